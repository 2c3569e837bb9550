/*
 * Binds the wear_preview_splash_activity layout: a ConstraintLayout root holding a plain View, a
 * Lottie animation view, an ImageView and a stroke text view. Both inflate overloads build the
 * tree and defer to bind. bind resolves the four children in order and builds the instance through
 * the private constructor only once all of them are present.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class WearPreviewSplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind checks only that a view with this ID exists, not its class.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final CustomStrokeTextView tvLoading;

  private WearPreviewSplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverView, @NonNull LottieAnimationView ivLottie,
      @NonNull ImageView loadingImage, @NonNull CustomStrokeTextView tvLoading) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.ivLottie = ivLottie;
    this.loadingImage = loadingImage;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WearPreviewSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WearPreviewSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. A true attachToParent leads to addView on parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.wear_preview_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WearPreviewSplashActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Leaving this block means id holds the first absent ID among coverView, ivLottie,
    // loadingImage and tvLoading. For example, with ivLottie absent, the later two are never
    // looked up.
    missingId: {
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.ivLottie;
      // The lookup result is assigned to LottieAnimationView, so a view with this ID but of
      // another class throws ClassCastException instead of being reported as missing.
      LottieAnimationView ivLottie = ViewBindings.findChildViewById(rootView, id);
      if (ivLottie == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      CustomStrokeTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new WearPreviewSplashActivityBinding((ConstraintLayout) rootView, coverView, ivLottie,
          loadingImage, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
