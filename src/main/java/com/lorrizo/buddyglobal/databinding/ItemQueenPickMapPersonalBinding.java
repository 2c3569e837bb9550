/*
 * Holds typed references to the views of the item_queen_pick_map_personal layout. It has the same
 * eight children as the queen pick map binding: cover container and rounded image, pinned label,
 * play-count icon, text and row, and map-name and user-name text. Callers reach it through either
 * inflate method, each ending in bind, or by binding a root they already have. bind finds each
 * child by id in a fixed order and creates the instance only when all are present. Its fields are
 * final, and getRoot and cslRoot return the same root.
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

public final class ItemQueenPickMapPersonalBinding implements ViewBinding {
  /**
   * Backs getRoot; bind stores the same cast root in cslRoot.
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
   * Parent of ivPlayNum and tvPlayNum, so changing its visibility shows or hides the full
   * play-count row.
   */
  @NonNull
  public final LinearLayoutCompat llPlayNum;

  @NonNull
  public final CustomStrokeTextView pinned;

  @NonNull
  public final CustomStrokeTextView tvMapName;

  @NonNull
  public final CustomStrokeTextView tvPlayNum;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  private ItemQueenPickMapPersonalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMapCover, @NonNull ConstraintLayout cslRoot,
      @NonNull RoundedImageView ivMapCover, @NonNull ImageView ivPlayNum,
      @NonNull LinearLayoutCompat llPlayNum, @NonNull CustomStrokeTextView pinned,
      @NonNull CustomStrokeTextView tvMapName, @NonNull CustomStrokeTextView tvPlayNum,
      @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.cslMapCover = cslMapCover;
    this.cslRoot = cslRoot;
    this.ivMapCover = ivMapCover;
    this.ivPlayNum = ivPlayNum;
    this.llPlayNum = llPlayNum;
    this.pinned = pinned;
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
   * Supplies no parent, so the root carries no container layout params and stays detached.
   */
  @NonNull
  public static ItemQueenPickMapPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added with addView, and a
   * null parent then causes a NullPointerException. Passing a parent with false still gives the
   * root that parent's layout params.
   */
  @NonNull
  public static ItemQueenPickMapPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_queen_pick_map_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or ClassCastException is thrown. If a required child is
   * missing, the result is a NullPointerException, never a binding with null fields.
   */
  @NonNull
  public static ItemQueenPickMapPersonalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves id pointing at the missing
      // view.
      id = R.id.cslMapCover;
      ConstraintLayout cslMapCover = ViewBindings.findChildViewById(rootView, id);
      if (cslMapCover == null) {
        break missingId;
      }

      // The root is reused as cslRoot, so this step does no lookup and cannot break out.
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

      // Checked fifth, after llPlayNum. If both pinned and a later view are absent, pinned is the
      // one named.
      id = R.id.pinned;
      CustomStrokeTextView pinned = ViewBindings.findChildViewById(rootView, id);
      if (pinned == null) {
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

      return new ItemQueenPickMapPersonalBinding((ConstraintLayout) rootView, cslMapCover, cslRoot,
          ivMapCover, ivPlayNum, llPlayNum, pinned, tvMapName, tvPlayNum, tvUserName);
    }
    // If every lookup up to tvPlayNum succeeds and tvUserName is absent, id is R.id.tvUserName.
    // getResourceName then expands it into the full package, type and entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
