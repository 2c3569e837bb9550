/*
 * Binds the views of the ugc_prop_detail_header_activity layout to typed final fields so callers
 * reach them without their own findViewById calls. Callers either inflate the layout through one
 * of the two inflate methods or pass an existing root to bind. Both routes end in bind, which
 * looks up thirty views below the root and hands them to the private constructor. Because bind
 * throws before construction if any lookup fails, every field of an instance holds a view, and the
 * root itself must be a ConstraintLayout because bind casts it.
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
 * Implements ViewBinding so generic code can reach the root through getRoot; an instance holds
 * only view references fixed at construction.
 */
public final class UgcPropDetailHeaderActivityBinding implements ViewBinding {
  /**
   * The same View that was passed to bind, after the cast to ConstraintLayout; exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView officalIcon;

  @NonNull
  public final ImageView ownerIcon;

  @NonNull
  public final ConstraintLayout ownerLayout;

  @NonNull
  public final CustomStrokeTextView ownerText;

  @NonNull
  public final ImageView propBuyIcon;

  @NonNull
  public final CustomStrokeTextView propBuyNum;

  @NonNull
  public final OnlineHeadImageView propHeadImage;

  @NonNull
  public final CustomStrokeTextView propLimitTips;

  @NonNull
  public final CustomBtnWithLoading propSubscribeBtn;

  @NonNull
  public final ImageView totalIcon;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final CustomStrokeTextView totalText;

  @NonNull
  public final RoundedImageView ugcPropDetailImage;

  @NonNull
  public final HeartConstraintLayout ugcPropDetailImageLayout;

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
   * Private, so bind is the only way to build an instance. The argument order must match the call
   * in bind, and since many parameters share a type, swapping two of them would still compile but
   * bind a view to the wrong field.
   */
  private UgcPropDetailHeaderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyLayout, @NonNull CommonMapTitleLayout cmtlMapTitle,
      @NonNull ImageView commentImg, @NonNull ConstraintLayout commentLayout,
      @NonNull CustomStrokeTextView commentNumber, @NonNull CustomStrokeTextView commentsNewLeft,
      @NonNull CustomStrokeTextView commentsNewRight, @NonNull CustomBtnWithLoading getBtn,
      @NonNull CustomBtnGemWithLoading getBtnWithPrice,
      @NonNull CustomStrokeTextView lastModifiedTime, @NonNull ImageView officalIcon,
      @NonNull ImageView ownerIcon, @NonNull ConstraintLayout ownerLayout,
      @NonNull CustomStrokeTextView ownerText, @NonNull ImageView propBuyIcon,
      @NonNull CustomStrokeTextView propBuyNum, @NonNull OnlineHeadImageView propHeadImage,
      @NonNull CustomStrokeTextView propLimitTips,
      @NonNull CustomBtnWithLoading propSubscribeBtn, @NonNull ImageView totalIcon,
      @NonNull ConstraintLayout totalLayout, @NonNull CustomStrokeTextView totalText,
      @NonNull RoundedImageView ugcPropDetailImage,
      @NonNull HeartConstraintLayout ugcPropDetailImageLayout, @NonNull ImageView unityPreview,
      @NonNull CustomStrokeTextView userName, @NonNull ImageView voteImg,
      @NonNull ConstraintLayout voteLayout, @NonNull CustomStrokeTextView voteNumber,
      @NonNull CustomStrokeTextView voteNumberBottomTxt) {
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
    this.officalIcon = officalIcon;
    this.ownerIcon = ownerIcon;
    this.ownerLayout = ownerLayout;
    this.ownerText = ownerText;
    this.propBuyIcon = propBuyIcon;
    this.propBuyNum = propBuyNum;
    this.propHeadImage = propHeadImage;
    this.propLimitTips = propLimitTips;
    this.propSubscribeBtn = propSubscribeBtn;
    this.totalIcon = totalIcon;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
    this.ugcPropDetailImage = ugcPropDetailImage;
    this.ugcPropDetailImageLayout = ugcPropDetailImageLayout;
    this.unityPreview = unityPreview;
    this.userName = userName;
    this.voteImg = voteImg;
    this.voteLayout = voteLayout;
    this.voteNumber = voteNumber;
    this.voteNumberBottomTxt = voteNumberBottomTxt;
  }

  /**
   * When inflate ran with attachToParent true, this root is already a child of that parent;
   * otherwise it stays detached until the caller places it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPropDetailHeaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent LayoutInflater has no parent to build LayoutParams from, so the layout_
    // attributes on the layout's root element are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPropDetailHeaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, because
    // LayoutInflater.inflate returns the parent instead of the new view when it attaches; this way
    // root is the layout's own root, which bind casts and searches, while parent still supplies
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.ugc_prop_detail_header_activity, parent, false);
    // Attaching is done by hand; parent must be non-null whenever attachToParent is true despite
    // @Nullable, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static UgcPropDetailHeaderActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block holds the failure path: each step stores its id before searching, so a
    // break leaves id naming the view that was not found and control falls to the exception after
    // the block, while a full run returns from inside it.
    missingId: {
      id = R.id.buyLayout;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when nothing matches; the generic result is cast on assignment, so a view of
      // another class under this id throws ClassCastException here rather than being reported as
      // missing.
      ConstraintLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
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

      id = R.id.propLimitTips;
      CustomStrokeTextView propLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (propLimitTips == null) {
        break missingId;
      }

      id = R.id.propSubscribeBtn;
      CustomBtnWithLoading propSubscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (propSubscribeBtn == null) {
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

      id = R.id.ugcPropDetailImage;
      RoundedImageView ugcPropDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropDetailImage == null) {
        break missingId;
      }

      id = R.id.ugcPropDetailImageLayout;
      HeartConstraintLayout ugcPropDetailImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropDetailImageLayout == null) {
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

      // Lookups run in this fixed order, so if voteLayout and voteNumber are both absent the break
      // at voteLayout fires first and only voteLayout is named in the message.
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

      // The cast needs the layout's root element to be a ConstraintLayout; a root of any other
      // class fails here even when all thirty children were found.
      return new UgcPropDetailHeaderActivityBinding((ConstraintLayout) rootView, buyLayout,
          cmtlMapTitle, commentImg, commentLayout, commentNumber, commentsNewLeft, commentsNewRight,
          getBtn, getBtnWithPrice, lastModifiedTime, officalIcon, ownerIcon, ownerLayout, ownerText,
          propBuyIcon, propBuyNum, propHeadImage, propLimitTips, propSubscribeBtn, totalIcon,
          totalLayout, totalText, ugcPropDetailImage, ugcPropDetailImageLayout, unityPreview,
          userName, voteImg, voteLayout, voteNumber, voteNumberBottomTxt);
    }
    // getResourceName turns the int id back into its package:type/entry text, so when ownerText is
    // missing the message ends in id/ownerText rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
