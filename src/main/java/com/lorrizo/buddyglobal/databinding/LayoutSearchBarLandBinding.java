/*
 * Wraps the views of the layout_search_bar_land layout in typed fields so callers reach the input,
 * clear, search and cancel views without repeated lookups. A caller gets an instance from inflate,
 * which inflates the layout and hands the new root to bind, or from bind directly on a view that
 * already holds this layout. bind looks up each child by ID in a fixed order and throws if one is
 * absent, so a returned binding has every field set. The root ConstraintLayout also serves as
 * searchLayout.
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

import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class LayoutSearchBarLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontEditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearchLeft;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final CustomStrokeTextView tvCancel;

  private LayoutSearchBarLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontEditText etInput, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearchLeft, @NonNull ConstraintLayout searchLayout,
      @NonNull CustomStrokeTextView tvCancel) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.ivSearchLeft = ivSearchLeft;
    this.searchLayout = searchLayout;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBarLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBarLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the inflater returns the
    // layout's own root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.layout_search_bar_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBarLandBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id holds the ID
    // of the lookup last tried, so the message names the first missing view.
    missingId: {
      id = R.id.etInput;
      CustomFontEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSearchLeft;
      ImageView ivSearchLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLeft == null) {
        break missingId;
      }

      // searchLayout is the root itself, cast rather than looked up, so it and getRoot return the
      // same object; a root of another type fails here with ClassCastException.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      CustomStrokeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutSearchBarLandBinding((ConstraintLayout) rootView, etInput, ivClear,
          ivSearchLeft, searchLayout, tvCancel);
    }
    // Only reached after a null lookup; the resource name, in the package:id/entry form, is
    // resolved just for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
