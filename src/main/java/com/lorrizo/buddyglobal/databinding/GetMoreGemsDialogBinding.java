/*
 * Gives typed, non-null references to the views of the get_more_gems_dialog layout. Callers get an
 * instance from either inflate overload or from bind, and all three routes end in bind. bind looks
 * up twelve required child ids, among them three separate ImageViews and a getBtn of type
 * CustomBtnGemWithLoading. It returns only when every id is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id it could not find. The top view
 * must be a ConstraintLayout, which both getRoot and the public root field give back.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class GetMoreGemsDialogBinding implements ViewBinding {
  /**
   * Holds the value getRoot returns; bind stores the same ConstraintLayout in root as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView detailImage;

  @NonNull
  public final ImageView gemIcon;

  @NonNull
  public final ImageView gemIconRecharge;

  @NonNull
  public final ImageView gemIconYouNeed;

  @NonNull
  public final CustomStrokeTextView gemNum;

  /**
   * Declared as CustomBtnGemWithLoading, not the CustomBtnWithLoading used by the get-for-free
   * bindings, so the view in the layout must be of this type for the assignment in bind to work.
   */
  @NonNull
  public final CustomBtnGemWithLoading getBtn;

  @NonNull
  public final CustomStrokeTextView getMoreGems;

  @NonNull
  public final CustomStrokeTextView needTxt;

  @NonNull
  public final CustomStrokeTextView rechargeTxt;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView toGetTheItemTxt;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Private and called only from bind, after all fourteen arguments have been found or cast, so no
   * field is ever null.
   */
  private GetMoreGemsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView detailImage, @NonNull ImageView gemIcon,
      @NonNull ImageView gemIconRecharge, @NonNull ImageView gemIconYouNeed,
      @NonNull CustomStrokeTextView gemNum, @NonNull CustomBtnGemWithLoading getBtn,
      @NonNull CustomStrokeTextView getMoreGems, @NonNull CustomStrokeTextView needTxt,
      @NonNull CustomStrokeTextView rechargeTxt, @NonNull ConstraintLayout root,
      @NonNull CustomStrokeTextView title, @NonNull CustomStrokeTextView toGetTheItemTxt,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.detailImage = detailImage;
    this.gemIcon = gemIcon;
    this.gemIconRecharge = gemIconRecharge;
    this.gemIconYouNeed = gemIconYouNeed;
    this.gemNum = gemNum;
    this.getBtn = getBtn;
    this.getMoreGems = getMoreGems;
    this.needTxt = needTxt;
    this.rechargeTxt = rechargeTxt;
    this.root = root;
    this.title = title;
    this.toGetTheItemTxt = toGetTheItemTxt;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetMoreGemsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater builds the root's layout params for it. The view is still
   * not attached until the explicit addView, which runs only when attachToParent is true.
   */
  @NonNull
  public static GetMoreGemsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.get_more_gems_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these ids, so a tree inflated by other code can be bound
   * too.
   */
  @NonNull
  public static GetMoreGemsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Lookups run in declaration order, and the first null breaks out. So if both needTxt and
    // title are missing, only needTxt is reported.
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

      id = R.id.gemIconRecharge;
      ImageView gemIconRecharge = ViewBindings.findChildViewById(rootView, id);
      if (gemIconRecharge == null) {
        break missingId;
      }

      id = R.id.gemIconYouNeed;
      ImageView gemIconYouNeed = ViewBindings.findChildViewById(rootView, id);
      if (gemIconYouNeed == null) {
        break missingId;
      }

      id = R.id.gemNum;
      CustomStrokeTextView gemNum = ViewBindings.findChildViewById(rootView, id);
      if (gemNum == null) {
        break missingId;
      }

      id = R.id.getBtn;
      CustomBtnGemWithLoading getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.getMoreGems;
      CustomStrokeTextView getMoreGems = ViewBindings.findChildViewById(rootView, id);
      if (getMoreGems == null) {
        break missingId;
      }

      id = R.id.needTxt;
      CustomStrokeTextView needTxt = ViewBindings.findChildViewById(rootView, id);
      if (needTxt == null) {
        break missingId;
      }

      id = R.id.rechargeTxt;
      CustomStrokeTextView rechargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTxt == null) {
        break missingId;
      }

      // The only required view not found by id; the cast throws ClassCastException if the top view
      // is not a ConstraintLayout. id keeps the value rechargeTxt set, which is harmless because
      // no break follows until the next lookup resets it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toGetTheItemTxt;
      CustomStrokeTextView toGetTheItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (toGetTheItemTxt == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All twelve lookups succeeded; rootView is cast once more, so the same view fills both
      // rootView and root.
      return new GetMoreGemsDialogBinding((ConstraintLayout) rootView, detailImage, gemIcon,
          gemIconRecharge, gemIconYouNeed, gemNum, getBtn, getMoreGems, needTxt, rechargeTxt, root,
          title, toGetTheItemTxt, userName);
    }
    // Runs only after a break, with id naming the lookup that failed. getResourceName turns it
    // into a name such as one ending in "id/gemIconYouNeed", so the message points straight at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
