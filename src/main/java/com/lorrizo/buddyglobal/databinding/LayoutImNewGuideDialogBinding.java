/*
 * Holds the views of the layout_im_new_guide_dialog layout: a FrameLayout, a LottieAnimationView,
 * three CustomStrokeTextViews and a plain View. inflate creates the tree and calls bind. bind
 * resolves the six children by ID and builds the holder, or stops at the first missing one and
 * throws with its resource name.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class LayoutImNewGuideDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLottieContainer;

  @NonNull
  public final LottieAnimationView lottieGuideView;

  @NonNull
  public final CustomStrokeTextView tvConfirm;

  @NonNull
  public final CustomStrokeTextView tvContent;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTab;

  private LayoutImNewGuideDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLottieContainer, @NonNull LottieAnimationView lottieGuideView,
      @NonNull CustomStrokeTextView tvConfirm, @NonNull CustomStrokeTextView tvContent,
      @NonNull CustomStrokeTextView tvTitle, @NonNull View vTab) {
    this.rootView = rootView;
    this.flLottieContainer = flLottieContainer;
    this.lottieGuideView = lottieGuideView;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vTab = vTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImNewGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImNewGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root rather than parent; addView below
    // attaches it only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_im_new_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImNewGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // If lottieGuideView is missing, flLottieContainer has already been found, yet the error names
    // lottieGuideView, because id was set to its ID just before that lookup.
    missingId: {
      id = R.id.flLottieContainer;
      FrameLayout flLottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLottieContainer == null) {
        break missingId;
      }

      id = R.id.lottieGuideView;
      LottieAnimationView lottieGuideView = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuideView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      CustomStrokeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vTab;
      View vTab = ViewBindings.findChildViewById(rootView, id);
      if (vTab == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LayoutImNewGuideDialogBinding((ConstraintLayout) rootView, flLottieContainer,
          lottieGuideView, tvConfirm, tvContent, tvTitle, vTab);
    }
    // getResourceName turns the integer ID into package:type/entry form, and it throws
    // Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
