/*
 * Holds typed references to the views of an inflated follow_and_buy_dialog tree: an image, several
 * stroke text views, a gem icon and a loading button. Either inflate overload loads the layout and
 * passes its root to bind. bind searches for eight children by id in a fixed order, takes the root
 * itself by cast, and builds the holder only when every search succeeds. The first child it cannot
 * find ends the call with a NullPointerException carrying that child's resource name, so layout
 * edits must keep every id listed here.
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

public final class FollowAndBuyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private FollowAndBuyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView detailImage, @NonNull CustomStrokeTextView followsOnly,
      @NonNull ImageView gemIcon, @NonNull CustomStrokeTextView gemNum,
      @NonNull CustomBtnWithLoading getBtn, @NonNull CustomStrokeTextView onlyFollowsCanPurchase,
      @NonNull ConstraintLayout root, @NonNull CustomStrokeTextView title,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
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
  public static FollowAndBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root; the caller adds the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowAndBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; a non-null parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.follow_and_buy_dialog, parent, false);
    if (attachToParent) {
      // Dereferences the nullable parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowAndBuyDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Search order is detailImage, followsOnly, gemIcon, gemNum, getBtn, onlyFollowsCanPurchase,
    // title, userName; if gemNum and title are both absent, the message names gemNum.
    missingId: {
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

      // No id is set and no search is made here, so this step cannot break out; a top element that
      // is not a ConstraintLayout throws ClassCastException instead.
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

      // The same rootView object fills both the private rootView and the public root field.
      return new FollowAndBuyDialogBinding((ConstraintLayout) rootView, detailImage, followsOnly,
          gemIcon, gemNum, getBtn, onlyFollowsCanPurchase, root, title, userName);
    }
    // id is the one whose search just returned null, since every step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
