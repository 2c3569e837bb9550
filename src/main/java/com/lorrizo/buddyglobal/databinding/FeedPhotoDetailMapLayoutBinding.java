/*
 * Wraps the feed_photo_detail_map_layout resource in a typed holder for its root and five child
 * views. The two inflate overloads create the tree and delegate to bind. bind resolves each child
 * by id in a fixed order and builds the instance only when none is missing. Every field is final
 * and assigned once in the private constructor, so callers can use them without null checks.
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

public final class FeedPhotoDetailMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeedPhotoDetailRight;

  @NonNull
  public final RoundedImageView rivFeedPhotoDetailMap;

  @NonNull
  public final CustomStrokeTextView styleCheck;

  @NonNull
  public final CustomStrokeTextView tvFeedPhotoDetailDesc;

  @NonNull
  public final CustomStrokeTextView tvFeedPhotoDetailTitle;

  /**
   * Only bind calls this, after each view argument has been checked for null.
   */
  private FeedPhotoDetailMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeedPhotoDetailRight, @NonNull RoundedImageView rivFeedPhotoDetailMap,
      @NonNull CustomStrokeTextView styleCheck, @NonNull CustomStrokeTextView tvFeedPhotoDetailDesc,
      @NonNull CustomStrokeTextView tvFeedPhotoDetailTitle) {
    this.rootView = rootView;
    this.ivFeedPhotoDetailRight = ivFeedPhotoDetailRight;
    this.rivFeedPhotoDetailMap = rivFeedPhotoDetailMap;
    this.styleCheck = styleCheck;
    this.tvFeedPhotoDetailDesc = tvFeedPhotoDetailDesc;
    this.tvFeedPhotoDetailTitle = tvFeedPhotoDetailTitle;
  }

  /**
   * Gives back the root view that bind was given, now typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the returned root to a
   * container itself.
   */
  @NonNull
  public static FeedPhotoDetailMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedPhotoDetailMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done below, only when asked, after inflation.
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.feed_photo_detail_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedPhotoDetailMapLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in declaration order. The first null jumps past the return to the error code
    // below, and the later ids are never searched.
    missingId: {
      id = R.id.ivFeedPhotoDetailRight;
      ImageView ivFeedPhotoDetailRight = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedPhotoDetailRight == null) {
        break missingId;
      }

      id = R.id.rivFeedPhotoDetailMap;
      RoundedImageView rivFeedPhotoDetailMap = ViewBindings.findChildViewById(rootView, id);
      if (rivFeedPhotoDetailMap == null) {
        break missingId;
      }

      id = R.id.styleCheck;
      CustomStrokeTextView styleCheck = ViewBindings.findChildViewById(rootView, id);
      if (styleCheck == null) {
        break missingId;
      }

      id = R.id.tvFeedPhotoDetailDesc;
      CustomStrokeTextView tvFeedPhotoDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPhotoDetailDesc == null) {
        break missingId;
      }

      id = R.id.tvFeedPhotoDetailTitle;
      CustomStrokeTextView tvFeedPhotoDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedPhotoDetailTitle == null) {
        break missingId;
      }

      // rootView is cast only once all five children are found. A root that is not a
      // ConstraintLayout causes ClassCastException, not the missing-view error.
      return new FeedPhotoDetailMapLayoutBinding((ConstraintLayout) rootView, ivFeedPhotoDetailRight,
          rivFeedPhotoDetailMap, styleCheck, tvFeedPhotoDetailDesc, tvFeedPhotoDetailTitle);
    }
    // id is the resource id of the view whose lookup broke out. If styleCheck is missing, for
    // example, the text ends with its package:id/styleCheck name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
