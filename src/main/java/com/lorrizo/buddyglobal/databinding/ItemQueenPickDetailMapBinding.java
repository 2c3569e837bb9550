/*
 * Holds typed references to the views of the item_queen_pick_detail_map layout: a cover container
 * with a rounded cover image, a play-count row made of an icon and a text view, and map-name and
 * user-name text. Callers get an instance through either inflate method, which inflates the layout
 * and then calls bind, or by calling bind on an existing root. bind resolves seven children by id,
 * in a fixed order, before the instance exists. An instance never changes once built. Unlike the
 * queen pick map bindings, it has no pinned view.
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

public final class ItemQueenPickDetailMapBinding implements ViewBinding {
  /**
   * Same ConstraintLayout as cslRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslMapCover;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final RoundedImageView ivMapCover;

  @NonNull
  public final ImageView ivPlayNum;

  /**
   * The container that holds ivPlayNum and tvPlayNum, so hiding it hides the whole play-count row.
   */
  @NonNull
  public final LinearLayoutCompat llPlayNum;

  @NonNull
  public final CustomStrokeTextView tvMapName;

  @NonNull
  public final CustomStrokeTextView tvPlayNum;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  private ItemQueenPickDetailMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMapCover, @NonNull ConstraintLayout cslRoot,
      @NonNull RoundedImageView ivMapCover, @NonNull ImageView ivPlayNum,
      @NonNull LinearLayoutCompat llPlayNum, @NonNull CustomStrokeTextView tvMapName,
      @NonNull CustomStrokeTextView tvPlayNum, @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.cslMapCover = cslMapCover;
    this.cslRoot = cslRoot;
    this.ivMapCover = ivMapCover;
    this.ivPlayNum = ivPlayNum;
    this.llPlayNum = llPlayNum;
    this.tvMapName = tvMapName;
    this.tvPlayNum = tvPlayNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so no container layout params reach the root and nothing is attached.
   */
  @NonNull
  public static ItemQueenPickDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself. The root is added to parent only when
   * attachToParent is true, and a null parent then throws NullPointerException from addView.
   */
  @NonNull
  public static ItemQueenPickDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_queen_pick_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast throws ClassCastException. Any of the seven
   * lookups failing ends in a NullPointerException instead of a partly filled binding.
   */
  @NonNull
  public static ItemQueenPickDetailMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is written before every lookup so that, on a break, it still holds the id that was
      // not found.
      id = R.id.cslMapCover;
      ConstraintLayout cslMapCover = ViewBindings.findChildViewById(rootView, id);
      if (cslMapCover == null) {
        break missingId;
      }

      // cslRoot is the root cast, so it needs no lookup and cannot be missing.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivMapCover;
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

      id = R.id.tvPlayNum;
      CustomStrokeTextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemQueenPickDetailMapBinding((ConstraintLayout) rootView, cslMapCover, cslRoot,
          ivMapCover, ivPlayNum, llPlayNum, tvMapName, tvPlayNum, tvUserName);
    }
    // If cslMapCover, ivMapCover and ivPlayNum resolve but llPlayNum does not, id holds
    // R.id.llPlayNum and the message gives that resource's full name. Later views are not checked,
    // so only one missing id is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
