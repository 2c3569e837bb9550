/*
 * Holds typed references to the views of the publish_status_land_activity layout, so callers reach
 * them through fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up all thirteen child ids in a fixed order and only then calls
 * the private constructor, so every public field is set once and is never null. A layout missing
 * any listed id fails at once with a NullPointerException naming that id, and a root that is not a
 * ConstraintLayout fails on the cast.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusDowntownLandLayout;
import com.lorrizo.buddyglobal.feature.feed.view.PublishStatusMapLandLayout;

public final class PublishStatusLandActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bottomGuideLine;

  @NonNull
  public final CustomStrokeTextView btAtFriendLand;

  @NonNull
  public final FrameLayout cslPublishBottom;

  @NonNull
  public final FullEditText edtPublishStatus;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CustomStrokeTextView ivPublishStatusCancel;

  /**
   * The downtown and map panels use custom layout classes; the view with each id must be that
   * class, or bind throws ClassCastException at the assignment rather than the missing-id error.
   */
  @NonNull
  public final PublishStatusDowntownLandLayout psmlDowntownLandLayoutPublishStatus;

  @NonNull
  public final PublishStatusMapLandLayout psmlMapLandLayoutPublishStatus;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomBtnWithLoading tvPublishStatusConfirm;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusTitle;

  /**
   * Private, so a binding exists only after bind has found every view; each argument is stored as
   * given into a final field and is never reassigned.
   */
  private PublishStatusLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull View bottomGuideLine,
      @NonNull CustomStrokeTextView btAtFriendLand, @NonNull FrameLayout cslPublishBottom,
      @NonNull FullEditText edtPublishStatus, @NonNull ImageView ivBack,
      @NonNull CustomStrokeTextView ivPublishStatusCancel,
      @NonNull PublishStatusDowntownLandLayout psmlDowntownLandLayoutPublishStatus,
      @NonNull PublishStatusMapLandLayout psmlMapLandLayoutPublishStatus,
      @NonNull NestedScrollView scrollRoot, @NonNull ConstraintLayout topView,
      @NonNull CustomBtnWithLoading tvPublishStatusConfirm,
      @NonNull CustomStrokeTextView tvPublishStatusTitle) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.bottomGuideLine = bottomGuideLine;
    this.btAtFriendLand = btAtFriendLand;
    this.cslPublishBottom = cslPublishBottom;
    this.edtPublishStatus = edtPublishStatus;
    this.ivBack = ivBack;
    this.ivPublishStatusCancel = ivPublishStatusCancel;
    this.psmlDowntownLandLayoutPublishStatus = psmlDowntownLandLayoutPublishStatus;
    this.psmlMapLandLayoutPublishStatus = psmlMapLandLayoutPublishStatus;
    this.scrollRoot = scrollRoot;
    this.topView = topView;
    this.tvPublishStatusConfirm = tvPublishStatusConfirm;
    this.tvPublishStatusTitle = tvPublishStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static PublishStatusLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PublishStatusLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent; parent is still passed so the root's layout params are generated from it, and
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.publish_status_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing an id throws while the root is already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static PublishStatusLandActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every failed lookup leaves through this one labelled exit, and the block ends in a return,
    // so reaching the code after it means a view was missing.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both ivBack and topView were
      // absent only ivBack's id would be reported.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomGuideLine;
      View bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.btAtFriendLand;
      CustomStrokeTextView btAtFriendLand = ViewBindings.findChildViewById(rootView, id);
      if (btAtFriendLand == null) {
        break missingId;
      }

      id = R.id.cslPublishBottom;
      FrameLayout cslPublishBottom = ViewBindings.findChildViewById(rootView, id);
      if (cslPublishBottom == null) {
        break missingId;
      }

      id = R.id.edtPublishStatus;
      FullEditText edtPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtPublishStatus == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPublishStatusCancel;
      CustomStrokeTextView ivPublishStatusCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishStatusCancel == null) {
        break missingId;
      }

      id = R.id.psmlDowntownLandLayoutPublishStatus;
      PublishStatusDowntownLandLayout psmlDowntownLandLayoutPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (psmlDowntownLandLayoutPublishStatus == null) {
        break missingId;
      }

      id = R.id.psmlMapLandLayoutPublishStatus;
      PublishStatusMapLandLayout psmlMapLandLayoutPublishStatus = ViewBindings.findChildViewById(rootView, id);
      if (psmlMapLandLayoutPublishStatus == null) {
        break missingId;
      }

      id = R.id.scrollRoot;
      NestedScrollView scrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollRoot == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusConfirm;
      CustomBtnWithLoading tvPublishStatusConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatusConfirm == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusTitle;
      CustomStrokeTextView tvPublishStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatusTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found views; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new PublishStatusLandActivityBinding((ConstraintLayout) rootView, backgroundView,
          bottomGuideLine, btAtFriendLand, cslPublishBottom, edtPublishStatus, ivBack,
          ivPublishStatusCancel, psmlDowntownLandLayoutPublishStatus,
          psmlMapLandLayoutPublishStatus, scrollRoot, topView, tvPublishStatusConfirm,
          tvPublishStatusTitle);
    }
    // id still holds the failed lookup's value; getResourceName turns it into a readable name of
    // the form package:id/entry, for example one ending in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so bind and both inflate overloads declare nothing, and a caller
    // that does not catch it stops on a broken layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
