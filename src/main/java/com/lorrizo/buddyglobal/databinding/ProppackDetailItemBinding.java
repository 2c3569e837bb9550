/*
 * Binds an item layout rooted at a ConstraintLayout and holds its seven named child views, plus
 * the root itself, as final fields. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order and only then calls the private constructor. Lookup stops at the first
 * absent id and throws, so any returned instance has every field set.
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

public final class ProppackDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout root itself, taken by cast in bind rather than found by id, so it is the same
   * object as rootView and the value getRoot returns.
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
  public final ImageView ivSelected;

  @NonNull
  public final CustomStrokeTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  private ProppackDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull View disableCover,
      @NonNull CustomStrokeTextView getBtn, @NonNull FrameLayout getCoverView,
      @NonNull RoundedImageView ivCover, @NonNull ImageView ivSelected,
      @NonNull CustomStrokeTextView tvName, @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.disableCover = disableCover;
    this.getBtn = getBtn;
    this.getCoverView = getCoverView;
    this.ivCover = ivCover;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProppackDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProppackDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from it;
    // attachToParent true then needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.proppack_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProppackDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the searched resource id, so
    // the error names the first missing view in lookup order.
    missingId: {
      // findChildViewById searches only below the root, which is why the root comes from a cast; a
      // root that is not a ConstraintLayout fails here with ClassCastException before any lookup
      // runs.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.disableCover;
      View disableCover = ViewBindings.findChildViewById(rootView, id);
      if (disableCover == null) {
        break missingId;
      }

      id = R.id.getBtn;
      // Typed lookups cast to the declared class, so a view with this id but another class fails
      // here with ClassCastException.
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

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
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

      return new ProppackDetailItemBinding((ConstraintLayout) rootView, cslRoot, disableCover,
          getBtn, getCoverView, ivCover, ivSelected, tvName, tvUserName);
    }
    // getResourceName renders the saved id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
