/*
 * Binds feed_downtown_server_layout, a ConstraintLayout root with eight id-bound children, and
 * exposes them as final public fields. inflate inflates the layout without attaching, attaches it
 * by hand when asked, then delegates to bind. bind resolves the children one by one in field order
 * and constructs the binding only when all of them are present. The first absent id stops the
 * search and is reported by resource name in a NullPointerException.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class FeedDowntownServerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final CardView cvPublishStatusMap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPublishStatusImage;

  @NonNull
  public final CustomStrokeTextView tvPlaying;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusDesc;

  /**
   * The id must resolve to a CustomBtnWithLoading, because the lookup in bind casts to that class.
   */
  @NonNull
  public final CustomBtnWithLoading tvPublishStatusJoin;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusTitle;

  /**
   * Private, and bind is its only caller, so every argument has already been null-checked.
   */
  private FeedDowntownServerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverView, @NonNull CardView cvPublishStatusMap, @NonNull ImageView ivClose,
      @NonNull ImageView ivPublishStatusImage, @NonNull CustomStrokeTextView tvPlaying,
      @NonNull CustomStrokeTextView tvPublishStatusDesc,
      @NonNull CustomBtnWithLoading tvPublishStatusJoin,
      @NonNull CustomStrokeTextView tvPublishStatusTitle) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.cvPublishStatusMap = cvPublishStatusMap;
    this.ivClose = ivClose;
    this.ivPublishStatusImage = ivPublishStatusImage;
    this.tvPlaying = tvPlaying;
    this.tvPublishStatusDesc = tvPublishStatusDesc;
    this.tvPublishStatusJoin = tvPublishStatusJoin;
    this.tvPublishStatusTitle = tvPublishStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedDowntownServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedDowntownServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.feed_downtown_server_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDowntownServerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the error path below. A successful run returns
    // from inside it.
    missingId: {
      id = R.id.coverView;
      // findChildViewById searches the root's descendants. Assigning its result to a typed local
      // casts it, so a view with this id but a different class throws ClassCastException.
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.cvPublishStatusMap;
      CardView cvPublishStatusMap = ViewBindings.findChildViewById(rootView, id);
      if (cvPublishStatusMap == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPublishStatusImage;
      ImageView ivPublishStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishStatusImage == null) {
        break missingId;
      }

      id = R.id.tvPlaying;
      CustomStrokeTextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusDesc;
      CustomStrokeTextView tvPublishStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusJoin;
      CustomBtnWithLoading tvPublishStatusJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatusJoin == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusTitle;
      CustomStrokeTextView tvPublishStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatusTitle == null) {
        break missingId;
      }

      return new FeedDowntownServerLayoutBinding((ConstraintLayout) rootView, coverView,
          cvPublishStatusMap, ivClose, ivPublishStatusImage, tvPlaying, tvPublishStatusDesc,
          tvPublishStatusJoin, tvPublishStatusTitle);
    }
    // id holds the last lookup tried. If coverView and cvPublishStatusMap are found but ivClose is
    // absent, the message names ivClose's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
