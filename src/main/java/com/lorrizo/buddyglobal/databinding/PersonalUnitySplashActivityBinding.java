/*
 * Holds typed references to the four child views of the splash layout, one of them a
 * LottieAnimationView, next to the root ConstraintLayout. inflate builds
 * R.layout.personal_unity_splash_activity and passes the root to bind. bind looks the views up one
 * at a time and builds the binding only if all four exist; otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class PersonalUnitySplashActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final LottieAnimationView ivLottie;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final CustomStrokeTextView tvLoading;

  private PersonalUnitySplashActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static PersonalUnitySplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attach; the root stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalUnitySplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches; addView does that, so
    // bind always receives the inflated root. An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_unity_splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalUnitySplashActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // A null from any lookup breaks to the throw below, and id still holds that lookup's id: for
    // example R.id.ivLottie if coverView was found but ivLottie was not.
    missingId: {
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.ivLottie;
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

      return new PersonalUnitySplashActivityBinding((ConstraintLayout) rootView, coverView, ivLottie,
          loadingImage, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
