/*
 * Binds the video_star_page_step1_activity layout to typed fields for its action bar, two images,
 * two text views and a loading button. inflate builds the tree from that layout and hands it to
 * bind. bind looks up each view by ID, throws if any is absent, and otherwise builds the binding
 * through the private constructor, so no field is ever null.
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

public final class VideoStarPageStep1ActivityBinding implements ViewBinding {
  /**
   * getRoot returns this view, which bind cast to ConstraintLayout from the argument it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final CustomStrokeTextView letStartTxt;

  @NonNull
  public final CustomBtnWithLoading nextBtn;

  @NonNull
  public final ImageView selectIcon;

  private VideoStarPageStep1ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerIcon, @NonNull CustomActionBar customActionBar,
      @NonNull CustomStrokeTextView dec, @NonNull CustomStrokeTextView letStartTxt,
      @NonNull CustomBtnWithLoading nextBtn, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.customActionBar = customActionBar;
    this.dec = dec;
    this.letStartTxt = letStartTxt;
    this.nextBtn = nextBtn;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoStarPageStep1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStarPageStep1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned view; attaching, if requested, happens
    // in the next step.
    View root = inflater.inflate(R.layout.video_star_page_step1_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStarPageStep1ActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its ID kept in id.
    int id;
    // Checks follow the order centerIcon, customActionBar, dec, letStartTxt, nextBtn, selectIcon.
    // If both dec and nextBtn are missing, the exception names dec, and nextBtn is never looked
    // up.
    missingId: {
      id = R.id.centerIcon;
      ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
      if (centerIcon == null) {
        break missingId;
      }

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

      id = R.id.letStartTxt;
      CustomStrokeTextView letStartTxt = ViewBindings.findChildViewById(rootView, id);
      if (letStartTxt == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      CustomBtnWithLoading nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Passing a child view or the
      // root of another layout fails either here or at an earlier lookup.
      return new VideoStarPageStep1ActivityBinding((ConstraintLayout) rootView, centerIcon,
          customActionBar, dec, letStartTxt, nextBtn, selectIcon);
    }
    // getResourceName gives the readable name of the ID that failed, and the message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
