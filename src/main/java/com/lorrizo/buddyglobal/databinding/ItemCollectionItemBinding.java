/*
 * Gives typed access to the images and text of the collection-item row layout. inflate builds the
 * layout and passes it to bind, which first casts the root ConstraintLayout and then looks up five
 * children by ID, throwing on the first one that is absent. Every field is final and fixed at
 * construction.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, and therefore the same value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final CustomStrokeTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvOwner;

  private ItemCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull RoundedImageView ivCover,
      @NonNull AppCompatImageView ivDrag, @NonNull AppCompatImageView ivSelect,
      @NonNull CustomStrokeTextView tvName, @NonNull CustomStrokeTextView tvOwner) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivCover = ivCover;
    this.ivDrag = ivDrag;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvOwner = tvOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only uses the parent to build layout params; the addView
    // call below does the attaching.
    View root = inflater.inflate(R.layout.item_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than searched for, because findChildViewById scans only
      // descendants; a root of another type throws ClassCastException before any lookup runs.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // Each id assignment comes before its lookup, so a break leaves id pointing at the missing
      // view.
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      AppCompatImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOwner;
      CustomStrokeTextView tvOwner = ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      // Reached only when all five lookups return views.
      return new ItemCollectionItemBinding((ConstraintLayout) rootView, cslRoot, ivCover, ivDrag,
          ivSelect, tvName, tvOwner);
    }
    // Example: with ivSelect absent, ivCover and ivDrag succeed, id is R.id.ivSelect, and the
    // message carries its resource name; tvName and tvOwner are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
