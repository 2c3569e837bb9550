/*
 * Binds a single-image item: a ConstraintLayout root with one RoundedImageView child, found by
 * bind or thrown for as missing.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddyglobal.R;

public final class PropUsedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; it is never null once bind has returned.
   */
  @NonNull
  public final RoundedImageView mapQuoteItem;

  private PropUsedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView mapQuoteItem) {
    this.rootView = rootView;
    this.mapQuoteItem = mapQuoteItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropUsedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToParent false gives the root that parent's layout params
   * without adding it; passing true with a null parent fails at addView.
   */
  @NonNull
  public static PropUsedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prop_used_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only mapQuoteItem is looked up, so a failure always names that id. The cast on return throws
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static PropUsedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mapQuoteItem;
      RoundedImageView mapQuoteItem = ViewBindings.findChildViewById(rootView, id);
      if (mapQuoteItem == null) {
        break missingId;
      }

      return new PropUsedItemBinding((ConstraintLayout) rootView, mapQuoteItem);
    }
    // Runs only after the break, with id still set to the mapQuoteItem lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
