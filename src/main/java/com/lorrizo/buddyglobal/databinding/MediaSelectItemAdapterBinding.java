/*
 * Gives typed access to the views of one media selection list item layout. inflate builds the
 * item's view tree and passes its root to bind. bind finds nine required children by id, reuses
 * the root itself as cslRoot, and hands all of them to the private constructor. The first child
 * that cannot be found ends binding with a NullPointerException naming its id, so a partly bound
 * item is never returned.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class MediaSelectItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods on this view without a cast.
   */
  @NonNull
  public final View alreadySelectedMask;

  @NonNull
  public final ConstraintLayout clRightTopSelect;

  /**
   * Same object as the value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivRightTopSelect;

  @NonNull
  public final View limitSelectMask;

  @NonNull
  public final CustomStrokeTextView tvRightTopSelectNum;

  @NonNull
  public final CustomStrokeTextView tvVideoDuration;

  @NonNull
  public final ImageView video;

  private MediaSelectItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View alreadySelectedMask, @NonNull ConstraintLayout clRightTopSelect,
      @NonNull ConstraintLayout cslRoot, @NonNull ImageView image, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivRightTopSelect, @NonNull View limitSelectMask,
      @NonNull CustomStrokeTextView tvRightTopSelectNum,
      @NonNull CustomStrokeTextView tvVideoDuration, @NonNull ImageView video) {
    this.rootView = rootView;
    this.alreadySelectedMask = alreadySelectedMask;
    this.clRightTopSelect = clRightTopSelect;
    this.cslRoot = cslRoot;
    this.image = image;
    this.ivFavorite = ivFavorite;
    this.ivRightTopSelect = ivRightTopSelect;
    this.limitSelectMask = limitSelectMask;
    this.tvRightTopSelectNum = tvRightTopSelectNum;
    this.tvVideoDuration = tvVideoDuration;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaSelectItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaSelectItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the returned root is always
    // the item's own layout root, which bind needs. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.media_select_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaSelectItemAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if alreadySelectedMask and clRightTopSelect resolve but image does not, the error
    // reports image.
    missingId: {
      id = R.id.alreadySelectedMask;
      // The generic lookup casts to the declared type at assignment. A view with this id but
      // another class therefore throws ClassCastException instead of reaching the null check.
      View alreadySelectedMask = ViewBindings.findChildViewById(rootView, id);
      if (alreadySelectedMask == null) {
        break missingId;
      }

      id = R.id.clRightTopSelect;
      ConstraintLayout clRightTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (clRightTopSelect == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, because findChildViewById searches the
      // root's descendants, not the root itself. No id check applies here, and only the cast can
      // fail.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivRightTopSelect;
      ImageView ivRightTopSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTopSelect == null) {
        break missingId;
      }

      id = R.id.limitSelectMask;
      View limitSelectMask = ViewBindings.findChildViewById(rootView, id);
      if (limitSelectMask == null) {
        break missingId;
      }

      id = R.id.tvRightTopSelectNum;
      CustomStrokeTextView tvRightTopSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTopSelectNum == null) {
        break missingId;
      }

      id = R.id.tvVideoDuration;
      CustomStrokeTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // rootView and cslRoot are passed as the same object, so getRoot and the cslRoot field refer
      // to one view.
      return new MediaSelectItemAdapterBinding((ConstraintLayout) rootView, alreadySelectedMask,
          clRightTopSelect, cslRoot, image, ivFavorite, ivRightTopSelect, limitSelectMask,
          tvRightTopSelectNum, tvVideoDuration, video);
    }
    // Reached only through a break. getResourceName gives the failed id in package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
