/*
 * Binds the enable_notification layout: a ConstraintLayout root with two ImageViews and a
 * MarqueeTextView. inflate builds the tree and calls bind, which looks up each child by id in a
 * fixed order and throws on the first one missing, so every field of a returned binding is set.
 * The layout field is the root itself rather than a looked-up child.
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

import com.lorrizo.baseui.customview.MarqueeTextView;
import com.lorrizo.buddyglobal.R;

public final class EnableNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeNotification;

  @NonNull
  public final ImageView icNotificationLeft;

  /**
   * Refers to the same ConstraintLayout as rootView; bind casts the root for it instead of
   * searching by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MarqueeTextView notificationText;

  private EnableNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeNotification, @NonNull ImageView icNotificationLeft,
      @NonNull ConstraintLayout layout, @NonNull MarqueeTextView notificationText) {
    this.rootView = rootView;
    this.closeNotification = closeNotification;
    this.icNotificationLeft = icNotificationLeft;
    this.layout = layout;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnableNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enable_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnableNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order closeNotification, icNotificationLeft, notificationText. If the
    // first two exist and the third does not, id still holds R.id.notificationText when the break
    // leaves the block, so the error names that view.
    missingId: {
      id = R.id.closeNotification;
      ImageView closeNotification = ViewBindings.findChildViewById(rootView, id);
      if (closeNotification == null) {
        break missingId;
      }

      id = R.id.icNotificationLeft;
      ImageView icNotificationLeft = ViewBindings.findChildViewById(rootView, id);
      if (icNotificationLeft == null) {
        break missingId;
      }

      // This step does no lookup, so it sits between the checks without touching id; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.notificationText;
      MarqueeTextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      return new EnableNotificationBinding((ConstraintLayout) rootView, closeNotification,
          icNotificationLeft, layout, notificationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
