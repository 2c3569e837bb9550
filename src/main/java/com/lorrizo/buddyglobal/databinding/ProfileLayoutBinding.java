/*
 * Gives typed access to the profile_layout screen, which holds 24 required child views plus the
 * root. inflate loads the layout and passes its root to bind. bind resolves each child by id in a
 * fixed order and stops at the first one that is absent. When every child is found, bind hands
 * them all, together with the root, to the private constructor. The resulting object is read-only:
 * callers use the public final fields and getRoot, and nothing is looked up again after bind.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.FollowBtn;
import com.lorrizo.buddyglobal.basecommon.view.FriendBtn;
import com.lorrizo.buddyglobal.feature.im.view.CustomNestedScrollView;

public final class ProfileLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is always the same object that was passed
   * to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView bio;

  @NonNull
  public final CustomNestedScrollView bioLayout;

  @NonNull
  public final CustomStrokeTextView bioTitle;

  @NonNull
  public final ConstraintLayout buyPropsLayout;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final FollowBtn followBtn;

  @NonNull
  public final FriendBtn friendBtn;

  @NonNull
  public final OnlineHeadImageView headImage;

  @NonNull
  public final LinearLayoutCompat headImageLayout;

  @NonNull
  public final CustomStrokeTextView likes;

  @NonNull
  public final ConstraintLayout likesLayout;

  @NonNull
  public final CustomBtnWithLoading meBtn;

  @NonNull
  public final ImageView moreInfoIcon;

  @NonNull
  public final RoundedImageView mySpace;

  @NonNull
  public final CustomStrokeTextView nickname;

  @NonNull
  public final ImageView officialIcon;

  @NonNull
  public final RecyclerView rolesRv;

  @NonNull
  public final CustomStrokeTextView rolesTitle;

  @NonNull
  public final ConstraintLayout staticLayout;

  @NonNull
  public final CustomStrokeTextView subscribes;

  @NonNull
  public final ConstraintLayout subscribesLayout;

  @NonNull
  public final CustomStrokeTextView transactions;

  @NonNull
  public final CustomStrokeTextView tvManage;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Private, so instances are made only by bind, after it has checked that every argument is
   * non-null. Each parameter is stored in the field of the same name.
   */
  private ProfileLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ExpandableTextView bio,
      @NonNull CustomNestedScrollView bioLayout, @NonNull CustomStrokeTextView bioTitle,
      @NonNull ConstraintLayout buyPropsLayout, @NonNull ImageView dot,
      @NonNull FollowBtn followBtn, @NonNull FriendBtn friendBtn,
      @NonNull OnlineHeadImageView headImage, @NonNull LinearLayoutCompat headImageLayout,
      @NonNull CustomStrokeTextView likes, @NonNull ConstraintLayout likesLayout,
      @NonNull CustomBtnWithLoading meBtn, @NonNull ImageView moreInfoIcon,
      @NonNull RoundedImageView mySpace, @NonNull CustomStrokeTextView nickname,
      @NonNull ImageView officialIcon, @NonNull RecyclerView rolesRv,
      @NonNull CustomStrokeTextView rolesTitle, @NonNull ConstraintLayout staticLayout,
      @NonNull CustomStrokeTextView subscribes, @NonNull ConstraintLayout subscribesLayout,
      @NonNull CustomStrokeTextView transactions, @NonNull CustomStrokeTextView tvManage,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.bio = bio;
    this.bioLayout = bioLayout;
    this.bioTitle = bioTitle;
    this.buyPropsLayout = buyPropsLayout;
    this.dot = dot;
    this.followBtn = followBtn;
    this.friendBtn = friendBtn;
    this.headImage = headImage;
    this.headImageLayout = headImageLayout;
    this.likes = likes;
    this.likesLayout = likesLayout;
    this.meBtn = meBtn;
    this.moreInfoIcon = moreInfoIcon;
    this.mySpace = mySpace;
    this.nickname = nickname;
    this.officialIcon = officialIcon;
    this.rolesRv = rolesRv;
    this.rolesTitle = rolesTitle;
    this.staticLayout = staticLayout;
    this.subscribes = subscribes;
    this.subscribesLayout = subscribesLayout;
    this.transactions = transactions;
    this.tvManage = tvManage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, so a caller can attach it or set it as content.
    return rootView;
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root therefore gets no layout params from a container, and it
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when true was requested. LayoutInflater returns
    // the parent, not the layout root, when it attaches itself. Adding the root manually
    // afterwards keeps root pointing at the layout so bind can search under it, while parent still
    // supplies layout params during inflation.
    View root = inflater.inflate(R.layout.profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a root that was inflated elsewhere, for example a view included in another
   * layout. The checks run in alphabetical order of the field names. Each lookup searches the
   * descendants of rootView, and the first id that is not found decides the error message.
   */
  @NonNull
  public static ProfileLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // The labelled block lets any failed lookup jump straight past the return to the throw at the
    // end. The id variable keeps its last assigned value for that message.
    missingId: {
      id = R.id.bio;
      ExpandableTextView bio = ViewBindings.findChildViewById(rootView, id);
      if (bio == null) {
        break missingId;
      }

      // Example: if bio is found but bioLayout is not, id is R.id.bioLayout when the break runs,
      // so the message names bioLayout. The lookups for bioTitle and the later views are never
      // attempted.
      id = R.id.bioLayout;
      CustomNestedScrollView bioLayout = ViewBindings.findChildViewById(rootView, id);
      if (bioLayout == null) {
        break missingId;
      }

      id = R.id.bioTitle;
      CustomStrokeTextView bioTitle = ViewBindings.findChildViewById(rootView, id);
      if (bioTitle == null) {
        break missingId;
      }

      id = R.id.buyPropsLayout;
      ConstraintLayout buyPropsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsLayout == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.followBtn;
      FollowBtn followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.friendBtn;
      FriendBtn friendBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendBtn == null) {
        break missingId;
      }

      id = R.id.headImage;
      OnlineHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // headImageLayout is looked up on its own rather than through headImage. The two are found
      // independently, so a missing headImageLayout fails here even when headImage exists.
      id = R.id.headImageLayout;
      LinearLayoutCompat headImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (headImageLayout == null) {
        break missingId;
      }

      id = R.id.likes;
      CustomStrokeTextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.likesLayout;
      ConstraintLayout likesLayout = ViewBindings.findChildViewById(rootView, id);
      if (likesLayout == null) {
        break missingId;
      }

      id = R.id.meBtn;
      CustomBtnWithLoading meBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBtn == null) {
        break missingId;
      }

      id = R.id.moreInfoIcon;
      ImageView moreInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoIcon == null) {
        break missingId;
      }

      id = R.id.mySpace;
      RoundedImageView mySpace = ViewBindings.findChildViewById(rootView, id);
      if (mySpace == null) {
        break missingId;
      }

      id = R.id.nickname;
      CustomStrokeTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.officialIcon;
      ImageView officialIcon = ViewBindings.findChildViewById(rootView, id);
      if (officialIcon == null) {
        break missingId;
      }

      // rolesRv is only found and stored here; no adapter or layout manager is set on it by this
      // class.
      id = R.id.rolesRv;
      RecyclerView rolesRv = ViewBindings.findChildViewById(rootView, id);
      if (rolesRv == null) {
        break missingId;
      }

      id = R.id.rolesTitle;
      CustomStrokeTextView rolesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rolesTitle == null) {
        break missingId;
      }

      id = R.id.staticLayout;
      ConstraintLayout staticLayout = ViewBindings.findChildViewById(rootView, id);
      if (staticLayout == null) {
        break missingId;
      }

      id = R.id.subscribes;
      CustomStrokeTextView subscribes = ViewBindings.findChildViewById(rootView, id);
      if (subscribes == null) {
        break missingId;
      }

      id = R.id.subscribesLayout;
      ConstraintLayout subscribesLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribesLayout == null) {
        break missingId;
      }

      id = R.id.transactions;
      CustomStrokeTextView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.tvManage;
      CustomStrokeTextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // userName is the last of the 24 checks. Once it passes, every required child is known to be
      // non-null.
      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reaching this return means all 24 lookups succeeded. The cast requires the layout root to
      // be a ConstraintLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ProfileLayoutBinding((ConstraintLayout) rootView, bio, bioLayout, bioTitle,
          buyPropsLayout, dot, followBtn, friendBtn, headImage, headImageLayout, likes, likesLayout,
          meBtn, moreInfoIcon, mySpace, nickname, officialIcon, rolesRv, rolesTitle, staticLayout,
          subscribes, subscribesLayout, transactions, tvManage, userName);
    }
    // Runs only after a break. getResourceName turns the stored id into its package:type/entry
    // name, so the NullPointerException message tells which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
