/*
 * Holds typed references to the views of an inflated follow_and_buy_land_dialog tree. The views
 * are a close image, a nested ConstraintLayout, a rounded image, stroke text views, a gem icon and
 * a loading button. Both inflate overloads load the layout and pass its root to bind. bind
 * searches for ten children by id in a fixed order, takes the root itself by cast, and builds the
 * holder only after every search succeeds. The first absent child stops binding with a
 * NullPointerException carrying its resource name, so every id listed here must stay in the
 * layout.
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

public final class FollowAndBuyLandDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * A second ConstraintLayout inside the tree. Unlike root, it is found by id, so it can be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final RoundedImageView detailImage;

  @NonNull
  public final CustomStrokeTextView followsOnly;

  @NonNull
  public final ImageView gemIcon;

  @NonNull
  public final CustomStrokeTextView gemNum;

  @NonNull
  public final CustomBtnWithLoading getBtn;

  @NonNull
  public final CustomStrokeTextView onlyFollowsCanPurchase;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView userName;

  private FollowAndBuyLandDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout cslContent,
      @NonNull RoundedImageView detailImage, @NonNull CustomStrokeTextView followsOnly,
      @NonNull ImageView gemIcon, @NonNull CustomStrokeTextView gemNum,
      @NonNull CustomBtnWithLoading getBtn, @NonNull CustomStrokeTextView onlyFollowsCanPurchase,
      @NonNull ConstraintLayout root, @NonNull CustomStrokeTextView title,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.close = close;
    this.cslContent = cslContent;
    this.detailImage = detailImage;
    this.followsOnly = followsOnly;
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
  public static FollowAndBuyLandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowAndBuyLandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout's root; parent, when given, still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.follow_and_buy_land_dialog, parent, false);
    if (attachToParent) {
      // Dereferences the nullable parent, so passing true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowAndBuyLandDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Order is close, cslContent, detailImage, followsOnly, gemIcon, gemNum, getBtn,
    // onlyFollowsCanPurchase, title, userName; with only close and userName absent, the message
    // names close.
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

      id = R.id.followsOnly;
      CustomStrokeTextView followsOnly = ViewBindings.findChildViewById(rootView, id);
      if (followsOnly == null) {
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

      // This step makes no search and sets no id, so it cannot break out; a top element that is
      // not a ConstraintLayout throws ClassCastException here.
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

      // rootView fills both the private rootView and the public root field.
      return new FollowAndBuyLandDialogBinding((ConstraintLayout) rootView, close, cslContent,
          detailImage, followsOnly, gemIcon, gemNum, getBtn, onlyFollowsCanPurchase, root, title,
          userName);
    }
    // id names the view whose search failed, because each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
