/*
 * Gives typed access to the five child views of the status_list_map_layout tree. inflate builds
 * the tree and passes its root to bind, which finds each child by id and stores them through the
 * private constructor. bind also works on a tree inflated elsewhere. It throws a
 * NullPointerException naming the first missing id, so a built binding never holds null fields.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class StatusListMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPublishStatusMap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPublishStatusImage;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusDesc;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusTitle;

  private StatusListMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPublishStatusMap, @NonNull ImageView ivClose,
      @NonNull ImageView ivPublishStatusImage, @NonNull CustomStrokeTextView tvPublishStatusDesc,
      @NonNull CustomStrokeTextView tvPublishStatusTitle) {
    this.rootView = rootView;
    this.cvPublishStatusMap = cvPublishStatusMap;
    this.ivClose = ivClose;
    this.ivPublishStatusImage = ivPublishStatusImage;
    this.tvPublishStatusDesc = tvPublishStatusDesc;
    this.tvPublishStatusTitle = tvPublishStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusListMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, and parent only supplies
    // layout params; the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.status_list_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListMapLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // R.id constants are shared across the app, so StatusListMaterialLayoutBinding searches for
      // these same ids. findChildViewById only looks below this rootView, though, so views from
      // the two layouts never mix.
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

      id = R.id.tvPublishStatusDesc;
      CustomStrokeTextView tvPublishStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusTitle;
      CustomStrokeTextView tvPublishStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatusTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new StatusListMapLayoutBinding((ConstraintLayout) rootView, cvPublishStatusMap, ivClose,
          ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
    }
    // Reached only by a break, with id still holding the lookup that failed: for example
    // R.id.ivClose, if the card was found but the close icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
