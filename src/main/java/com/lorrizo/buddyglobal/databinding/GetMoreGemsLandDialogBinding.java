/*
 * Gives typed, non-null references to the views of the get_more_gems_land_dialog layout. Every way
 * in, through either inflate overload or bind, ends in bind. bind looks up fifteen required child
 * ids in a fixed order. These are close and cslContent, then the twelve that
 * GetMoreGemsDialogBinding needs, plus onlyFollowsCanPurchase placed after needTxt. Only when all
 * fifteen are found does bind return an instance. Otherwise it throws, naming the first missing
 * id. The top view must be a ConstraintLayout, returned by both getRoot and the public root field.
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

public final class GetMoreGemsLandDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same ConstraintLayout that bind also places in root.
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
  public final ImageView gemIconRecharge;

  @NonNull
  public final ImageView gemIconYouNeed;

  @NonNull
  public final CustomStrokeTextView gemNum;

  @NonNull
  public final CustomBtnGemWithLoading getBtn;

  @NonNull
  public final CustomStrokeTextView getMoreGems;

  @NonNull
  public final CustomStrokeTextView needTxt;

  @NonNull
  public final CustomStrokeTextView onlyFollowsCanPurchase;

  @NonNull
  public final CustomStrokeTextView rechargeTxt;

  /**
   * Filled by casting the bound view rather than by an id lookup, so it is always the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView toGetTheItemTxt;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Only bind calls this, and only after every one of the seventeen arguments is found or cast, so
   * each field holds a non-null view.
   */
  private GetMoreGemsLandDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout cslContent,
      @NonNull RoundedImageView detailImage, @NonNull ImageView gemIcon,
      @NonNull ImageView gemIconRecharge, @NonNull ImageView gemIconYouNeed,
      @NonNull CustomStrokeTextView gemNum, @NonNull CustomBtnGemWithLoading getBtn,
      @NonNull CustomStrokeTextView getMoreGems, @NonNull CustomStrokeTextView needTxt,
      @NonNull CustomStrokeTextView onlyFollowsCanPurchase,
      @NonNull CustomStrokeTextView rechargeTxt, @NonNull ConstraintLayout root,
      @NonNull CustomStrokeTextView title, @NonNull CustomStrokeTextView toGetTheItemTxt,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.close = close;
    this.cslContent = cslContent;
    this.detailImage = detailImage;
    this.gemIcon = gemIcon;
    this.gemIconRecharge = gemIconRecharge;
    this.gemIconYouNeed = gemIconYouNeed;
    this.gemNum = gemNum;
    this.getBtn = getBtn;
    this.getMoreGems = getMoreGems;
    this.needTxt = needTxt;
    this.onlyFollowsCanPurchase = onlyFollowsCanPurchase;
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

  /**
   * Inflates with no parent and no attaching; the caller is left to place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static GetMoreGemsLandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater so the root's layout params are built for it, yet
   * attaching is left to the explicit addView. That call runs only when attachToParent is true.
   */
  @NonNull
  public static GetMoreGemsLandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attachToParent is applied separately below.
    View root = inflater.inflate(R.layout.get_more_gems_land_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view tree holding these ids, whether or not inflate created it.
   */
  @NonNull
  public static GetMoreGemsLandDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    // Fifteen lookups run in order, and the first one that finds nothing breaks out. If close is
    // missing, for example, none of the other fourteen is searched, and only close is reported.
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

      id = R.id.onlyFollowsCanPurchase;
      CustomStrokeTextView onlyFollowsCanPurchase = ViewBindings.findChildViewById(rootView, id);
      if (onlyFollowsCanPurchase == null) {
        break missingId;
      }

      id = R.id.rechargeTxt;
      CustomStrokeTextView rechargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTxt == null) {
        break missingId;
      }

      // The top view is cast rather than searched for. A top view that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view message.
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

      // Reached only when all fifteen lookups found their views. rootView is cast again here, so
      // one view goes in as both rootView and root.
      return new GetMoreGemsLandDialogBinding((ConstraintLayout) rootView, close, cslContent,
          detailImage, gemIcon, gemIconRecharge, gemIconYouNeed, gemNum, getBtn, getMoreGems,
          needTxt, onlyFollowsCanPurchase, rechargeTxt, root, title, toGetTheItemTxt, userName);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into a
    // name such as one ending in "id/onlyFollowsCanPurchase", so the exception names the exact
    // view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
