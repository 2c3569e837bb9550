/*
 * Wraps the video_star_page_step3_activity layout: it inflates the layout or takes an already
 * inflated root, finds five required child views by id, and keeps them in final fields beside the
 * root ConstraintLayout. Both inflate overloads end in bind, the only caller of the private
 * constructor, so an instance exists only when every view was found; otherwise bind throws a
 * NullPointerException naming the first absent id.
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

public final class VideoStarPageStep3ActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a root of any other class
   * fails with ClassCastException instead of being stored.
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

  private VideoStarPageStep3ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView centerIcon, @NonNull CustomActionBar customActionBar,
      @NonNull CustomStrokeTextView dec, @NonNull CustomStrokeTextView letStartTxt,
      @NonNull CustomBtnWithLoading nextBtn) {
    this.rootView = rootView;
    this.centerIcon = centerIcon;
    this.customActionBar = customActionBar;
    this.dec = dec;
    this.letStartTxt = letStartTxt;
    this.nextBtn = nextBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a parent and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static VideoStarPageStep3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStarPageStep3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params;
    // attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.video_star_page_step3_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStarPageStep3ActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names that view: with centerIcon and customActionBar present but dec absent, id holds
    // R.id.dec and the error names dec.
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

      return new VideoStarPageStep3ActivityBinding((ConstraintLayout) rootView, centerIcon,
          customActionBar, dec, letStartTxt, nextBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
