/*
 * Binds the item_select_ugc_prop_and_clothes_limit layout to typed references: its root, eighteen
 * descendant views, and cslRoot, which is the root itself. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * view straight to bind. bind looks up each child by id in a fixed order. The first child it
 * cannot find aborts the whole binding with an exception that names that id. On success every
 * public field holds a non-null view, and the binding keeps no other state.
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

public final class ItemSelectUgcPropAndClothesLimitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View members are reachable on it without a cast.
   */
  @NonNull
  public final View coverMask;

  @NonNull
  public final ConstraintLayout cslAuditStatus;

  @NonNull
  public final ConstraintLayout cslBuyNum;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot() return the
   * same ConstraintLayout.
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; each parameter is stored unchanged in its field.
   */
  private ItemSelectUgcPropAndClothesLimitBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the view this binding was built from, the one to hand to a container or list adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the root element produce no layout
   * params until some container attaches the view and supplies its own.
   */
  @NonNull
  public static ItemSelectUgcPropAndClothesLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build the root's layout params, and the view is attached only when
   * attachToParent is true; that case needs a non-null parent.
   */
  @NonNull
  public static ItemSelectUgcPropAndClothesLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs in order to cast it to ConstraintLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_select_ugc_prop_and_clothes_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated copy of this layout. The view must be a ConstraintLayout, or the
   * cast for cslRoot throws ClassCastException, but only after the first three lookups have
   * succeeded.
   */
  @NonNull
  public static ItemSelectUgcPropAndClothesLimitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order, so when several views are missing the first one wins: if both
    // tvName and tvPinned are absent, the exception names tvName.
    missingId: {
      // id is assigned before every lookup that can break, which makes it definitely assigned
      // where the exception is built after the block.
      id = R.id.coverMask;
      // findChildViewById searches the descendants of the root, not the root itself, which is why
      // cslRoot is taken by cast below rather than by id.
      View coverMask = ViewBindings.findChildViewById(rootView, id);
      if (coverMask == null) {
        break missingId;
      }

      id = R.id.cslAuditStatus;
      // The result is cast to the declared local type, so a view with this id but another class
      // fails with ClassCastException instead of the missing-view error.
      ConstraintLayout cslAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (cslAuditStatus == null) {
        break missingId;
      }

      id = R.id.cslBuyNum;
      ConstraintLayout cslBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (cslBuyNum == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in; because this cast sits
      // mid-sequence, a missing coverMask, cslAuditStatus or cslBuyNum is reported before a
      // wrongly typed root is noticed.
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

      // Reached only when all eighteen lookups returned a view; the root is cast a second time for
      // the rootView field, yielding the same object as cslRoot.
      return new ItemSelectUgcPropAndClothesLimitBinding((ConstraintLayout) rootView, coverMask,
          cslAuditStatus, cslBuyNum, cslRoot, dcStatusLayout, getBtn, getCoverView,
          ivAuditBackground, ivAuditStatus, ivBuyNum, ivCover, ivDcStatus, ivSelected, tvAuditTips,
          tvBuyNum, tvDcStatus, tvName, tvPinned, tvUserName);
    }
    // getResourceName turns the stored id into its package:type/entry form, so a missing tvName
    // yields a message ending in :id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers can tell this case apart from a plain null
    // dereference only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
