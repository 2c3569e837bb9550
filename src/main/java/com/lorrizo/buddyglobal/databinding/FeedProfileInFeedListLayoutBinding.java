/*
 * Exposes the views of the feed_profile_in_feed_list_layout resource as typed, final fields.
 * inflate creates the tree from that resource and hands the root to bind. bind resolves twenty-two
 * child views by id in a fixed order and also keeps the root itself as cslRoot. The instance is
 * built only after every lookup has succeeded; the first failed lookup is reported through a
 * NullPointerException naming its id. The root is therefore held twice: as the private rootView
 * behind getRoot and as the public cslRoot.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.FollowBtn;
import com.lorrizo.buddyglobal.basecommon.view.FriendBtn;

public final class FeedProfileInFeedListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyPropsNumsLayout;

  @NonNull
  public final ConstraintLayout clButtonLayout;

  @NonNull
  public final ConstraintLayout clHeadImageLayout;

  @NonNull
  public final ConstraintLayout clSubscribedLayout;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it refers to the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final FollowBtn followBtn;

  @NonNull
  public final FriendBtn friendBtn;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCertIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivHeadImage;

  @NonNull
  public final ImageView ivImageLost;

  @NonNull
  public final CustomStrokeTextView likes;

  @NonNull
  public final CustomStrokeTextView likesBottomText;

  @NonNull
  public final ConstraintLayout likesLayout;

  @NonNull
  public final CustomBtnWithLoading meBtn;

  @NonNull
  public final CustomStrokeTextView subscribes;

  @NonNull
  public final CustomStrokeTextView subscribesBottomText;

  @NonNull
  public final ConstraintLayout subscribesLayout;

  @NonNull
  public final CustomStrokeTextView transactions;

  @NonNull
  public final CustomStrokeTextView transactionsButtomText;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  @NonNull
  public final CustomStrokeTextView tvUserNickName;

  /**
   * Private; bind is the only caller and supplies arguments it has already checked. cslRoot and
   * rootView receive the same object.
   */
  private FeedProfileInFeedListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyPropsNumsLayout, @NonNull ConstraintLayout clButtonLayout,
      @NonNull ConstraintLayout clHeadImageLayout, @NonNull ConstraintLayout clSubscribedLayout,
      @NonNull ConstraintLayout cslRoot, @NonNull FollowBtn followBtn,
      @NonNull FriendBtn friendBtn, @NonNull ImageView ivBackground, @NonNull ImageView ivCertIcon,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivHeadImage,
      @NonNull ImageView ivImageLost, @NonNull CustomStrokeTextView likes,
      @NonNull CustomStrokeTextView likesBottomText, @NonNull ConstraintLayout likesLayout,
      @NonNull CustomBtnWithLoading meBtn, @NonNull CustomStrokeTextView subscribes,
      @NonNull CustomStrokeTextView subscribesBottomText,
      @NonNull ConstraintLayout subscribesLayout, @NonNull CustomStrokeTextView transactions,
      @NonNull CustomStrokeTextView transactionsButtomText,
      @NonNull CustomStrokeTextView tvUserName,
      @NonNull CustomStrokeTextView tvUserNickName) {
    this.rootView = rootView;
    this.buyPropsNumsLayout = buyPropsNumsLayout;
    this.clButtonLayout = clButtonLayout;
    this.clHeadImageLayout = clHeadImageLayout;
    this.clSubscribedLayout = clSubscribedLayout;
    this.cslRoot = cslRoot;
    this.followBtn = followBtn;
    this.friendBtn = friendBtn;
    this.ivBackground = ivBackground;
    this.ivCertIcon = ivCertIcon;
    this.ivClose = ivClose;
    this.ivHeadImage = ivHeadImage;
    this.ivImageLost = ivImageLost;
    this.likes = likes;
    this.likesBottomText = likesBottomText;
    this.likesLayout = likesLayout;
    this.meBtn = meBtn;
    this.subscribes = subscribes;
    this.subscribesBottomText = subscribesBottomText;
    this.subscribesLayout = subscribesLayout;
    this.transactions = transactions;
    this.transactionsButtomText = transactionsButtomText;
    this.tvUserName = tvUserName;
    this.tvUserNickName = tvUserNickName;
  }

  /**
   * Returns the root handed to bind, which is also the object in cslRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false. The result is not attached
   * to any view group.
   */
  @NonNull
  public static FeedProfileInFeedListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedProfileInFeedListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater returns the layout's own root rather than the parent.
    // Attaching, when requested, is a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_profile_in_feed_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedProfileInFeedListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return. Control falls through to the error code with id
    // set to the last id tried, which is the one whose view was missing.
    missingId: {
      id = R.id.buyPropsNumsLayout;
      ConstraintLayout buyPropsNumsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsNumsLayout == null) {
        break missingId;
      }

      id = R.id.clButtonLayout;
      ConstraintLayout clButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (clButtonLayout == null) {
        break missingId;
      }

      id = R.id.clHeadImageLayout;
      ConstraintLayout clHeadImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (clHeadImageLayout == null) {
        break missingId;
      }

      id = R.id.clSubscribedLayout;
      ConstraintLayout clSubscribedLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribedLayout == null) {
        break missingId;
      }

      // cslRoot is the root itself, so it needs no lookup and no null check, and id is left
      // unchanged. The cast runs after the first four lookups. If those succeed and the root is
      // not a ConstraintLayout, ClassCastException is thrown here before any later view is
      // searched.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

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

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCertIcon;
      ImageView ivCertIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCertIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeadImage;
      RoundedImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ivImageLost;
      ImageView ivImageLost = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLost == null) {
        break missingId;
      }

      id = R.id.likes;
      CustomStrokeTextView likes = ViewBindings.findChildViewById(rootView, id);
      if (likes == null) {
        break missingId;
      }

      id = R.id.likesBottomText;
      CustomStrokeTextView likesBottomText = ViewBindings.findChildViewById(rootView, id);
      if (likesBottomText == null) {
        break missingId;
      }

      id = R.id.likesLayout;
      ConstraintLayout likesLayout = ViewBindings.findChildViewById(rootView, id);
      if (likesLayout == null) {
        break missingId;
      }

      // meBtn, followBtn and friendBtn are custom view types. The generic lookup returns each one
      // typed to its variable, so a view with a matching id but another class fails at the
      // assignment with ClassCastException.
      id = R.id.meBtn;
      CustomBtnWithLoading meBtn = ViewBindings.findChildViewById(rootView, id);
      if (meBtn == null) {
        break missingId;
      }

      id = R.id.subscribes;
      CustomStrokeTextView subscribes = ViewBindings.findChildViewById(rootView, id);
      if (subscribes == null) {
        break missingId;
      }

      id = R.id.subscribesBottomText;
      CustomStrokeTextView subscribesBottomText = ViewBindings.findChildViewById(rootView, id);
      if (subscribesBottomText == null) {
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

      id = R.id.transactionsButtomText;
      CustomStrokeTextView transactionsButtomText = ViewBindings.findChildViewById(rootView, id);
      if (transactionsButtomText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNickName;
      CustomStrokeTextView tvUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNickName == null) {
        break missingId;
      }

      // The first argument and cslRoot are the same root, cast twice. Argument order must match
      // the constructor's parameter order, since many neighbouring parameters share a type and
      // would compile even if swapped.
      return new FeedProfileInFeedListLayoutBinding((ConstraintLayout) rootView,
          buyPropsNumsLayout, clButtonLayout, clHeadImageLayout, clSubscribedLayout, cslRoot,
          followBtn, friendBtn, ivBackground, ivCertIcon, ivClose, ivHeadImage, ivImageLost,
          likes, likesBottomText, likesLayout, meBtn, subscribes, subscribesBottomText,
          subscribesLayout, transactions, transactionsButtomText, tvUserName, tvUserNickName);
    }
    // Runs only after a break. If, for example, ivClose and tvUserName are both missing, lookups
    // stop at ivClose and only that name, in package:id/name form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
