/*
 * Binds the notification_setting_activity screen. It has three option rows, for all messages,
 * mentions only and nothing, each with a container, a select icon and a label. It also has a
 * title, a done label and a custom action bar. The inflate overloads create the tree and hand it
 * to bind. bind resolves all twelve children in sequence and throws on the first one that is
 * missing. The root is cast to ConstraintLayout only at the end.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class NotificationSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three option rows follow the same pattern: a ConstraintLayout container, an ImageView icon
   * and a CustomStrokeTextView label. Code that switches between the options works on matching
   * triples of these fields.
   */
  @NonNull
  public final ConstraintLayout allMessageLayout;

  @NonNull
  public final ImageView allMessageSelectIcon;

  @NonNull
  public final CustomStrokeTextView allMessageText;

  /**
   * done is typed as a text view rather than a button. Whatever makes it respond to taps has to be
   * set on this view.
   */
  @NonNull
  public final CustomStrokeTextView done;

  @NonNull
  public final ImageView nothingIcon;

  @NonNull
  public final ConstraintLayout nothingLayout;

  @NonNull
  public final CustomStrokeTextView nothingText;

  @NonNull
  public final ImageView onlyMentionIcon;

  @NonNull
  public final ConstraintLayout onlyMentionLayout;

  @NonNull
  public final CustomStrokeTextView onlyMentionText;

  @NonNull
  public final CustomStrokeTextView title;

  /**
   * The action bar is a custom class from the base UI module. The view found under R.id.topView
   * must be that class, or the lookup throws a ClassCastException when it is assigned.
   */
  @NonNull
  public final CustomActionBar topView;

  /**
   * The twelve children are passed in the same order as the lookups in bind. Because several
   * parameters share a type, swapping two arguments would still compile but would wire the wrong
   * views.
   */
  private NotificationSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allMessageLayout, @NonNull ImageView allMessageSelectIcon,
      @NonNull CustomStrokeTextView allMessageText, @NonNull CustomStrokeTextView done,
      @NonNull ImageView nothingIcon, @NonNull ConstraintLayout nothingLayout,
      @NonNull CustomStrokeTextView nothingText, @NonNull ImageView onlyMentionIcon,
      @NonNull ConstraintLayout onlyMentionLayout, @NonNull CustomStrokeTextView onlyMentionText,
      @NonNull CustomStrokeTextView title, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.allMessageLayout = allMessageLayout;
    this.allMessageSelectIcon = allMessageSelectIcon;
    this.allMessageText = allMessageText;
    this.done = done;
    this.nothingIcon = nothingIcon;
    this.nothingLayout = nothingLayout;
    this.nothingText = nothingText;
    this.onlyMentionIcon = onlyMentionIcon;
    this.onlyMentionLayout = onlyMentionLayout;
    this.onlyMentionText = onlyMentionText;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in every overload here, parent is used for layout params during inflation and the view is
    // added afterwards. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.notification_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSettingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Twelve lookups run in sequence, and each sets id first. When several views are missing,
      // the earliest in this order is the one reported. For example, if both nothingIcon and title
      // are absent, nothingIcon is reported.
      id = R.id.allMessageLayout;
      ConstraintLayout allMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (allMessageLayout == null) {
        break missingId;
      }

      id = R.id.allMessageSelectIcon;
      ImageView allMessageSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (allMessageSelectIcon == null) {
        break missingId;
      }

      id = R.id.allMessageText;
      CustomStrokeTextView allMessageText = ViewBindings.findChildViewById(rootView, id);
      if (allMessageText == null) {
        break missingId;
      }

      // done and title have the same class as the row labels. A view with the right id but a
      // different class fails at assignment, not with the missing-view message.
      id = R.id.done;
      CustomStrokeTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.nothingIcon;
      ImageView nothingIcon = ViewBindings.findChildViewById(rootView, id);
      if (nothingIcon == null) {
        break missingId;
      }

      id = R.id.nothingLayout;
      ConstraintLayout nothingLayout = ViewBindings.findChildViewById(rootView, id);
      if (nothingLayout == null) {
        break missingId;
      }

      id = R.id.nothingText;
      CustomStrokeTextView nothingText = ViewBindings.findChildViewById(rootView, id);
      if (nothingText == null) {
        break missingId;
      }

      id = R.id.onlyMentionIcon;
      ImageView onlyMentionIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlyMentionIcon == null) {
        break missingId;
      }

      id = R.id.onlyMentionLayout;
      ConstraintLayout onlyMentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlyMentionLayout == null) {
        break missingId;
      }

      id = R.id.onlyMentionText;
      CustomStrokeTextView onlyMentionText = ViewBindings.findChildViewById(rootView, id);
      if (onlyMentionText == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is the last lookup. Only after it succeeds does control reach the root cast and the
      // constructor.
      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast here, after all twelve lookups. A root that is not a ConstraintLayout
      // throws a ClassCastException, and no id is reported.
      return new NotificationSettingActivityBinding((ConstraintLayout) rootView, allMessageLayout,
          allMessageSelectIcon, allMessageText, done, nothingIcon, nothingLayout, nothingText,
          onlyMentionIcon, onlyMentionLayout, onlyMentionText, title, topView);
    }
    // getResourceName maps the failing id to its package:id/name form. The resulting
    // NullPointerException carries that name, so a layout that drops one of these views fails at
    // bind time rather than later, when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
