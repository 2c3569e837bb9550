/*
 * Gives typed, non-null references to the views of the get_for_free_dialog layout, so callers
 * never look views up by id themselves. Both inflate overloads end in bind, which looks up eight
 * required child ids under the root view. It either returns a fully filled instance or throws,
 * naming the first id it could not find. The top view must be a ConstraintLayout, and it is
 * exposed twice: through getRoot and through the public root field.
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

public final class GetForFreeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same ConstraintLayout here and into root, so both fields
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked non-null before it arrives here.
   */
  private GetForFreeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView detailImage, @NonNull ImageView gemIcon,
      @NonNull CustomStrokeTextView gemNum, @NonNull CustomBtnWithLoading getBtn,
      @NonNull CustomStrokeTextView getForFree, @NonNull CustomStrokeTextView onlyFollowsCanPurchase,
      @NonNull ConstraintLayout root, @NonNull CustomStrokeTextView title,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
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
  public static GetForFreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so the root's layout params are
   * built for that parent. Attaching is then done by addView, and only when attachToParent is
   * true. Through the one-argument overload, parent is null and nothing is attached.
   */
  @NonNull
  public static GetForFreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_for_free_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only on one produced by inflate.
   */
  @NonNull
  public static GetForFreeDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // A break leaves the labeled block and skips the return, so control reaches the exception code
    // with id still holding the id that was not found.
    missingId: {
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

      // The root gets no id lookup: it is the bound view itself, cast to ConstraintLayout, and the
      // cast throws ClassCastException if the top view is of another type.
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

      return new GetForFreeDialogBinding((ConstraintLayout) rootView, detailImage, gemIcon, gemNum,
          getBtn, getForFree, onlyFollowsCanPurchase, root, title, userName);
    }
    // getResourceName turns the numeric id back into its name, so a missing gemNum gives a message
    // ending in "id/gemNum" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
