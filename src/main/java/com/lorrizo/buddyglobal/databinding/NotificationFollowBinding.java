/*
 * Binds the notification_follow row: a follow button with a loading state, a round avatar, and an
 * expandable text. The row's root ConstraintLayout is exposed a second time as
 * notificationFollowRoot. The inflate overloads create the row and pass it to bind. bind resolves
 * three children by id and throws on the first one that is missing.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading followBtn;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ExpandableTextView notificationContent;

  /**
   * This refers to the same object as rootView. Callers can reach the root either through this
   * field or through getRoot.
   */
  @NonNull
  public final ConstraintLayout notificationFollowRoot;

  private NotificationFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading followBtn, @NonNull CircleImageView headImage,
      @NonNull ExpandableTextView notificationContent,
      @NonNull ConstraintLayout notificationFollowRoot) {
    this.rootView = rootView;
    this.followBtn = followBtn;
    this.headImage = headImage;
    this.notificationContent = notificationContent;
    this.notificationFollowRoot = notificationFollowRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the row even when it is not attached, which matters when
    // the row is later added to a list container. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.notification_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Every lookup sets id before searching, so when a lookup fails, id still holds the value to
      // report.
      id = R.id.followBtn;
      CustomBtnWithLoading followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.notificationContent;
      ExpandableTextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      // The root is taken by cast rather than by a lookup. No null check applies here, but a root
      // of another class throws a ClassCastException before the missing-view path is reached.
      ConstraintLayout notificationFollowRoot = (ConstraintLayout) rootView;

      return new NotificationFollowBinding((ConstraintLayout) rootView, followBtn, headImage,
          notificationContent, notificationFollowRoot);
    }
    // Only ids from the three lookups can reach this point. A failure with the root is a cast
    // error, not a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
