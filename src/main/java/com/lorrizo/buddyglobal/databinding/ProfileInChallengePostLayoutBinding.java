/*
 * Binds the profile_in_challenge_post_layout layout, a ConstraintLayout root with 18 named
 * children: five ConstraintLayouts, five image views (one of them rounded) and eight
 * CustomStrokeTextViews. inflate builds the tree and hands the root to bind. bind resolves every
 * child by id in alphabetical order of name and stops at the first missing one with a
 * NullPointerException that names it. The root is cast to ConstraintLayout only inside the
 * constructor call, after every child has been found.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ProfileInChallengePostLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyPropsNumsLayout;

  @NonNull
  public final ConstraintLayout clHeadImageLayout;

  @NonNull
  public final ConstraintLayout clSubscribedLayout;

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

  /**
   * likes, subscribes and transactions each pair a value view with a bottom-text view. Only the
   * likes and subscribes pairs also have a matching Layout field.
   */
  @NonNull
  public final CustomStrokeTextView likes;

  @NonNull
  public final CustomStrokeTextView likesBottomText;

  /**
   * Looked up separately from the likes view, so bind does not check that likes sits inside
   * likesLayout; any descendant of the root with that id matches.
   */
  @NonNull
  public final ConstraintLayout likesLayout;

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
   * Parameters follow the same order bind finds the views in. A new child view must be added to
   * the field list, this parameter list, the lookup chain and the constructor call.
   */
  private ProfileInChallengePostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyPropsNumsLayout, @NonNull ConstraintLayout clHeadImageLayout,
      @NonNull ConstraintLayout clSubscribedLayout, @NonNull ImageView ivBackground,
      @NonNull ImageView ivCertIcon, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivHeadImage, @NonNull ImageView ivImageLost,
      @NonNull CustomStrokeTextView likes, @NonNull CustomStrokeTextView likesBottomText,
      @NonNull ConstraintLayout likesLayout, @NonNull CustomStrokeTextView subscribes,
      @NonNull CustomStrokeTextView subscribesBottomText,
      @NonNull ConstraintLayout subscribesLayout, @NonNull CustomStrokeTextView transactions,
      @NonNull CustomStrokeTextView transactionsButtomText,
      @NonNull CustomStrokeTextView tvUserName, @NonNull CustomStrokeTextView tvUserNickName) {
    this.rootView = rootView;
    this.buyPropsNumsLayout = buyPropsNumsLayout;
    this.clHeadImageLayout = clHeadImageLayout;
    this.clSubscribedLayout = clSubscribedLayout;
    this.ivBackground = ivBackground;
    this.ivCertIcon = ivCertIcon;
    this.ivClose = ivClose;
    this.ivHeadImage = ivHeadImage;
    this.ivImageLost = ivImageLost;
    this.likes = likes;
    this.likesBottomText = likesBottomText;
    this.likesLayout = likesLayout;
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
   * With no parent, the inflater has no container to derive layout params from, so layout_
   * attributes on the root are dropped until the view is added somewhere.
   */
  @NonNull
  public static ProfileInChallengePostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileInChallengePostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the returned view as the layout root. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.profile_in_challenge_post_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInChallengePostLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the child that was not found. For
    // example, a layout missing both ivClose and likes reports only ivClose, which is checked
    // earlier.
    missingId: {
      id = R.id.buyPropsNumsLayout;
      ConstraintLayout buyPropsNumsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyPropsNumsLayout == null) {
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

      // Assigned as the rounded image type, so a plain ImageView under this id fails with
      // ClassCastException here, not with the missing-id error.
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

      // Looked up by R.id.transactionsButtomText, so the layout must keep a child with exactly
      // that id.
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

      // Reached only when every lookup returned non-null, which is what lets every field be
      // declared @NonNull.
      return new ProfileInChallengePostLayoutBinding((ConstraintLayout) rootView,
          buyPropsNumsLayout, clHeadImageLayout, clSubscribedLayout, ivBackground, ivCertIcon,
          ivClose, ivHeadImage, ivImageLost, likes, likesBottomText, likesLayout, subscribes,
          subscribesBottomText, subscribesLayout, transactions, transactionsButtomText, tvUserName,
          tvUserNickName);
    }
    // Built from the resource name. For example, a missing likesLayout gives a message ending in
    // id/likesLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
