/*
 * Gives named access to the views of one ugc_prop_store_item row layout. Either inflate overload
 * inflates that layout and hands the root to bind, and bind looks up the eight required ids in a
 * fixed order. It returns a binding only when all eight are present; otherwise it throws naming
 * the first one missing.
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

/**
 * Instances come only from bind, so every field of a binding that exists is non-null.
 */
public final class UgcPropStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView buyNum;

  /**
   * Typed as plain View, so callers can use only View methods on it without their own cast;
   * preLoadingThirdView is typed the same way.
   */
  @NonNull
  public final View preLoadingSecondView;

  @NonNull
  public final View preLoadingThirdView;

  @NonNull
  public final CustomStrokeTextView propName;

  @NonNull
  public final ImageView propStoreItemLikeIcon;

  @NonNull
  public final ConstraintLayout propStoreItemLikeLayout;

  @NonNull
  public final RoundedImageView ugcPropStoreItemImage;

  @NonNull
  public final CustomStrokeTextView userName;

  private UgcPropStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView buyNum, @NonNull View preLoadingSecondView,
      @NonNull View preLoadingThirdView, @NonNull CustomStrokeTextView propName,
      @NonNull ImageView propStoreItemLikeIcon, @NonNull ConstraintLayout propStoreItemLikeLayout,
      @NonNull RoundedImageView ugcPropStoreItemImage, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.buyNum = buyNum;
    this.preLoadingSecondView = preLoadingSecondView;
    this.preLoadingThirdView = preLoadingThirdView;
    this.propName = propName;
    this.propStoreItemLikeIcon = propStoreItemLikeIcon;
    this.propStoreItemLikeLayout = propStoreItemLikeLayout;
    this.ugcPropStoreItemImage = ugcPropStoreItemImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPropStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPropStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.ugc_prop_store_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPropStoreItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block early skips the return, with id holding whichever lookup came back null.
    missingId: {
      id = R.id.buyNum;
      CustomStrokeTextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      // For example, if buyNum exists but preLoadingSecondView does not, id is
      // R.id.preLoadingSecondView on exit and that name appears in the exception.
      id = R.id.preLoadingSecondView;
      View preLoadingSecondView = ViewBindings.findChildViewById(rootView, id);
      if (preLoadingSecondView == null) {
        break missingId;
      }

      id = R.id.preLoadingThirdView;
      View preLoadingThirdView = ViewBindings.findChildViewById(rootView, id);
      if (preLoadingThirdView == null) {
        break missingId;
      }

      id = R.id.propName;
      CustomStrokeTextView propName = ViewBindings.findChildViewById(rootView, id);
      if (propName == null) {
        break missingId;
      }

      id = R.id.propStoreItemLikeIcon;
      ImageView propStoreItemLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (propStoreItemLikeIcon == null) {
        break missingId;
      }

      id = R.id.propStoreItemLikeLayout;
      ConstraintLayout propStoreItemLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (propStoreItemLikeLayout == null) {
        break missingId;
      }

      id = R.id.ugcPropStoreItemImage;
      RoundedImageView ugcPropStoreItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropStoreItemImage == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Needs the row layout's root to be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new UgcPropStoreItemBinding((ConstraintLayout) rootView, buyNum, preLoadingSecondView,
          preLoadingThirdView, propName, propStoreItemLikeIcon, propStoreItemLikeLayout,
          ugcPropStoreItemImage, userName);
    }
    // Resolves the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
