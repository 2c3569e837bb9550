/*
 * Binds the down_town_public_server_item layout. It holds ten child views plus the root, which
 * appears twice: as the private rootView_ returned by getRoot, and as the public rootView field.
 * bind checks the ids from btJoin to tvServerName in order. It casts the root itself instead of
 * looking it up, and throws on the first id it cannot find. The inflate overloads create the
 * layout and always finish by calling bind.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.Vp2IndicatorView;

@SuppressWarnings("unused")
public final class DownTownPublicServerItemBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView. After bind,
   * both refer to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final CustomBtnWithLoading btJoin;

  @NonNull
  public final View divider;

  /**
   * friendsInfoGroup is a ConstraintLayout Group. Visibility set on it applies to the views it
   * references, not to a subtree of its own.
   */
  @NonNull
  public final Group friendsInfoGroup;

  @NonNull
  public final CustomStrokeTextView friendsInfoTitle;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivMember;

  /**
   * playerPager is a ViewPager2, which takes a RecyclerView.Adapter. playerPagerIndicator is bound
   * alongside it, but nothing here connects the two.
   */
  @NonNull
  public final ViewPager2 playerPager;

  @NonNull
  public final Vp2IndicatorView playerPagerIndicator;

  /**
   * Set in bind from the cast root, not from an id lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView tvMember;

  @NonNull
  public final CustomStrokeTextView tvServerName;

  private DownTownPublicServerItemBinding(@NonNull ConstraintLayout rootView_,
      @NonNull CustomBtnWithLoading btJoin, @NonNull View divider,
      @NonNull Group friendsInfoGroup, @NonNull CustomStrokeTextView friendsInfoTitle,
      @NonNull ImageView ivCopy, @NonNull ImageView ivMember, @NonNull ViewPager2 playerPager,
      @NonNull Vp2IndicatorView playerPagerIndicator, @NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView tvMember, @NonNull CustomStrokeTextView tvServerName) {
    this.rootView_ = rootView_;
    this.btJoin = btJoin;
    this.divider = divider;
    this.friendsInfoGroup = friendsInfoGroup;
    this.friendsInfoTitle = friendsInfoTitle;
    this.ivCopy = ivCopy;
    this.ivMember = ivMember;
    this.playerPager = playerPager;
    this.playerPagerIndicator = playerPagerIndicator;
    this.rootView = rootView;
    this.tvMember = tvMember;
    this.tvServerName = tvServerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DownTownPublicServerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false; otherwise addView throws.
   */
  @NonNull
  public static DownTownPublicServerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the item's own root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.down_town_public_server_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownTownPublicServerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned just before its lookup, so the exception always names the first absent
    // view. For example, with btJoin and divider found but friendsInfoGroup absent, the message
    // names friendsInfoGroup.
    missingId: {
      id = R.id.btJoin;
      CustomBtnWithLoading btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.friendsInfoGroup;
      Group friendsInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (friendsInfoGroup == null) {
        break missingId;
      }

      id = R.id.friendsInfoTitle;
      CustomStrokeTextView friendsInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (friendsInfoTitle == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.playerPager;
      ViewPager2 playerPager = ViewBindings.findChildViewById(rootView, id);
      if (playerPager == null) {
        break missingId;
      }

      id = R.id.playerPagerIndicator;
      Vp2IndicatorView playerPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (playerPagerIndicator == null) {
        break missingId;
      }

      // The cast happens after playerPagerIndicator is checked and before tvMember. If the root is
      // not a ConstraintLayout, a ClassCastException is thrown here and any absence of tvMember or
      // tvServerName goes unreported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvMember;
      CustomStrokeTextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tvServerName;
      CustomStrokeTextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      // The first argument repeats the cast held in rootLayout, so rootView_ and rootView receive
      // the same reference.
      return new DownTownPublicServerItemBinding((ConstraintLayout) rootView, btJoin, divider,
          friendsInfoGroup, friendsInfoTitle, ivCopy, ivMember, playerPager, playerPagerIndicator,
          rootLayout, tvMember, tvServerName);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
