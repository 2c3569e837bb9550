/*
 * Maps the collection-square item layout, a cover view and two texts inside a ConstraintLayout
 * root, to final fields. inflate creates the layout and passes it to bind. bind looks up
 * coverView, casts the root, then looks up the two texts, and throws on the first view that is
 * absent.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView;

public final class ItemCollectionSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionCoverView coverView;

  /**
   * Same object as rootView and the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final CustomStrokeTextView tvAmount;

  @NonNull
  public final CustomStrokeTextView tvName;

  private ItemCollectionSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionCoverView coverView, @NonNull ConstraintLayout cslRoot,
      @NonNull CustomStrokeTextView tvAmount, @NonNull CustomStrokeTextView tvName) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.cslRoot = cslRoot;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only shapes the layout params; a true flag adds the view
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionSquareBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the ID of the missing view for the message
    // below.
    missingId: {
      id = R.id.coverView;
      CollectionCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById checks only descendants. A
      // non-ConstraintLayout root throws ClassCastException here, unless coverView was already
      // missing.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.tvAmount;
      CustomStrokeTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups find their views.
      return new ItemCollectionSquareBinding((ConstraintLayout) rootView, coverView, cslRoot,
          tvAmount, tvName);
    }
    // Example: with tvAmount absent, id is R.id.tvAmount and tvName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
