/*
 * Wraps the publish_status_map_land_layout view tree in typed fields that are never null: a close
 * icon, a rounded image and two stroke text views. inflate builds the tree and passes it to bind.
 * bind finds the four ids in order and constructs the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class PublishStatusMapLandLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * RoundedImageView comes from the roundedimageview library; the view with this id must be that
   * class, or bind fails on the assignment.
   */
  @NonNull
  public final RoundedImageView ivPublishStatusImage;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusDesc;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusTitle;

  private PublishStatusMapLandLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RoundedImageView ivPublishStatusImage,
      @NonNull CustomStrokeTextView tvPublishStatusDesc,
      @NonNull CustomStrokeTextView tvPublishStatusTitle) {
    this.rootView = rootView;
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
  public static PublishStatusMapLandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishStatusMapLandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies layout
    // params, and the addView below needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.publish_status_map_land_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishStatusMapLandLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in the order ivClose, ivPublishStatusImage, tvPublishStatusDesc,
      // tvPublishStatusTitle; with the last two both missing, the error names tvPublishStatusDesc.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPublishStatusImage;
      RoundedImageView ivPublishStatusImage = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all four lookups returned views; the root is cast rather than looked up,
      // so it must be a ConstraintLayout.
      return new PublishStatusMapLandLayoutBinding((ConstraintLayout) rootView, ivClose,
          ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
    }
    // id is declared outside the block so it keeps the failing lookup's value after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
