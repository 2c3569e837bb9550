/*
 * Binds the views of the item_clock_in layout under a ConstraintLayout root: a CardView, several
 * ImageViews, a LottieAnimationView, a nested ConstraintLayout named cslSync and a
 * CustomStrokeTextView. Both inflate overloads inflate the layout and end in bind, which can also
 * take a view that is already inflated. bind casts the root first, then checks nine children in a
 * fixed order, and builds the binding only when none is missing. The binding only holds
 * references: it sets no view state, so visibility, images and animation are left to its callers.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemClockInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  /**
   * Unlike cslRoot, this is found by ID among the root's descendants, so it is a separate
   * ConstraintLayout from the root.
   */
  @NonNull
  public final ConstraintLayout cslSync;

  @NonNull
  public final CardView cvClockIn;

  @NonNull
  public final ImageView ivClockIn;

  @NonNull
  public final ImageView ivFavorite;

  /**
   * Kept as its Lottie type, so callers can control playback without a cast.
   */
  @NonNull
  public final LottieAnimationView ivLottieSync;

  @NonNull
  public final ImageView ivPreloadBg;

  @NonNull
  public final ImageView ivSyncFailedBackground;

  @NonNull
  public final ImageView ivSyncStatus;

  @NonNull
  public final CustomStrokeTextView tvSyncTips;

  /**
   * The constructor is private and takes eleven arguments. bind passes them in this order, and
   * several share the ImageView type, so swapping two would still compile but bind the wrong
   * views.
   */
  private ItemClockInBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslRoot,
      @NonNull ConstraintLayout cslSync, @NonNull CardView cvClockIn, @NonNull ImageView ivClockIn,
      @NonNull ImageView ivFavorite, @NonNull LottieAnimationView ivLottieSync,
      @NonNull ImageView ivPreloadBg, @NonNull ImageView ivSyncFailedBackground,
      @NonNull ImageView ivSyncStatus, @NonNull CustomStrokeTextView tvSyncTips) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.cslSync = cslSync;
    this.cvClockIn = cvClockIn;
    this.ivClockIn = ivClockIn;
    this.ivFavorite = ivFavorite;
    this.ivLottieSync = ivLottieSync;
    this.ivPreloadBg = ivPreloadBg;
    this.ivSyncFailedBackground = ivSyncFailedBackground;
    this.ivSyncStatus = ivSyncStatus;
    this.tvSyncTips = tvSyncTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and addView does any attaching, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clock_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // id is set before each lookup, so the break carries the ID that failed. For example, if
      // ivLottieSync is absent, cslSync, cvClockIn, ivClockIn and ivFavorite are found, id is
      // R.id.ivLottieSync, and the last four are never looked up.
      id = R.id.cslSync;
      ConstraintLayout cslSync = ViewBindings.findChildViewById(rootView, id);
      if (cslSync == null) {
        break missingId;
      }

      id = R.id.cvClockIn;
      CardView cvClockIn = ViewBindings.findChildViewById(rootView, id);
      if (cvClockIn == null) {
        break missingId;
      }

      id = R.id.ivClockIn;
      ImageView ivClockIn = ViewBindings.findChildViewById(rootView, id);
      if (ivClockIn == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLottieSync;
      LottieAnimationView ivLottieSync = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieSync == null) {
        break missingId;
      }

      id = R.id.ivPreloadBg;
      ImageView ivPreloadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreloadBg == null) {
        break missingId;
      }

      id = R.id.ivSyncFailedBackground;
      ImageView ivSyncFailedBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncFailedBackground == null) {
        break missingId;
      }

      id = R.id.ivSyncStatus;
      ImageView ivSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncStatus == null) {
        break missingId;
      }

      id = R.id.tvSyncTips;
      CustomStrokeTextView tvSyncTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTips == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and cslRoot are the same reference.
      return new ItemClockInBinding((ConstraintLayout) rootView, cslRoot, cslSync, cvClockIn,
          ivClockIn, ivFavorite, ivLottieSync, ivPreloadBg, ivSyncFailedBackground, ivSyncStatus,
          tvSyncTips);
    }
    // The resource name, in the form package:id/name, goes into the exception text, so a crash
    // report shows which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
