/*
 * Holds typed references to the views of the ugc_cloth_detail_header layout, so callers reach its
 * buttons, counters, images and text views without repeated lookups. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up each required child by its ID and throws at the
 * first one that is absent. Otherwise it passes every found view to the private constructor. Every
 * field is final and set once, so a binding returns the same view instances for its whole life.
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
import com.lorrizo.baseui.customview.CustomBtnGemWithLoading;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.CommonMapTitleLayout;
import com.lorrizo.buddyglobal.feature.props.hotheart.HeartConstraintLayout;

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing the
 * concrete layout type.
 */
public final class UgcClothDetailHeaderBinding implements ViewBinding {
  /**
   * The root view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyLayout;

  @NonNull
  public final CustomStrokeTextView clothLimitTips;

  @NonNull
  public final CommonMapTitleLayout cmtlMapTitle;

  @NonNull
  public final ImageView commentImg;

  @NonNull
  public final ConstraintLayout commentLayout;

  @NonNull
  public final CustomStrokeTextView commentNumber;

  @NonNull
  public final CustomStrokeTextView commentsNewLeft;

  @NonNull
  public final CustomStrokeTextView commentsNewRight;

  @NonNull
  public final CustomBtnWithLoading getBtn;

  @NonNull
  public final CustomBtnGemWithLoading getBtnWithPrice;

  @NonNull
  public final CustomStrokeTextView lastModifiedTime;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final ImageView propBuyIcon;

  @NonNull
  public final CustomStrokeTextView propBuyNum;

  @NonNull
  public final OnlineHeadImageView propHeadImage;

  @NonNull
  public final CustomBtnWithLoading propSubscribeBtn;

  @NonNull
  public final CustomStrokeTextView tvAuditStatusTips;

  @NonNull
  public final CustomStrokeTextView tvTryOn;

  @NonNull
  public final RoundedImageView ugcClothDetailImage;

  @NonNull
  public final HeartConstraintLayout ugcClothDetailImageLayout;

  @NonNull
  public final ImageView unityPreview;

  @NonNull
  public final CustomStrokeTextView userName;

  @NonNull
  public final ImageView voteImg;

  @NonNull
  public final ConstraintLayout voteLayout;

  @NonNull
  public final CustomStrokeTextView voteNumber;

  @NonNull
  public final CustomStrokeTextView voteNumberBottomTxt;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself does no checking and only stores them.
   */
  private UgcClothDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyLayout, @NonNull CustomStrokeTextView clothLimitTips,
      @NonNull CommonMapTitleLayout cmtlMapTitle, @NonNull ImageView commentImg,
      @NonNull ConstraintLayout commentLayout, @NonNull CustomStrokeTextView commentNumber,
      @NonNull CustomStrokeTextView commentsNewLeft, @NonNull CustomStrokeTextView commentsNewRight,
      @NonNull CustomBtnWithLoading getBtn, @NonNull CustomBtnGemWithLoading getBtnWithPrice,
      @NonNull CustomStrokeTextView lastModifiedTime, @NonNull ImageView officalIcon,
      @NonNull ImageView propBuyIcon, @NonNull CustomStrokeTextView propBuyNum,
      @NonNull OnlineHeadImageView propHeadImage, @NonNull CustomBtnWithLoading propSubscribeBtn,
      @NonNull CustomStrokeTextView tvAuditStatusTips, @NonNull CustomStrokeTextView tvTryOn,
      @NonNull RoundedImageView ugcClothDetailImage,
      @NonNull HeartConstraintLayout ugcClothDetailImageLayout, @NonNull ImageView unityPreview,
      @NonNull CustomStrokeTextView userName, @NonNull ImageView voteImg,
      @NonNull ConstraintLayout voteLayout, @NonNull CustomStrokeTextView voteNumber,
      @NonNull CustomStrokeTextView voteNumberBottomTxt) {
    this.rootView = rootView;
    this.buyLayout = buyLayout;
    this.clothLimitTips = clothLimitTips;
    this.cmtlMapTitle = cmtlMapTitle;
    this.commentImg = commentImg;
    this.commentLayout = commentLayout;
    this.commentNumber = commentNumber;
    this.commentsNewLeft = commentsNewLeft;
    this.commentsNewRight = commentsNewRight;
    this.getBtn = getBtn;
    this.getBtnWithPrice = getBtnWithPrice;
    this.lastModifiedTime = lastModifiedTime;
    this.officalIcon = officalIcon;
    this.propBuyIcon = propBuyIcon;
    this.propBuyNum = propBuyNum;
    this.propHeadImage = propHeadImage;
    this.propSubscribeBtn = propSubscribeBtn;
    this.tvAuditStatusTips = tvAuditStatusTips;
    this.tvTryOn = tvTryOn;
    this.ugcClothDetailImage = ugcClothDetailImage;
    this.ugcClothDetailImageLayout = ugcClothDetailImageLayout;
    this.unityPreview = unityPreview;
    this.userName = userName;
    this.voteImg = voteImg;
    this.voteLayout = voteLayout;
    this.voteNumber = voteNumber;
    this.voteNumberBottomTxt = voteNumberBottomTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  /**
   * Inflates without a parent, so the result is detached and the inflater has no parent from which
   * to build layout params for the root; the caller must add the returned root to a hierarchy
   * before it can show.
   */
  @NonNull
  public static UgcClothDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcClothDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach, because attaching would make inflate return the
    // parent rather than the new root that bind needs. Passing parent still lets the inflater
    // build layout params that match it. The root is then added by hand, so when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ugc_cloth_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID and builds the binding. The labeled block
   * missingId acts as a single failure exit. Each lookup first stores its ID in id, so when a null
   * result breaks out of the block, id still names the view that was missing. Lookups run in field
   * order, so only the first absent view is reported even if several are missing.
   */
  @NonNull
  public static UgcClothDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buyLayout;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no descendant has the ID. The result is assigned to the declared type without a
      // check, so a view of another class under this ID fails with ClassCastException.
      ConstraintLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.clothLimitTips;
      CustomStrokeTextView clothLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (clothLimitTips == null) {
        break missingId;
      }

      id = R.id.cmtlMapTitle;
      CommonMapTitleLayout cmtlMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmtlMapTitle == null) {
        break missingId;
      }

      id = R.id.commentImg;
      ImageView commentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentImg == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      ConstraintLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.commentNumber;
      CustomStrokeTextView commentNumber = ViewBindings.findChildViewById(rootView, id);
      if (commentNumber == null) {
        break missingId;
      }

      id = R.id.commentsNewLeft;
      CustomStrokeTextView commentsNewLeft = ViewBindings.findChildViewById(rootView, id);
      if (commentsNewLeft == null) {
        break missingId;
      }

      id = R.id.commentsNewRight;
      CustomStrokeTextView commentsNewRight = ViewBindings.findChildViewById(rootView, id);
      if (commentsNewRight == null) {
        break missingId;
      }

      id = R.id.getBtn;
      CustomBtnWithLoading getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.getBtnWithPrice;
      CustomBtnGemWithLoading getBtnWithPrice = ViewBindings.findChildViewById(rootView, id);
      if (getBtnWithPrice == null) {
        break missingId;
      }

      id = R.id.lastModifiedTime;
      CustomStrokeTextView lastModifiedTime = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedTime == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.propBuyIcon;
      ImageView propBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (propBuyIcon == null) {
        break missingId;
      }

      id = R.id.propBuyNum;
      CustomStrokeTextView propBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (propBuyNum == null) {
        break missingId;
      }

      id = R.id.propHeadImage;
      OnlineHeadImageView propHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (propHeadImage == null) {
        break missingId;
      }

      id = R.id.propSubscribeBtn;
      CustomBtnWithLoading propSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (propSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.tvAuditStatusTips;
      CustomStrokeTextView tvAuditStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatusTips == null) {
        break missingId;
      }

      id = R.id.tvTryOn;
      CustomStrokeTextView tvTryOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTryOn == null) {
        break missingId;
      }

      id = R.id.ugcClothDetailImage;
      RoundedImageView ugcClothDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcClothDetailImage == null) {
        break missingId;
      }

      id = R.id.ugcClothDetailImageLayout;
      HeartConstraintLayout ugcClothDetailImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ugcClothDetailImageLayout == null) {
        break missingId;
      }

      id = R.id.unityPreview;
      ImageView unityPreview = ViewBindings.findChildViewById(rootView, id);
      if (unityPreview == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.voteImg;
      ImageView voteImg = ViewBindings.findChildViewById(rootView, id);
      if (voteImg == null) {
        break missingId;
      }

      id = R.id.voteLayout;
      ConstraintLayout voteLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteLayout == null) {
        break missingId;
      }

      id = R.id.voteNumber;
      CustomStrokeTextView voteNumber = ViewBindings.findChildViewById(rootView, id);
      if (voteNumber == null) {
        break missingId;
      }

      id = R.id.voteNumberBottomTxt;
      CustomStrokeTextView voteNumberBottomTxt = ViewBindings.findChildViewById(rootView, id);
      if (voteNumberBottomTxt == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast requires rootView itself to be a
      // ConstraintLayout; otherwise ClassCastException is thrown here, after every child lookup
      // has passed.
      return new UgcClothDetailHeaderBinding((ConstraintLayout) rootView, buyLayout,
          clothLimitTips, cmtlMapTitle, commentImg, commentLayout, commentNumber, commentsNewLeft,
          commentsNewRight, getBtn, getBtnWithPrice, lastModifiedTime, officalIcon, propBuyIcon,
          propBuyNum, propHeadImage, propSubscribeBtn, tvAuditStatusTips, tvTryOn,
          ugcClothDetailImage, ugcClothDetailImageLayout, unityPreview, userName, voteImg,
          voteLayout, voteNumber, voteNumberBottomTxt);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its package:type/entry
    // form. For example, if buyLayout and clothLimitTips were found but cmtlMapTitle was not, id
    // holds R.id.cmtlMapTitle and the message ends with the app package followed by
    // :id/cmtlMapTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller never receives a binding
    // with a required view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
