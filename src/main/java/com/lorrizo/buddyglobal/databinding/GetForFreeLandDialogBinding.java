/*
 * Gives typed, non-null references to the views of the get_for_free_land_dialog layout. Callers
 * reach it through either inflate overload or through bind directly. bind checks ten required
 * child ids in a fixed order, starting with close and cslContent, and then the same eight that
 * GetForFreeDialogBinding needs. It returns an instance only when all of them are found. Otherwise
 * it throws, naming the first missing one. The top view must be a ConstraintLayout, which getRoot
 * and the root field both return.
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

public final class GetForFreeLandDialogBinding implements ViewBinding {
  /**
   * Same object as the public root field, held as the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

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
  public final CustomStrokeTextView getForFree;

  @NonNull
  public final CustomStrokeTextView onlyFollowsCanPurchase;

  /**
   * The top view of the layout, not a child found by id; bind fills it by casting the bound view,
   * so it is never a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Reachable only from bind, so an instance never exists with any of its twelve view fields
   * unset.
   */
  private GetForFreeLandDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout cslContent, @NonNull RoundedImageView detailImage,
      @NonNull ImageView gemIcon, @NonNull CustomStrokeTextView gemNum,
      @NonNull CustomBtnWithLoading getBtn, @NonNull CustomStrokeTextView getForFree,
      @NonNull CustomStrokeTextView onlyFollowsCanPurchase, @NonNull ConstraintLayout root,
      @NonNull CustomStrokeTextView title, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.close = close;
    this.cslContent = cslContent;
    this.detailImage = detailImage;
    this.gemIcon = gemIcon;
    this.gemNum = gemNum;
    this.getBtn = getBtn;
    this.getForFree = getForFree;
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
  public static GetForFreeLandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while always inflating with attach set to false lets the root's layout params
   * come from that parent; addView then attaches it only when attachToParent is true, and the
   * one-argument overload passes a null parent and false.
   */
  @NonNull
  public static GetForFreeLandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_for_free_land_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a view tree that was inflated elsewhere, as long as it holds every required id.
   */
  @NonNull
  public static GetForFreeLandDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // id is set before each lookup, so when a break leaves this block the code after it reports
    // exactly the lookup that failed. With close missing, for example, nothing later is searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      id = R.id.getForFree;
      CustomStrokeTextView getForFree = ViewBindings.findChildViewById(rootView, id);
      if (getForFree == null) {
        break missingId;
      }

      id = R.id.onlyFollowsCanPurchase;
      CustomStrokeTextView onlyFollowsCanPurchase = ViewBindings.findChildViewById(rootView, id);
      if (onlyFollowsCanPurchase == null) {
        break missingId;
      }

      // A cast, not a lookup, so a top view that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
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

      // rootView is cast again here, so the constructor receives one and the same view as both
      // rootView and root.
      return new GetForFreeLandDialogBinding((ConstraintLayout) rootView, close, cslContent,
          detailImage, gemIcon, gemNum, getBtn, getForFree, onlyFollowsCanPurchase, root, title,
          userName);
    }
    // Reached only through a break, so id names a view that was really looked up; getResourceName
    // turns it into a readable name such as one ending in "id/cslContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
