/*
 * Holds typed references into the dialog_bottom_subscribe_notification layout: a ConstraintLayout
 * root with an ImageView, a SwitchCompat, three CustomStrokeTextViews and two plain Views. Both
 * inflate overloads inflate the layout and hand the root to bind, the single place where children
 * are resolved. bind checks all seven ids in a fixed order and constructs the holder only when
 * each is found, so every public field is non-null once an instance exists.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class DialogBottomSubscribeNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final CustomStrokeTextView notificationDesc;

  /**
   * Typed as plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View notificationDescLine;

  @NonNull
  public final View notificationLine;

  /**
   * Held as SwitchCompat, so checked state and change listeners can be used on it directly.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final CustomStrokeTextView notificationTitle;

  @NonNull
  public final CustomStrokeTextView title;

  private DialogBottomSubscribeNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dot, @NonNull CustomStrokeTextView notificationDesc,
      @NonNull View notificationDescLine, @NonNull View notificationLine,
      @NonNull SwitchCompat notificationSwitch, @NonNull CustomStrokeTextView notificationTitle,
      @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.dot = dot;
    this.notificationDesc = notificationDesc;
    this.notificationDescLine = notificationDescLine;
    this.notificationLine = notificationLine;
    this.notificationSwitch = notificationSwitch;
    this.notificationTitle = notificationTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSubscribeNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSubscribeNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent; parent, when
    // given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_bottom_subscribe_notification, parent, false);
    // A true flag with a null parent fails at addView, so this flag needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSubscribeNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Ids are tried in this order: dot, notificationDesc, notificationDescLine,
      // notificationLine, notificationSwitch, notificationTitle, title; the first absent one is
      // the one reported.
      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.notificationDesc;
      CustomStrokeTextView notificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (notificationDesc == null) {
        break missingId;
      }

      id = R.id.notificationDescLine;
      View notificationDescLine = ViewBindings.findChildViewById(rootView, id);
      if (notificationDescLine == null) {
        break missingId;
      }

      id = R.id.notificationLine;
      View notificationLine = ViewBindings.findChildViewById(rootView, id);
      if (notificationLine == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      // The lookup result is assigned to the declared type, so a view with this id of an
      // incompatible class fails with ClassCastException here rather than taking the missing-view
      // path.
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      CustomStrokeTextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogBottomSubscribeNotificationBinding((ConstraintLayout) rootView, dot,
          notificationDesc, notificationDescLine, notificationLine, notificationSwitch,
          notificationTitle, title);
    }
    // id still holds the value set just before the failing lookup, e.g. title when only the title
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
