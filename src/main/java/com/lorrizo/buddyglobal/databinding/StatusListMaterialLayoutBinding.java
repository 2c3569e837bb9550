/*
 * Gives typed access to the five child views of the status_list_material_layout tree, one of them
 * a RoundedImageView from the roundedimageview library. inflate builds the tree and passes its
 * root to bind, which finds each child by id in a fixed order and hands them to the private
 * constructor. bind can run on its own against a tree inflated elsewhere. A missing child stops it
 * with a NullPointerException naming that id, so no built instance holds a null field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class StatusListMaterialLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPublishStatusMap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundedImageView ivPublishStatusImage;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusDesc;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusTitle;

  /**
   * Only stores what bind has already found; the argument order must match bind's final call,
   * because three of the parameters share ImageView or CustomStrokeTextView types.
   */
  private StatusListMaterialLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPublishStatusMap, @NonNull ImageView ivClose,
      @NonNull RoundedImageView ivPublishStatusImage,
      @NonNull CustomStrokeTextView tvPublishStatusDesc,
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
  public static StatusListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListMaterialLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here; the root is attached by the addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.status_list_material_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListMaterialLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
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
      // Declared as RoundedImageView, so the view with this id in this layout must be that class
      // or a subclass; a plain ImageView there fails the cast with ClassCastException.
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

      // All five lookups have passed at this point; the root cast here throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new StatusListMaterialLayoutBinding((ConstraintLayout) rootView, cvPublishStatusMap, ivClose,
          ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
    }
    // Runs only after a break. If the card and image were found but tvPublishStatusDesc was not,
    // id is R.id.tvPublishStatusDesc, and the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
