/*
 * Holds typed references to the views of the notification_activity screen: a back icon, title, top
 * bar, tab strip, view pager and a NotificationEnableLayout. The inflate overloads create that
 * tree and pass it to bind. bind looks up each of the six children in a fixed order and stops at
 * the first missing one. The root itself is cast to ConstraintLayout only after every lookup
 * succeeds.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.NotificationEnableLayout;

public final class NotificationActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This child is a custom layout from the feature code. Its lookup therefore needs the view under
   * enable_notification to be that class, not just any ViewGroup.
   */
  @NonNull
  public final NotificationEnableLayout enableNotification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout notificationTopView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * All parameters are stored as-is without checks. bind already guarantees that none is null
   * before calling this.
   */
  private NotificationActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationEnableLayout enableNotification, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout notificationTopView, @NonNull TabLayout tabLayout,
      @NonNull CustomStrokeTextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.enableNotification = enableNotification;
    this.ivBack = ivBack;
    this.notificationTopView = notificationTopView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so parent may be null only when attachToParent is
    // false; otherwise addView throws.
    View root = inflater.inflate(R.layout.notification_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, and the order decides which id is reported when several
      // views are missing. For example, if both ivBack and tvTitle are absent, only ivBack appears
      // in the exception.
      id = R.id.enable_notification;
      // findChildViewById is generic, so the target type is checked when the result is assigned. A
      // view with this id but a different class causes a ClassCastException here instead of a
      // null.
      NotificationEnableLayout enableNotification = ViewBindings.findChildViewById(rootView, id);
      if (enableNotification == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.notificationTopView;
      ConstraintLayout notificationTopView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTopView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens only after all six children are found. A root that is not a
      // ConstraintLayout therefore fails with a ClassCastException, not with the missing-view
      // message.
      return new NotificationActivityBinding((ConstraintLayout) rootView, enableNotification,
          ivBack, notificationTopView, tabLayout, tvTitle, viewPager);
    }
    // getResourceName turns the failing numeric id back into its package:id/name string, so the
    // message says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
