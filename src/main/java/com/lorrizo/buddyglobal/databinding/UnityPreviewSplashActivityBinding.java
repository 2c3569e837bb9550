/*
 * Gives typed, non-null references to the six views of the unity_preview_splash_activity layout
 * under a ConstraintLayout root: an animation view, an ImageView, a plain View, a ProgressBar, a
 * TextView and a ConstraintLayout. Inflating funnels into bind. bind looks up each view in turn
 * and either builds the binding or throws, naming the first one that is absent.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrizo.buddyglobal.R;

public final class UnityPreviewSplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView back;

  /**
   * A plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarBottomTextView;

  /**
   * A ConstraintLayout in this layout, while R.id.topView is a CustomActionBar in
   * UgcWhoCanJoinActivityBinding. The same id constant can name different view types in different
   * layouts.
   */
  @NonNull
  public final ConstraintLayout topView;

  private UnityPreviewSplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView back,
      @NonNull View coverView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarBottomTextView, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.back = back;
    this.coverView = coverView;
    this.progressBar = progressBar;
    this.progressBarBottomTextView = progressBarBottomTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnityPreviewSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the returned root stays
   * detached. With true, a null parent throws at addView.
   */
  @NonNull
  public static UnityPreviewSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_preview_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnityPreviewSplashActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so the break carries the failing one. For example, if
    // animationView and back are found but coverView is missing, the exception names coverView,
    // and progressBar onward are never checked.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarBottomTextView;
      TextView progressBarBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottomTextView == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new UnityPreviewSplashActivityBinding((ConstraintLayout) rootView, animationView, back,
          coverView, progressBar, progressBarBottomTextView, topView);
    }
    // Turns the numeric id into its package:type/entry name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
