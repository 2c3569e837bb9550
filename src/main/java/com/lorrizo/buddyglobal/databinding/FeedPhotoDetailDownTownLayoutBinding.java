/*
 * Binds the views of the feed_photo_detail_down_town_layout resource to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up seven child views by id in a
 * fixed order and gives them, with the root, to the private constructor. All fields are final and
 * set once, so a binding exists only when every lookup succeeded; otherwise bind throws before any
 * instance is made.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class FeedPhotoDetailDownTownLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downtownBg;

  @NonNull
  public final ImageView ivFeedPhotoDetailRight;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final CustomStrokeTextView tvFeedPhotoDetailRight;

  @NonNull
  public final CustomStrokeTextView tvFeedPhotoDetailTitle;

  @NonNull
  public final CustomStrokeTextView tvMiniGameName;

  @NonNull
  public final CustomStrokeTextView tvSubName;

  /**
   * Private so instances come only from bind, which has already rejected a null for every argument
   * before calling here.
   */
  private FeedPhotoDetailDownTownLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downtownBg, @NonNull ImageView ivFeedPhotoDetailRight,
      @NonNull ImageView ivLoadingImage, @NonNull CustomStrokeTextView tvFeedPhotoDetailRight,
      @NonNull CustomStrokeTextView tvFeedPhotoDetailTitle,
      @NonNull CustomStrokeTextView tvMiniGameName, @NonNull CustomStrokeTextView tvSubName) {
    this.rootView = rootView;
    this.downtownBg = downtownBg;
    this.ivFeedPhotoDetailRight = ivFeedPhotoDetailRight;
    this.ivLoadingImage = ivLoadingImage;
    this.tvFeedPhotoDetailRight = tvFeedPhotoDetailRight;
    this.tvFeedPhotoDetailTitle = tvFeedPhotoDetailTitle;
    this.tvMiniGameName = tvMiniGameName;
    this.tvSubName = tvSubName;
  }

  /**
   * Returns the same object that bind received as rootView, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static FeedPhotoDetailDownTownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPhotoDetailDownTownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind works on the new layout's own root;
    // parent still supplies layout params. When attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.feed_photo_detail_down_town_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPhotoDetailDownTownLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labelled block has one normal exit, the return at its end. Every failed lookup breaks
    // out with id still naming that view.
    missingId: {
      id = R.id.downtownBg;
      ImageView downtownBg = ViewBindings.findChildViewById(rootView, id);
      if (downtownBg == null) {
        break missingId;
      }

      id = R.id.ivFeedPhotoDetailRight;
      ImageView ivFeedPhotoDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedPhotoDetailRight == null) {
        break missingId;
      }

      id = R.id.ivLoadingImage;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.tvFeedPhotoDetailRight;
      CustomStrokeTextView tvFeedPhotoDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPhotoDetailRight == null) {
        break missingId;
      }

      id = R.id.tvFeedPhotoDetailTitle;
      CustomStrokeTextView tvFeedPhotoDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPhotoDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvMiniGameName;
      CustomStrokeTextView tvMiniGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniGameName == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      CustomStrokeTextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all seven lookups passed.
      return new FeedPhotoDetailDownTownLayoutBinding((ConstraintLayout) rootView, downtownBg,
          ivFeedPhotoDetailRight, ivLoadingImage, tvFeedPhotoDetailRight, tvFeedPhotoDetailTitle,
          tvMiniGameName, tvSubName);
    }
    // Reached only through a break. id holds the first lookup, in order, that returned null. For
    // example, if ivLoadingImage and tvSubName are both absent, the message names ivLoadingImage,
    // in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
