/*
 * Binds the feed_server_layout tree, a ConstraintLayout root holding a cover view, a CardView, two
 * images, two stroke-text views and a loading button, into public final fields. The inflate
 * overloads produce the root view and always finish in bind. bind looks up the seven children by
 * id in a fixed order and passes them to the private constructor. The first child that is absent
 * stops the process with an exception naming its id, so an instance exists only when the layout
 * has all of these views.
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

public final class FeedServerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only the base View API is available on it without a cast.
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
  public final CustomBtnWithLoading tvPublishStatusJoin;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusTitle;

  /**
   * Only bind calls this, after all seven lookups have returned non-null.
   */
  private FeedServerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View coverView,
      @NonNull CardView cvPublishStatusMap, @NonNull ImageView ivClose,
      @NonNull ImageView ivPublishStatusImage, @NonNull CustomStrokeTextView tvPlaying,
      @NonNull CustomBtnWithLoading tvPublishStatusJoin,
      @NonNull CustomStrokeTextView tvPublishStatusTitle) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.cvPublishStatusMap = cvPublishStatusMap;
    this.ivClose = ivClose;
    this.ivPublishStatusImage = ivPublishStatusImage;
    this.tvPlaying = tvPlaying;
    this.tvPublishStatusJoin = tvPublishStatusJoin;
    this.tvPublishStatusTitle = tvPublishStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedServerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedServerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag to the inflater is always false, so the call returns the inflated root
    // itself. When attachment is requested, it happens on the next lines through addView.
    View root = inflater.inflate(R.layout.feed_server_layout, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedServerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to the missing view's id. The return at the
    // end of the block is reached only when no lookup has failed.
    missingId: {
      // Order matters for error reporting. coverView is checked first, so if it and ivClose are
      // both absent, only coverView is named.
      id = R.id.coverView;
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

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new FeedServerLayoutBinding((ConstraintLayout) rootView, coverView, cvPublishStatusMap,
          ivClose, ivPublishStatusImage, tvPlaying, tvPublishStatusJoin, tvPublishStatusTitle);
    }
    // Turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
