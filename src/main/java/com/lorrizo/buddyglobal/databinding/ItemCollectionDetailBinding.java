/*
 * Holds a direct reference to each view in the collection-detail item layout, so callers use
 * fields instead of repeated lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind resolves every required child by ID in a fixed order and fails at the first one that
 * is absent. All fields are final and set once through the private constructor; getRoot returns
 * the top ConstraintLayout, which is also exposed as cslRoot.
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
 * The constructor is private, so instances come only from bind or the inflate overloads.
 */
public final class ItemCollectionDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslLike;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final View disableCover;

  @NonNull
  public final CustomStrokeTextView getBtn;

  @NonNull
  public final FrameLayout getCoverView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CustomStrokeTextView tvBuyNum;

  @NonNull
  public final CustomStrokeTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  private ItemCollectionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslLike, @NonNull ConstraintLayout cslRoot,
      @NonNull View disableCover, @NonNull CustomStrokeTextView getBtn,
      @NonNull FrameLayout getCoverView, @NonNull RoundedImageView ivCover,
      @NonNull ImageView ivLike, @NonNull ImageView ivSelected,
      @NonNull CustomStrokeTextView tvBuyNum, @NonNull CustomStrokeTextView tvName,
      @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.cslLike = cslLike;
    this.cslRoot = cslRoot;
    this.disableCover = disableCover;
    this.getBtn = getBtn;
    this.getCoverView = getCoverView;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivSelected = ivSelected;
    this.tvBuyNum = tvBuyNum;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container, so this form suits views
    // that are added or measured later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater build layout params for that
    // parent's type without adding the view; the add below happens only on request.
    View root = inflater.inflate(R.layout.item_collection_detail, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a break out of the labeled block leaves
    // it naming exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.cslLike;
      // findChildViewById searches only the root's descendants, never the root itself, which is
      // why the root is obtained by a cast below.
      ConstraintLayout cslLike = ViewBindings.findChildViewById(rootView, id);
      if (cslLike == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.disableCover;
      View disableCover = ViewBindings.findChildViewById(rootView, id);
      if (disableCover == null) {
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

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      CustomStrokeTextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all ten lookups return views; rootView is passed twice, once as the
      // binding root and once as cslRoot.
      return new ItemCollectionDetailBinding((ConstraintLayout) rootView, cslLike, cslRoot,
          disableCover, getBtn, getCoverView, ivCover, ivLike, ivSelected, tvBuyNum, tvName,
          tvUserName);
    }
    // Example: if ivLike is absent, id still equals R.id.ivLike here, getResourceName gives a name
    // of the form package:id/ivLike, and the message ends with it; the lookups after ivLike never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
