/*
 * Holds typed references to the header views of the prop pack detail layout: a cover view, a
 * circular avatar, a LinearLayoutCompat, a translate layout, stroke text views, an expandable text
 * view and a nested interaction-bar binding. bind resolves them in a fixed order. For the
 * interaction bar it first finds the included root, then hands that root to
 * ProppackDetailInteractionBarBinding.bind. A failure inside the bar therefore names an id from
 * the bar's layout, not from this one.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView;
import com.lorrizo.buddyglobal.feature.common.view.SeeTranslateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PropPackDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionCoverView coverView;

  /**
   * A binding, not a view; its getRoot is the included bar's ConstraintLayout root.
   */
  @NonNull
  public final ProppackDetailInteractionBarBinding interactionBar;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  @NonNull
  public final SeeTranslateLayout seeTranslate;

  @NonNull
  public final CustomStrokeTextView tvAmount;

  @NonNull
  public final CustomStrokeTextView tvCollectionName;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private PropPackDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionCoverView coverView,
      @NonNull ProppackDetailInteractionBarBinding interactionBar,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayoutCompat llUserInfo,
      @NonNull SeeTranslateLayout seeTranslate, @NonNull CustomStrokeTextView tvAmount,
      @NonNull CustomStrokeTextView tvCollectionName, @NonNull ExpandableTextView tvDesc,
      @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.interactionBar = interactionBar;
    this.ivUserAvatar = ivUserAvatar;
    this.llUserInfo = llUserInfo;
    this.seeTranslate = seeTranslate;
    this.tvAmount = tvAmount;
    this.tvCollectionName = tvCollectionName;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropPackDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the root's layout params come from the parent
   * while attaching stays a separate addView. That addView needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static PropPackDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prop_pack_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, so when several ids are missing the message names the first
   * one: coverView before interactionBar, and so on.
   */
  @NonNull
  public static PropPackDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.coverView;
      CollectionCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.interactionBar;
      View interactionBar = ViewBindings.findChildViewById(rootView, id);
      if (interactionBar == null) {
        break missingId;
      }
      // ProppackDetailInteractionBarBinding.bind casts this view to ConstraintLayout and looks up
      // six children. If the include holds some other layout, it throws ClassCastException or a
      // NullPointerException naming one of the bar's child ids.
      ProppackDetailInteractionBarBinding binding_interactionBar = ProppackDetailInteractionBarBinding.bind(interactionBar);

      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayoutCompat llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.seeTranslate;
      SeeTranslateLayout seeTranslate = ViewBindings.findChildViewById(rootView, id);
      if (seeTranslate == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      CustomStrokeTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCollectionName;
      CustomStrokeTextView tvCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // header root is not a ConstraintLayout.
      return new PropPackDetailHeaderBinding((ConstraintLayout) rootView, coverView,
          binding_interactionBar, ivUserAvatar, llUserInfo, seeTranslate, tvAmount,
          tvCollectionName, tvDesc, tvUserName);
    }
    // id is the one whose lookup returned null; the message carries its resource name, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
