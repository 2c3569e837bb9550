/*
 * Wraps the feed_profile_in_post_detail_layout view tree in an object whose public final fields
 * hold its layouts, images, buttons and stroke-text views, so callers reach each view without
 * doing their own id lookups. Both inflate overloads end in bind. bind finds each required child
 * by id and passes the results to the private constructor, so every instance holds all twenty-two
 * looked-up views plus the root. If any child is missing, bind throws instead of returning a
 * partial object. The root layout is reachable through both getRoot and the cslRoot field, which
 * refer to the same object.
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

public final class FeedProfileInPostDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout buyPropsNumsLayout;

  @NonNull
  public final ConstraintLayout clButtonLayout;

  @NonNull
  public final ConstraintLayout clHeadImageLayout;

  @NonNull
  public final ConstraintLayout clSubscribedLayout;

  /**
   * Backs getRoot. bind stores the same cast root here and in cslRoot, so the two never differ.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not found by id. bind casts the root view itself, so it is identical to getRoot()
   * and holds no separate child.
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

  private FeedProfileInPostDetailLayoutBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull CustomStrokeTextView tvUserName, @NonNull CustomStrokeTextView tvUserNickName) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. Without a parent, LayoutInflater does not build layout
   * params for the root from its XML layout_ attributes, so the caller must set them before adding
   * the root to a container.
   */
  @NonNull
  public static FeedProfileInPostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedProfileInPostDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search the wrong view.
    // The parent is still passed so that the root gets layout params matching that parent type.
    View root = inflater.inflate(R.layout.feed_profile_in_post_detail_layout, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedProfileInPostDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. When a lookup fails, the break leaves this on the
    // failing view's id, and the code after the block turns it into the error message.
    int id;
    // Labeled block: every null result breaks out of it, so the final return is reached only when
    // all lookups have succeeded.
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if both ivClose and
      // likes are absent, the message names ivClose, and the views after it are never looked up.
      id = R.id.buyPropsNumsLayout;
      // ViewBindings.findChildViewById searches the children of rootView for this id and yields
      // null when none matches.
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

      // Casts the root instead of looking it up; a root that is not a ConstraintLayout fails here
      // with ClassCastException, before the remaining lookups.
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

      // The root is cast a second time for the rootView argument, giving the same object that was
      // already passed as cslRoot.
      return new FeedProfileInPostDetailLayoutBinding((ConstraintLayout) rootView,
          buyPropsNumsLayout, clButtonLayout, clHeadImageLayout, clSubscribedLayout, cslRoot,
          followBtn, friendBtn, ivBackground, ivCertIcon, ivClose, ivHeadImage, ivImageLost, likes,
          likesBottomText, likesLayout, meBtn, subscribes, subscribesBottomText, subscribesLayout,
          transactions, transactionsButtomText, tvUserName, tvUserNickName);
    }
    // Converts the numeric id into its full resource name so the message identifies the view;
    // getResourceName itself throws if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so bind never returns null and never
    // returns an object with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
