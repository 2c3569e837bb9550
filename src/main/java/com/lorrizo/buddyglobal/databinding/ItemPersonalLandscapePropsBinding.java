/*
 * Binds the item_personal_landscape_props layout. inflate creates the view tree, and bind resolves
 * six required children by id; the private constructor then stores them alongside the root. The
 * root ConstraintLayout is exposed both through getRoot and as cslRoot. If any child lookup
 * returns null, bind throws with the resource name of that id, so callers get either a fully
 * populated binding or none.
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

public final class ItemPersonalLandscapePropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslPropLike;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final RoundedImageView ivPropCover;

  @NonNull
  public final ImageView ivPropLike;

  @NonNull
  public final CustomStrokeTextView tvBuyNum;

  @NonNull
  public final CustomStrokeTextView tvPinned;

  @NonNull
  public final CustomStrokeTextView tvPropName;

  private ItemPersonalLandscapePropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslPropLike, @NonNull ConstraintLayout cslRoot,
      @NonNull RoundedImageView ivPropCover, @NonNull ImageView ivPropLike,
      @NonNull CustomStrokeTextView tvBuyNum, @NonNull CustomStrokeTextView tvPinned,
      @NonNull CustomStrokeTextView tvPropName) {
    this.rootView = rootView;
    this.cslPropLike = cslPropLike;
    this.cslRoot = cslRoot;
    this.ivPropCover = ivPropCover;
    this.ivPropLike = ivPropLike;
    this.tvBuyNum = tvBuyNum;
    this.tvPinned = tvPinned;
    this.tvPropName = tvPropName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalLandscapePropsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps whatever layout params inflation alone produces and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalLandscapePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_landscape_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalLandscapePropsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cslPropLike is looked up before the root cast, so a layout missing it reports that id even
      // if the root's type is also wrong.
      id = R.id.cslPropLike;
      ConstraintLayout cslPropLike = ViewBindings.findChildViewById(rootView, id);
      if (cslPropLike == null) {
        break missingId;
      }

      // No lookup is needed for cslRoot because it aliases the root. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivPropCover;
      RoundedImageView ivPropCover = ViewBindings.findChildViewById(rootView, id);
      if (ivPropCover == null) {
        break missingId;
      }

      id = R.id.ivPropLike;
      ImageView ivPropLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPropLike == null) {
        break missingId;
      }

      id = R.id.tvBuyNum;
      CustomStrokeTextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tvPinned;
      CustomStrokeTextView tvPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvPinned == null) {
        break missingId;
      }

      id = R.id.tvPropName;
      CustomStrokeTextView tvPropName = ViewBindings.findChildViewById(rootView, id);
      if (tvPropName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cslRoot, so both fields refer to
      // the same view.
      return new ItemPersonalLandscapePropsBinding((ConstraintLayout) rootView, cslPropLike,
          cslRoot, ivPropCover, ivPropLike, tvBuyNum, tvPinned, tvPropName);
    }
    // id holds the last value set before the break. With ivPropLike absent, it is R.id.ivPropLike,
    // and getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
