/*
 * Gives typed access to the views of the confirm_purchase_land_dialog layout. It has the same
 * shape as the other purchase dialog binding, plus a close image and an inner cslContent
 * container. The inflate overloads create the tree and hand it to bind. bind resolves ten child
 * ids one after another and throws a NullPointerException naming the first one not found. On
 * success it calls the private constructor, so every public field is non-null. The root
 * ConstraintLayout appears both as the private rootView behind getRoot and as the public root
 * field.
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

public final class ConfirmPurchaseLandDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind gives it the same object that it stores in root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CustomStrokeTextView confirmPurchase;

  /**
   * An inner ConstraintLayout found by id, distinct from the root, which is held separately in
   * root and rootView.
   */
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final RoundedImageView detailImage;

  @NonNull
  public final ImageView gemIcon;

  @NonNull
  public final CustomStrokeTextView gemNum;

  @NonNull
  public final CustomBtnWithLoading getBtn;

  @NonNull
  public final CustomStrokeTextView onlyFollowsCanPurchase;

  /**
   * Same instance as rootView, because bind casts the root view instead of searching for a child
   * with this name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Reachable only through bind, which has already rejected any missing view before these fields
   * are set.
   */
  private ConfirmPurchaseLandDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull CustomStrokeTextView confirmPurchase,
      @NonNull ConstraintLayout cslContent, @NonNull RoundedImageView detailImage,
      @NonNull ImageView gemIcon, @NonNull CustomStrokeTextView gemNum,
      @NonNull CustomBtnWithLoading getBtn, @NonNull CustomStrokeTextView onlyFollowsCanPurchase,
      @NonNull ConstraintLayout root, @NonNull CustomStrokeTextView title,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.close = close;
    this.confirmPurchase = confirmPurchase;
    this.cslContent = cslContent;
    this.detailImage = detailImage;
    this.gemIcon = gemIcon;
    this.gemNum = gemNum;
    this.getBtn = getBtn;
    this.onlyFollowsCanPurchase = onlyFollowsCanPurchase;
    this.root = root;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmPurchaseLandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the root without parent LayoutParams until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPurchaseLandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the inflater shape LayoutParams for parent while
    // returning the layout's own root for bind. attachToParent true then depends on parent being
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.confirm_purchase_land_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPurchaseLandDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A failed lookup leaves this labelled block through break and goes to the throw. The return
    // is reached only when all ten children were found.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirmPurchase;
      CustomStrokeTextView confirmPurchase = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchase == null) {
        break missingId;
      }

      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.detailImage;
      RoundedImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.gemIcon;
      ImageView gemIcon = ViewBindings.findChildViewById(rootView, id);
      if (gemIcon == null) {
        break missingId;
      }

      id = R.id.gemNum;
      CustomStrokeTextView gemNum = ViewBindings.findChildViewById(rootView, id);
      if (gemNum == null) {
        break missingId;
      }

      id = R.id.getBtn;
      CustomBtnWithLoading getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.onlyFollowsCanPurchase;
      CustomStrokeTextView onlyFollowsCanPurchase = ViewBindings.findChildViewById(rootView, id);
      if (onlyFollowsCanPurchase == null) {
        break missingId;
      }

      // This cast happens before title and userName are looked up. A root that is not a
      // ConstraintLayout therefore raises ClassCastException ahead of any missing-view report for
      // those two.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ConfirmPurchaseLandDialogBinding((ConstraintLayout) rootView, close,
          confirmPurchase, cslContent, detailImage, gemIcon, gemNum, getBtn, onlyFollowsCanPurchase,
          root, title, userName);
    }
    // id holds whichever constant was assigned last, which is the failed one. For example, if
    // close and cslContent are both absent, the check stops at close, and the message names close
    // in package:id/close form while cslContent goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
