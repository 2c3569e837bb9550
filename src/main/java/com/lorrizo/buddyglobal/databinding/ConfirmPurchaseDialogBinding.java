/*
 * Holds direct references to the views of the confirm_purchase_dialog layout so callers can fill
 * them in and react to them without searching the view tree. inflate builds the tree and passes it
 * to bind. bind checks each required id in a fixed order and throws a NullPointerException naming
 * the first one that is absent. The private constructor runs only once every view is present. The
 * root ConstraintLayout is exposed twice: privately as rootView behind getRoot, and publicly as
 * the field root.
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

public final class ConfirmPurchaseDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as the public root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView confirmPurchase;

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
   * Same object as rootView, because bind fills it by casting the root view instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Private, so the only way to get an instance is bind, which guarantees that no argument is
   * null.
   */
  private ConfirmPurchaseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView confirmPurchase, @NonNull RoundedImageView detailImage,
      @NonNull ImageView gemIcon, @NonNull CustomStrokeTextView gemNum,
      @NonNull CustomBtnWithLoading getBtn, @NonNull CustomStrokeTextView onlyFollowsCanPurchase,
      @NonNull ConstraintLayout root, @NonNull CustomStrokeTextView title,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.confirmPurchase = confirmPurchase;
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
  public static ConfirmPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmPurchaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while passing false still yields LayoutParams matching parent's
    // type, and it returns the layout root rather than parent. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.confirm_purchase_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmPurchaseDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Any null lookup jumps past the return to the throw at the end. Falling through to the return
    // means all eight child views exist.
    missingId: {
      id = R.id.confirmPurchase;
      CustomStrokeTextView confirmPurchase = ViewBindings.findChildViewById(rootView, id);
      if (confirmPurchase == null) {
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

      // The root needs no lookup, but this cast runs before title and userName are checked. A root
      // of another type therefore fails with ClassCastException even if those views are also
      // missing.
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

      return new ConfirmPurchaseDialogBinding((ConstraintLayout) rootView, confirmPurchase,
          detailImage, gemIcon, gemNum, getBtn, onlyFollowsCanPurchase, root, title, userName);
    }
    // id is the constant of the lookup that failed. For example, if only gemNum is absent,
    // confirmPurchase, detailImage and gemIcon resolve and id is R.id.gemNum. The message then
    // names gemNum in package:id/gemNum form, and getBtn onward are never examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
