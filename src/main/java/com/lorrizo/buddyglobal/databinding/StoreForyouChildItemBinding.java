/*
 * Holds typed references to the views of the store_foryou_child_item layout: four
 * CustomStrokeTextViews, a FrameLayout, an ImageView, a RoundedImageView and a nested
 * ConstraintLayout. The root is exposed both by getRoot and as cslRoot. The inflate overloads
 * inflate the layout and pass its top view to bind. bind resolves each child by id, one after
 * another, and returns the holder only if none is missing.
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

public final class StoreForyouChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView buyNum;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final CustomStrokeTextView getBtn;

  @NonNull
  public final FrameLayout getCoverView;

  @NonNull
  public final CustomStrokeTextView name;

  @NonNull
  public final ImageView storeItemLikeIcon;

  @NonNull
  public final ConstraintLayout storeItemLikeLayout;

  @NonNull
  public final RoundedImageView ugcStoreItemImage;

  @NonNull
  public final CustomStrokeTextView userName;

  private StoreForyouChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView buyNum, @NonNull ConstraintLayout cslRoot,
      @NonNull CustomStrokeTextView getBtn, @NonNull FrameLayout getCoverView,
      @NonNull CustomStrokeTextView name, @NonNull ImageView storeItemLikeIcon,
      @NonNull ConstraintLayout storeItemLikeLayout,
      @NonNull RoundedImageView ugcStoreItemImage, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.buyNum = buyNum;
    this.cslRoot = cslRoot;
    this.getBtn = getBtn;
    this.getCoverView = getCoverView;
    this.name = name;
    this.storeItemLikeIcon = storeItemLikeIcon;
    this.storeItemLikeLayout = storeItemLikeLayout;
    this.ugcStoreItemImage = ugcStoreItemImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreForyouChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreForyouChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself, which bind casts. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.store_foryou_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreForyouChildItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing child's id.
    // For example, a missing getCoverView leaves id equal to R.id.getCoverView, and the later
    // children are never searched.
    missingId: {
      id = R.id.buyNum;
      CustomStrokeTextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      // Cast here, after the first lookup and before the rest, so a root that is not a
      // ConstraintLayout throws ClassCastException once buyNum has been found, before any other
      // child is checked.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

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

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.storeItemLikeIcon;
      ImageView storeItemLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeItemLikeIcon == null) {
        break missingId;
      }

      id = R.id.storeItemLikeLayout;
      // This ConstraintLayout is a child found by its own id and is a different view from cslRoot.
      // A child with this id of another type fails on the implicit cast with ClassCastException.
      ConstraintLayout storeItemLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeItemLikeLayout == null) {
        break missingId;
      }

      id = R.id.ugcStoreItemImage;
      RoundedImageView ugcStoreItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcStoreItemImage == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all eight id lookups succeeded. The argument order must match the
      // private constructor, where buyNum precedes cslRoot.
      return new StoreForyouChildItemBinding((ConstraintLayout) rootView, buyNum, cslRoot, getBtn,
          getCoverView, name, storeItemLikeIcon, storeItemLikeLayout, ugcStoreItemImage, userName);
    }
    // The numeric id is turned into its resource name for the message. Resources.NotFoundException
    // is thrown instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
