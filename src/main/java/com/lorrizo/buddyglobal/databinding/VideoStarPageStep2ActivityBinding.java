/*
 * Binds the video_star_page_step2_activity layout to typed fields. These include two
 * ConstraintLayout rows named tiktokLayout and youtubeLayout, each with its own select icon, plus
 * a loading button and text views. inflate creates the tree and passes it to bind. bind resolves
 * every ID under the root in a fixed order and either returns a binding with all fields set or
 * throws, naming the first absent view. getRoot returns the root ConstraintLayout for the caller
 * to attach.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class VideoStarPageStep2ActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final CustomBtnWithLoading nextBtn;

  /**
   * tiktokLayout and youtubeLayout are nested ConstraintLayouts, separate from the root; each is
   * found by its own ID like any other child.
   */
  @NonNull
  public final ConstraintLayout tiktokLayout;

  @NonNull
  public final ImageView tiktokSelectIcon;

  @NonNull
  public final CustomStrokeTextView whereAreYouCreating;

  @NonNull
  public final ConstraintLayout youtubeLayout;

  @NonNull
  public final ImageView youtubeSelectIcon;

  private VideoStarPageStep2ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomActionBar customActionBar, @NonNull CustomStrokeTextView dec,
      @NonNull CustomBtnWithLoading nextBtn, @NonNull ConstraintLayout tiktokLayout,
      @NonNull ImageView tiktokSelectIcon, @NonNull CustomStrokeTextView whereAreYouCreating,
      @NonNull ConstraintLayout youtubeLayout, @NonNull ImageView youtubeSelectIcon) {
    this.rootView = rootView;
    this.customActionBar = customActionBar;
    this.dec = dec;
    this.nextBtn = nextBtn;
    this.tiktokLayout = tiktokLayout;
    this.tiktokSelectIcon = tiktokSelectIcon;
    this.whereAreYouCreating = whereAreYouCreating;
    this.youtubeLayout = youtubeLayout;
    this.youtubeSelectIcon = youtubeSelectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoStarPageStep2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false, so the overload never calls
    // addView and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStarPageStep2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The flag passed to the inflater
    // stays false, so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.video_star_page_step2_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStarPageStep2ActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its ID kept in id.
    int id;
    // Eight lookups run, from customActionBar to youtubeSelectIcon. For example, with only
    // youtubeLayout missing, the first six succeed, id is left at R.id.youtubeLayout, and
    // youtubeSelectIcon is never looked up.
    missingId: {
      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.dec;
      CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      CustomBtnWithLoading nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.tiktokLayout;
      ConstraintLayout tiktokLayout = ViewBindings.findChildViewById(rootView, id);
      if (tiktokLayout == null) {
        break missingId;
      }

      id = R.id.tiktokSelectIcon;
      ImageView tiktokSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (tiktokSelectIcon == null) {
        break missingId;
      }

      id = R.id.whereAreYouCreating;
      CustomStrokeTextView whereAreYouCreating = ViewBindings.findChildViewById(rootView, id);
      if (whereAreYouCreating == null) {
        break missingId;
      }

      id = R.id.youtubeLayout;
      ConstraintLayout youtubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLayout == null) {
        break missingId;
      }

      id = R.id.youtubeSelectIcon;
      ImageView youtubeSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (youtubeSelectIcon == null) {
        break missingId;
      }

      return new VideoStarPageStep2ActivityBinding((ConstraintLayout) rootView, customActionBar,
          dec, nextBtn, tiktokLayout, tiktokSelectIcon, whereAreYouCreating, youtubeLayout,
          youtubeSelectIcon);
    }
    // Reached only through a break, so id always holds the ID whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
