/*
 * Binds the item_substore_horizontal_adapter layout to its root and seven descendant views: four
 * text views, an icon, a nested ConstraintLayout and a rounded image. Inflation through either
 * inflate overload ends in bind, which resolves every child by id in a fixed order and throws on
 * the first missing one. A binding that bind returns therefore has no null fields. The binding
 * holds only these references and does nothing with them itself.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemSubstoreHorizontalAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView buyNum;

  /**
   * Not a separate child: bind fills it with the root view, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final CustomStrokeTextView name;

  @NonNull
  public final CustomStrokeTextView pinned;

  @NonNull
  public final ImageView storeItemLikeIcon;

  @NonNull
  public final ConstraintLayout storeItemLikeLayout;

  @NonNull
  public final RoundedImageView ugcStoreItemImage;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Only bind calls this, after each view has been found; every reference is stored as given.
   */
  private ItemSubstoreHorizontalAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView buyNum, @NonNull ConstraintLayout cslRoot,
      @NonNull CustomStrokeTextView name, @NonNull CustomStrokeTextView pinned,
      @NonNull ImageView storeItemLikeIcon, @NonNull ConstraintLayout storeItemLikeLayout,
      @NonNull RoundedImageView ugcStoreItemImage, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.buyNum = buyNum;
    this.cslRoot = cslRoot;
    this.name = name;
    this.pinned = pinned;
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
  public static ItemSubstoreHorizontalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is not attached, and its root has no
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstoreHorizontalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root even when a parent is given;
    // attaching happens only in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_substore_horizontal_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout by other means. The buyNum lookup runs before the
   * root cast, so a layout lacking buyNum reports that id even if its root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ItemSubstoreHorizontalAdapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.buyNum;
      CustomStrokeTextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      // Casting the root needs no lookup; a root of another class throws ClassCastException here,
      // after buyNum has been found.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pinned;
      CustomStrokeTextView pinned = ViewBindings.findChildViewById(rootView, id);
      if (pinned == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root itself, which is why the
      // root is taken by cast rather than by id.
      id = R.id.storeItemLikeIcon;
      ImageView storeItemLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeItemLikeIcon == null) {
        break missingId;
      }

      id = R.id.storeItemLikeLayout;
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

      // Reached only when all seven lookups succeeded; the root is passed both as rootView and as
      // cslRoot.
      return new ItemSubstoreHorizontalAdapterBinding((ConstraintLayout) rootView, buyNum, cslRoot,
          name, pinned, storeItemLikeIcon, storeItemLikeLayout, ugcStoreItemImage, userName);
    }
    // The message carries the full resource name, e.g. ending in :id/userName when that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
