/*
 * Holds typed references to the views of the item_queen_pick_map layout: a cover container with a
 * rounded cover image, a pinned label, a play-count row of icon and text, and map-name and
 * user-name text. Both inflate methods inflate the layout and pass the root to bind. bind can also
 * take a root the caller inflated elsewhere. It looks up eight children by id, in a fixed order,
 * and only builds the instance once all are found. Its fields never change afterwards, and cslRoot
 * and getRoot share one root object.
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

public final class ItemQueenPickMapBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as cslRoot.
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
   * Wraps ivPlayNum and tvPlayNum, so its visibility controls the whole play-count row.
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

  private ItemQueenPickMapBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates without a parent, so the root gets no container layout params and is never attached.
   */
  @NonNull
  public static ItemQueenPickMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and the root is added by hand only when attachToParent is
   * true. That step needs a non-null parent, or addView throws NullPointerException. A non-null
   * parent still supplies layout params when not attaching.
   */
  @NonNull
  public static ItemQueenPickMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_queen_pick_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout. If any of the eight required
   * children is absent, it throws a NullPointerException naming that child.
   */
  @NonNull
  public static ItemQueenPickMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out, id already holds the failing
      // view's id.
      id = R.id.cslMapCover;
      ConstraintLayout cslMapCover = ViewBindings.findChildViewById(rootView, id);
      if (cslMapCover == null) {
        break missingId;
      }

      // The root doubles as cslRoot, so this step needs no lookup and cannot fail.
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

      // pinned is looked up after llPlayNum and before tvMapName. Its place in this order decides
      // which id is reported when several views are absent.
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

      return new ItemQueenPickMapBinding((ConstraintLayout) rootView, cslMapCover, cslRoot,
          ivMapCover, ivPlayNum, llPlayNum, pinned, tvMapName, tvPlayNum, tvUserName);
    }
    // Worked case: if pinned and tvUserName are both absent, the break happens at pinned, so id is
    // R.id.pinned and tvUserName is never checked. The message names pinned by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
