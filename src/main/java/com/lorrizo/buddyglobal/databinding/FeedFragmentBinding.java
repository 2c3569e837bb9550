/*
 * Binds feed_fragment, a ConstraintLayout screen whose sixteen id-bound children become public
 * final fields. They include a tab layout, a ViewPager, header images, wrapped notification and
 * add-friend icons with DotView markers, and a red-dot bar. inflate inflates the layout without
 * attaching, attaches the root itself when asked, then calls bind. bind looks up the children in
 * field order and builds the binding only when every one exists; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.lorrizo.baseui.customview.AutoRedDotBar;
import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.login.view.DotView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityEntry;

  /**
   * Typed as a plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View activityEntryRedPoint;

  @NonNull
  public final ImageView addFriendIcon;

  @NonNull
  public final DotView addFriendPoint;

  /**
   * addFriendWrapper and notificationWrapper are ConstraintLayouts nested inside the root and
   * found by id, unlike the root itself, which is cast directly.
   */
  @NonNull
  public final ConstraintLayout addFriendWrapper;

  /**
   * The view with this id must be a CircleImageView from the hdodenhof library.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView headImageWithWhite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStatusCreate;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final DotView notificationPoint;

  @NonNull
  public final ConstraintLayout notificationWrapper;

  @NonNull
  public final AutoRedDotBar redDotBar;

  @NonNull
  public final AutoTabLayout tabLayout;

  /**
   * Typed as the androidx.viewpager ViewPager, so a view of another pager class under this id
   * fails the cast in bind.
   */
  @NonNull
  public final ViewPager ugcNeighborVp;

  @NonNull
  public final ImageView vipNew;

  /**
   * Private. bind passes all sixteen views in the same order as the fields, after each has been
   * null-checked.
   */
  private FeedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityEntry, @NonNull View activityEntryRedPoint,
      @NonNull ImageView addFriendIcon, @NonNull DotView addFriendPoint,
      @NonNull ConstraintLayout addFriendWrapper, @NonNull CircleImageView headImage,
      @NonNull ImageView headImageWithWhite, @NonNull ImageView ivBack,
      @NonNull ImageView ivStatusCreate, @NonNull ImageView notificationIcon,
      @NonNull DotView notificationPoint, @NonNull ConstraintLayout notificationWrapper,
      @NonNull AutoRedDotBar redDotBar, @NonNull AutoTabLayout tabLayout,
      @NonNull ViewPager ugcNeighborVp, @NonNull ImageView vipNew) {
    this.rootView = rootView;
    this.activityEntry = activityEntry;
    this.activityEntryRedPoint = activityEntryRedPoint;
    this.addFriendIcon = addFriendIcon;
    this.addFriendPoint = addFriendPoint;
    this.addFriendWrapper = addFriendWrapper;
    this.headImage = headImage;
    this.headImageWithWhite = headImageWithWhite;
    this.ivBack = ivBack;
    this.ivStatusCreate = ivStatusCreate;
    this.notificationIcon = notificationIcon;
    this.notificationPoint = notificationPoint;
    this.notificationWrapper = notificationWrapper;
    this.redDotBar = redDotBar;
    this.tabLayout = tabLayout;
    this.ugcNeighborVp = ugcNeighborVp;
    this.vipNew = vipNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while a non-null parent still provides layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labeled block by break skips the constructor and drops to the exception. The
    // only normal exit is the return inside the block.
    missingId: {
      id = R.id.activityEntry;
      // The typed local casts findChildViewById's generic result, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      ImageView activityEntry = ViewBindings.findChildViewById(rootView, id);
      if (activityEntry == null) {
        break missingId;
      }

      id = R.id.activityEntryRedPoint;
      View activityEntryRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (activityEntryRedPoint == null) {
        break missingId;
      }

      id = R.id.addFriendIcon;
      ImageView addFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (addFriendIcon == null) {
        break missingId;
      }

      id = R.id.addFriendPoint;
      DotView addFriendPoint = ViewBindings.findChildViewById(rootView, id);
      if (addFriendPoint == null) {
        break missingId;
      }

      id = R.id.addFriendWrapper;
      ConstraintLayout addFriendWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addFriendWrapper == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headImageWithWhite;
      ImageView headImageWithWhite = ViewBindings.findChildViewById(rootView, id);
      if (headImageWithWhite == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStatusCreate;
      ImageView ivStatusCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusCreate == null) {
        break missingId;
      }

      id = R.id.notificationIcon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notificationPoint;
      DotView notificationPoint = ViewBindings.findChildViewById(rootView, id);
      if (notificationPoint == null) {
        break missingId;
      }

      id = R.id.notificationWrapper;
      ConstraintLayout notificationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (notificationWrapper == null) {
        break missingId;
      }

      id = R.id.redDotBar;
      AutoRedDotBar redDotBar = ViewBindings.findChildViewById(rootView, id);
      if (redDotBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ugcNeighborVp;
      ViewPager ugcNeighborVp = ViewBindings.findChildViewById(rootView, id);
      if (ugcNeighborVp == null) {
        break missingId;
      }

      id = R.id.vipNew;
      ImageView vipNew = ViewBindings.findChildViewById(rootView, id);
      if (vipNew == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FeedFragmentBinding((ConstraintLayout) rootView, activityEntry,
          activityEntryRedPoint, addFriendIcon, addFriendPoint, addFriendWrapper, headImage,
          headImageWithWhite, ivBack, ivStatusCreate, notificationIcon, notificationPoint,
          notificationWrapper, redDotBar, tabLayout, ugcNeighborVp, vipNew);
    }
    // If, for example, the first fifteen views are found but vipNew is absent, id equals
    // R.id.vipNew, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
