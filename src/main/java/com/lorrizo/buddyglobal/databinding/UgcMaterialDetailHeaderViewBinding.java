/*
 * Turns the ugc_material_detail_header_view layout into an object whose public final fields point
 * straight at its child views, so callers skip repeated ID lookups. Control runs from either
 * inflate overload, through LayoutInflater, into bind, which looks up each required child by ID
 * and only then calls the private constructor. A missing child stops bind with an exception naming
 * that ID, so a built instance never holds a null view. Nothing is shared or changed after
 * construction, and the binding stays tied to the one view tree it was bound to.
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
 * Implements ViewBinding, whose getRoot method is how callers obtain the top view to place on a
 * screen or in a parent.
 */
public final class UgcMaterialDetailHeaderViewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot, while the children below are
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Every public view field is final and set once by the constructor, which only bind calls after
   * that view was found, so callers may use these fields without null checks.
   */
  @NonNull
  public final ConstraintLayout buyLayout;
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
  public final ImageView materialBuyIcon;
  @NonNull
  public final CustomStrokeTextView materialBuyNum;
  @NonNull
  public final OnlineHeadImageView materialHeadImage;
  @NonNull
  public final CustomStrokeTextView materialLimitTips;
  @NonNull
  public final CustomBtnWithLoading materialSubscribeBtn;
  @NonNull
  public final ImageView officialIcon;
  @NonNull
  public final ImageView ownerIcon;
  @NonNull
  public final ConstraintLayout ownerLayout;
  @NonNull
  public final CustomStrokeTextView ownerText;
  @NonNull
  public final ImageView totalIcon;
  @NonNull
  public final ConstraintLayout totalLayout;
  @NonNull
  public final CustomStrokeTextView totalText;
  @NonNull
  public final RoundedImageView ugcMaterialDetailImage;
  @NonNull
  public final HeartConstraintLayout ugcMaterialDetailImageLayout;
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
   * Private so the only way in is bind. The argument order must match the call at the end of bind,
   * since many parameters share a type and a swap would compile yet wire the wrong view into a
   * field.
   */
  private UgcMaterialDetailHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyLayout, @NonNull CommonMapTitleLayout cmtlMapTitle,
      @NonNull ImageView commentImg, @NonNull ConstraintLayout commentLayout,
      @NonNull CustomStrokeTextView commentNumber, @NonNull CustomStrokeTextView commentsNewLeft,
      @NonNull CustomStrokeTextView commentsNewRight, @NonNull CustomBtnWithLoading getBtn,
      @NonNull CustomBtnGemWithLoading getBtnWithPrice,
      @NonNull CustomStrokeTextView lastModifiedTime, @NonNull ImageView materialBuyIcon,
      @NonNull CustomStrokeTextView materialBuyNum,
      @NonNull OnlineHeadImageView materialHeadImage,
      @NonNull CustomStrokeTextView materialLimitTips,
      @NonNull CustomBtnWithLoading materialSubscribeBtn, @NonNull ImageView officialIcon,
      @NonNull ImageView ownerIcon, @NonNull ConstraintLayout ownerLayout,
      @NonNull CustomStrokeTextView ownerText, @NonNull ImageView totalIcon,
      @NonNull ConstraintLayout totalLayout, @NonNull CustomStrokeTextView totalText,
      @NonNull RoundedImageView ugcMaterialDetailImage,
      @NonNull HeartConstraintLayout ugcMaterialDetailImageLayout,
      @NonNull ImageView unityPreview, @NonNull CustomStrokeTextView userName,
      @NonNull ImageView voteImg, @NonNull ConstraintLayout voteLayout,
      @NonNull CustomStrokeTextView voteNumber, @NonNull CustomStrokeTextView voteNumberBottomTxt) {
    this.rootView = rootView;
    this.buyLayout = buyLayout;
    this.cmtlMapTitle = cmtlMapTitle;
    this.commentImg = commentImg;
    this.commentLayout = commentLayout;
    this.commentNumber = commentNumber;
    this.commentsNewLeft = commentsNewLeft;
    this.commentsNewRight = commentsNewRight;
    this.getBtn = getBtn;
    this.getBtnWithPrice = getBtnWithPrice;
    this.lastModifiedTime = lastModifiedTime;
    this.materialBuyIcon = materialBuyIcon;
    this.materialBuyNum = materialBuyNum;
    this.materialHeadImage = materialHeadImage;
    this.materialLimitTips = materialLimitTips;
    this.materialSubscribeBtn = materialSubscribeBtn;
    this.officialIcon = officialIcon;
    this.ownerIcon = ownerIcon;
    this.ownerLayout = ownerLayout;
    this.ownerText = ownerText;
    this.totalIcon = totalIcon;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
    this.ugcMaterialDetailImage = ugcMaterialDetailImage;
    this.ugcMaterialDetailImageLayout = ugcMaterialDetailImageLayout;
    this.unityPreview = unityPreview;
    this.userName = userName;
    this.voteImg = voteImg;
    this.voteLayout = voteLayout;
    this.voteNumber = voteNumber;
    this.voteNumberBottomTxt = voteNumberBottomTxt;
  }

  /**
   * Returns the same root passed to bind, already cast to ConstraintLayout, so callers get the
   * concrete layout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: it inflates with no parent, so the root's layout attributes get
   * no parent to resolve against and the caller must add the view somewhere itself.
   */
  @NonNull
  public static UgcMaterialDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static UgcMaterialDetailHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the new root rather than the parent. The parent is
    // still handed over so the root's layout params are built for the parent's type.
    View root = inflater.inflate(R.layout.ugc_material_detail_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach and throws if any required child is absent.
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, as long as it is a
   * ConstraintLayout holding every required ID. Otherwise it throws NullPointerException for a
   * missing child, or ClassCastException from the root cast.
   */
  @NonNull
  public static UgcMaterialDetailHeaderViewBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup and left unchanged on failure, so after the block it names
    // exactly the view that was not found.
    int id;
    // Labeled block: any break jumps past the return to the error path below. Falling through to
    // the return means every lookup succeeded.
    missingId: {
      id = R.id.buyLayout;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, and returns
      // null when nothing carries the ID. The result is taken as the declared type of the local.
      ConstraintLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap, so only the first missing ID is ever
      // reported. If both commentImg and voteImg were absent, the message would name commentImg.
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

      id = R.id.materialBuyIcon;
      ImageView materialBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (materialBuyIcon == null) {
        break missingId;
      }

      id = R.id.materialBuyNum;
      CustomStrokeTextView materialBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (materialBuyNum == null) {
        break missingId;
      }

      id = R.id.materialHeadImage;
      OnlineHeadImageView materialHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (materialHeadImage == null) {
        break missingId;
      }

      id = R.id.materialLimitTips;
      CustomStrokeTextView materialLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (materialLimitTips == null) {
        break missingId;
      }

      id = R.id.materialSubscribeBtn;
      CustomBtnWithLoading materialSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (materialSubscribeBtn == null) {
        break missingId;
      }

      id = R.id.officialIcon;
      ImageView officialIcon = ViewBindings.findChildViewById(rootView, id);
      if (officialIcon == null) {
        break missingId;
      }

      id = R.id.ownerIcon;
      ImageView ownerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerIcon == null) {
        break missingId;
      }

      id = R.id.ownerLayout;
      ConstraintLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = R.id.ownerText;
      CustomStrokeTextView ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.totalIcon;
      ImageView totalIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalIcon == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalText;
      CustomStrokeTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.ugcMaterialDetailImage;
      RoundedImageView ugcMaterialDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcMaterialDetailImage == null) {
        break missingId;
      }

      // The image view and its enclosing layout are looked up separately by ID; nothing here
      // checks that one is nested inside the other.
      id = R.id.ugcMaterialDetailImageLayout;
      HeartConstraintLayout ugcMaterialDetailImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ugcMaterialDetailImageLayout == null) {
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

      // The root is cast rather than looked up, because findChildViewById does not match the root
      // itself. A root of another type throws ClassCastException here.
      return new UgcMaterialDetailHeaderViewBinding((ConstraintLayout) rootView, buyLayout,
          cmtlMapTitle, commentImg, commentLayout, commentNumber, commentsNewLeft,
          commentsNewRight, getBtn, getBtnWithPrice, lastModifiedTime, materialBuyIcon,
          materialBuyNum, materialHeadImage, materialLimitTips, materialSubscribeBtn, officialIcon,
          ownerIcon, ownerLayout, ownerText, totalIcon, totalLayout, totalText, ugcMaterialDetailImage,
          ugcMaterialDetailImageLayout, unityPreview, userName, voteImg, voteLayout, voteNumber,
          voteNumberBottomTxt);
    }
    // getResourceName gives the full name with package and type, so the message names the view
    // instead of giving a bare integer. For example, when buyLayout is missing, the message
    // carries the full name of R.id.buyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view case ends here, with this one message prefix followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
