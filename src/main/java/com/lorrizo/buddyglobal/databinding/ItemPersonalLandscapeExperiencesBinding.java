/*
 * Holds direct references to the views of the item_personal_landscape_experiences layout, so
 * callers avoid repeated id lookups. Either inflate overload builds the layout and hands it to
 * bind, which looks up each required child, and the private constructor stores the results. The
 * root is a ConstraintLayout that is also exposed as cslRoot. A missing child aborts binding with
 * an exception naming its resource id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemPersonalLandscapeExperiencesBinding implements ViewBinding {
  /**
   * Backs getRoot, and is the same object as cslRoot, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final RoundedImageView ivMapCover;

  @NonNull
  public final ImageView ivPlayNum;

  @NonNull
  public final LinearLayoutCompat llPlayNum;

  @NonNull
  public final CustomStrokeTextView tvMapName;

  @NonNull
  public final CustomStrokeTextView tvPinned;

  @NonNull
  public final CustomStrokeTextView tvPlayNum;

  private ItemPersonalLandscapeExperiencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull RoundedImageView ivMapCover,
      @NonNull ImageView ivPlayNum, @NonNull LinearLayoutCompat llPlayNum,
      @NonNull CustomStrokeTextView tvMapName, @NonNull CustomStrokeTextView tvPinned,
      @NonNull CustomStrokeTextView tvPlayNum) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivMapCover = ivMapCover;
    this.ivPlayNum = ivPlayNum;
    this.llPlayNum = llPlayNum;
    this.tvMapName = tvMapName;
    this.tvPinned = tvPinned;
    this.tvPlayNum = tvPlayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalLandscapeExperiencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalLandscapeExperiencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent without adding the view. The add happens below only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_personal_landscape_experiences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalLandscapeExperiencesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id that failed.
    missingId: {
      // The root itself serves as cslRoot. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivMapCover;
      // findChildViewById searches the root's descendants. Lookups run in this order, so the first
      // absent view is the one reported.
      RoundedImageView ivMapCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMapCover == null) {
        break missingId;
      }

      id = R.id.ivPlayNum;
      ImageView ivPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayNum == null) {
        break missingId;
      }

      id = R.id.llPlayNum;
      LinearLayoutCompat llPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (llPlayNum == null) {
        break missingId;
      }

      id = R.id.tvMapName;
      CustomStrokeTextView tvMapName = ViewBindings.findChildViewById(rootView, id);
      if (tvMapName == null) {
        break missingId;
      }

      id = R.id.tvPinned;
      CustomStrokeTextView tvPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvPinned == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      CustomStrokeTextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      return new ItemPersonalLandscapeExperiencesBinding((ConstraintLayout) rootView, cslRoot,
          ivMapCover, ivPlayNum, llPlayNum, tvMapName, tvPinned, tvPlayNum);
    }
    // This is reached only by a break. For example, if ivMapCover is found but ivPlayNum is not,
    // id equals R.id.ivPlayNum, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
