/*
 * Wraps one inflated item_select_ugc_prop_and_clothes layout and exposes typed references to its
 * views. It has the same nineteen view fields as ItemSelectUgcMapAndSpaceBinding, with the same
 * types and lookup order, but inflates a different layout resource. inflate creates the view tree
 * and passes it to bind. bind looks up eighteen ids in sequence and calls the private constructor
 * only when all are present, otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * The private constructor means bind is the only way to get an instance, so no field can be null
 * in one.
 */
public final class ItemSelectUgcPropAndClothesBinding implements ViewBinding {
  /**
   * Same object as cslRoot once bound; getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field here is final and filled once by bind, each from a lookup that was checked
   * for null.
   */
  @NonNull
  public final View coverMask;

  @NonNull
  public final ConstraintLayout cslAuditStatus;

  @NonNull
  public final ConstraintLayout cslBuyNum;

  /**
   * Taken from the root itself rather than by id lookup, so it is always identical to getRoot's
   * result.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ConstraintLayout dcStatusLayout;

  @NonNull
  public final CustomStrokeTextView getBtn;

  @NonNull
  public final FrameLayout getCoverView;

  @NonNull
  public final RoundedImageView ivAuditBackground;

  @NonNull
  public final ImageView ivAuditStatus;

  @NonNull
  public final ImageView ivBuyNum;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivDcStatus;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CustomStrokeTextView tvAuditTips;

  @NonNull
  public final CustomStrokeTextView tvBuyNum;

  @NonNull
  public final CustomStrokeTextView tvDcStatus;

  @NonNull
  public final CustomStrokeTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvPinned;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  /**
   * Assigns references only; validation is bind's job.
   */
  private ItemSelectUgcPropAndClothesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverMask, @NonNull ConstraintLayout cslAuditStatus,
      @NonNull ConstraintLayout cslBuyNum, @NonNull ConstraintLayout cslRoot,
      @NonNull ConstraintLayout dcStatusLayout, @NonNull CustomStrokeTextView getBtn,
      @NonNull FrameLayout getCoverView, @NonNull RoundedImageView ivAuditBackground,
      @NonNull ImageView ivAuditStatus, @NonNull ImageView ivBuyNum,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivDcStatus,
      @NonNull ImageView ivSelected, @NonNull CustomStrokeTextView tvAuditTips,
      @NonNull CustomStrokeTextView tvBuyNum, @NonNull CustomStrokeTextView tvDcStatus,
      @NonNull CustomStrokeTextView tvName, @NonNull CustomStrokeTextView tvPinned,
      @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.coverMask = coverMask;
    this.cslAuditStatus = cslAuditStatus;
    this.cslBuyNum = cslBuyNum;
    this.cslRoot = cslRoot;
    this.dcStatusLayout = dcStatusLayout;
    this.getBtn = getBtn;
    this.getCoverView = getCoverView;
    this.ivAuditBackground = ivAuditBackground;
    this.ivAuditStatus = ivAuditStatus;
    this.ivBuyNum = ivBuyNum;
    this.ivCover = ivCover;
    this.ivDcStatus = ivDcStatus;
    this.ivSelected = ivSelected;
    this.tvAuditTips = tvAuditTips;
    this.tvBuyNum = tvBuyNum;
    this.tvDcStatus = tvDcStatus;
    this.tvName = tvName;
    this.tvPinned = tvPinned;
    this.tvUserName = tvUserName;
  }

  /**
   * Gives callers the outermost view, which they must attach themselves unless inflate was asked
   * to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout parameters from a
   * parent.
   */
  @NonNull
  public static ItemSelectUgcPropAndClothesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is handed to the inflater just so the root's layout parameters fit that parent type,
   * while attaching happens through addView below. A null parent with attachToParent true throws,
   * because addView is then called on null.
   */
  @NonNull
  public static ItemSelectUgcPropAndClothesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_ugc_prop_and_clothes, parent, false);
    // Adding explicitly keeps root, not the parent, as the view bind receives; the inflater's
    // attach flag would return the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a layout lacking any required id fails at inflation too.
    return bind(root);
  }

  /**
   * Expects the ConstraintLayout root of this layout: another root type fails the cast with
   * ClassCastException, and any absent child fails with NullPointerException.
   */
  @NonNull
  public static ItemSelectUgcPropAndClothesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of this labeled block and falls through to the throw; the return
    // inside runs only if all eighteen lookups succeed. The order decides which id is reported:
    // with getBtn and ivCover both missing, getBtn is named because the search stops before
    // ivCover.
    missingId: {
      id = R.id.coverMask;
      View coverMask = ViewBindings.findChildViewById(rootView, id);
      if (coverMask == null) {
        break missingId;
      }

      id = R.id.cslAuditStatus;
      ConstraintLayout cslAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (cslAuditStatus == null) {
        break missingId;
      }

      id = R.id.cslBuyNum;
      ConstraintLayout cslBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (cslBuyNum == null) {
        break missingId;
      }

      // Cannot be absent, so it has no id or null check; id keeps cslBuyNum's value here, which
      // never reaches the throw from this step.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.dcStatusLayout;
      ConstraintLayout dcStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (dcStatusLayout == null) {
        break missingId;
      }

      id = R.id.getBtn;
      CustomStrokeTextView getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.getCoverView;
      FrameLayout getCoverView = ViewBindings.findChildViewById(rootView, id);
      if (getCoverView == null) {
        break missingId;
      }

      id = R.id.ivAuditBackground;
      RoundedImageView ivAuditBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditBackground == null) {
        break missingId;
      }

      id = R.id.ivAuditStatus;
      ImageView ivAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditStatus == null) {
        break missingId;
      }

      id = R.id.ivBuyNum;
      ImageView ivBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyNum == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDcStatus;
      ImageView ivDcStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDcStatus == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvAuditTips;
      CustomStrokeTextView tvAuditTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTips == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      CustomStrokeTextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvDcStatus;
      CustomStrokeTextView tvDcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDcStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPinned;
      CustomStrokeTextView tvPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvPinned == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView and cslRoot share one
      // object.
      return new ItemSelectUgcPropAndClothesBinding((ConstraintLayout) rootView, coverMask,
          cslAuditStatus, cslBuyNum, cslRoot, dcStatusLayout, getBtn, getCoverView,
          ivAuditBackground, ivAuditStatus, ivBuyNum, ivCover, ivDcStatus, ivSelected, tvAuditTips,
          tvBuyNum, tvDcStatus, tvName, tvPinned, tvUserName);
    }
    // id is the lookup that just failed; getResourceName turns it into package:type/entry text so
    // the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
