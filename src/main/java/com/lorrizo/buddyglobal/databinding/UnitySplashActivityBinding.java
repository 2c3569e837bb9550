/*
 * Binds the views of the unity_splash_activity layout to typed final fields, so callers can reach
 * them without their own lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a root they
 * have already inflated. bind looks up each of the 25 child views in a fixed order. It builds the
 * instance through the private constructor only when every one is found, and otherwise throws,
 * naming the first id that was absent. The instance holds nothing but these view references, which
 * never change once set.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * Implements ViewBinding by returning from getRoot the ConstraintLayout that bind received, so
 * generic code can treat this binding like any other.
 */
public final class UnitySplashActivityBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, reached only through getRoot; it is typed ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and already non-null when a caller sees it, since bind
   * throws rather than leave any lookup unfilled.
   */
  @NonNull
  public final ImageView clothesImage;

  @NonNull
  public final View coverView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDowntownCoin;

  @NonNull
  public final ImageView ivDowntownCrystal;

  @NonNull
  public final ImageView ivDowntownGem;

  @NonNull
  public final LottieAnimationView ivLottieVendingMachine;

  @NonNull
  public final LinearLayoutCompat llDowntownCoin;

  @NonNull
  public final LinearLayoutCompat llDowntownCrystal;

  @NonNull
  public final LinearLayoutCompat llDowntownCurrency;

  @NonNull
  public final LinearLayoutCompat llDowntownGem;

  @NonNull
  public final ConstraintLayout loadingGallery;

  @NonNull
  public final LottieAnimationView loadingGalleryIcon;

  @NonNull
  public final CustomStrokeTextView loadingGalleryText;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ImageView loadingMask;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomStrokeTextView tvDowntownCoin;

  @NonNull
  public final CustomStrokeTextView tvDowntownCrystal;

  @NonNull
  public final CustomStrokeTextView tvDowntownGem;

  @NonNull
  public final CustomStrokeTextView tvDowntownTips;

  @NonNull
  public final CustomStrokeTextView tvLoading;

  @NonNull
  public final CustomStrokeTextView tvStage;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Private so that instances come only from bind, which passes a found, non-null view for every
   * argument. The argument order must match the call at the end of bind exactly: many parameters
   * share a type, so a swap would still compile but wire the wrong view.
   */
  private UnitySplashActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clothesImage, @NonNull View coverView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDowntownCoin, @NonNull ImageView ivDowntownCrystal,
      @NonNull ImageView ivDowntownGem, @NonNull LottieAnimationView ivLottieVendingMachine,
      @NonNull LinearLayoutCompat llDowntownCoin, @NonNull LinearLayoutCompat llDowntownCrystal,
      @NonNull LinearLayoutCompat llDowntownCurrency, @NonNull LinearLayoutCompat llDowntownGem,
      @NonNull ConstraintLayout loadingGallery, @NonNull LottieAnimationView loadingGalleryIcon,
      @NonNull CustomStrokeTextView loadingGalleryText, @NonNull ImageView loadingImage,
      @NonNull ImageView loadingMask, @NonNull CustomStrokeTextView mapName,
      @NonNull ProgressBar progressBar, @NonNull CustomStrokeTextView tvDowntownCoin,
      @NonNull CustomStrokeTextView tvDowntownCrystal, @NonNull CustomStrokeTextView tvDowntownGem,
      @NonNull CustomStrokeTextView tvDowntownTips, @NonNull CustomStrokeTextView tvLoading,
      @NonNull CustomStrokeTextView tvStage, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.clothesImage = clothesImage;
    this.coverView = coverView;
    this.ivBack = ivBack;
    this.ivDowntownCoin = ivDowntownCoin;
    this.ivDowntownCrystal = ivDowntownCrystal;
    this.ivDowntownGem = ivDowntownGem;
    this.ivLottieVendingMachine = ivLottieVendingMachine;
    this.llDowntownCoin = llDowntownCoin;
    this.llDowntownCrystal = llDowntownCrystal;
    this.llDowntownCurrency = llDowntownCurrency;
    this.llDowntownGem = llDowntownGem;
    this.loadingGallery = loadingGallery;
    this.loadingGalleryIcon = loadingGalleryIcon;
    this.loadingGalleryText = loadingGalleryText;
    this.loadingImage = loadingImage;
    this.loadingMask = loadingMask;
    this.mapName = mapName;
    this.progressBar = progressBar;
    this.tvDowntownCoin = tvDowntownCoin;
    this.tvDowntownCrystal = tvDowntownCrystal;
    this.tvDowntownGem = tvDowntownGem;
    this.tvDowntownTips = tvDowntownTips;
    this.tvLoading = tvLoading;
    this.tvStage = tvStage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, the view that bind was given.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static UnitySplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns its binding; when attachToParent is true, parent must be
   * non-null because it is dereferenced to add the root.
   */
  @NonNull
  public static UnitySplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent while leaving the root unattached. The returned view is then the layout's own
    // root; with true the inflater would return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.unity_splash_activity, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, after inflation has finished.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so freshly inflated layouts get the same missing-view check.
    return bind(root);
  }

  /**
   * Binds an already inflated root. rootView must be a ConstraintLayout, or the final cast throws
   * ClassCastException, and each required id must exist beneath it, or a NullPointerException is
   * thrown.
   */
  @NonNull
  public static UnitySplashActivityBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the code after it, skipping the constructor
    // call, with id still set to the id that failed.
    missingId: {
      // Lookups run in alphabetical order of their ids, and the first missing one ends the search.
      // If both ivBack and mapName were absent, the message would name ivBack, the earlier check.
      id = R.id.clothesImage;
      // findChildViewById returns null when no view beneath rootView has the id. The result is
      // assigned to the declared type without a test, so a view of another class under this id
      // fails with ClassCastException instead.
      ImageView clothesImage = ViewBindings.findChildViewById(rootView, id);
      if (clothesImage == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDowntownCoin;
      ImageView ivDowntownCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivDowntownCoin == null) {
        break missingId;
      }

      id = R.id.ivDowntownCrystal;
      ImageView ivDowntownCrystal = ViewBindings.findChildViewById(rootView, id);
      if (ivDowntownCrystal == null) {
        break missingId;
      }

      id = R.id.ivDowntownGem;
      ImageView ivDowntownGem = ViewBindings.findChildViewById(rootView, id);
      if (ivDowntownGem == null) {
        break missingId;
      }

      id = R.id.ivLottieVendingMachine;
      LottieAnimationView ivLottieVendingMachine = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieVendingMachine == null) {
        break missingId;
      }

      id = R.id.llDowntownCoin;
      LinearLayoutCompat llDowntownCoin = ViewBindings.findChildViewById(rootView, id);
      if (llDowntownCoin == null) {
        break missingId;
      }

      id = R.id.llDowntownCrystal;
      LinearLayoutCompat llDowntownCrystal = ViewBindings.findChildViewById(rootView, id);
      if (llDowntownCrystal == null) {
        break missingId;
      }

      id = R.id.llDowntownCurrency;
      LinearLayoutCompat llDowntownCurrency = ViewBindings.findChildViewById(rootView, id);
      if (llDowntownCurrency == null) {
        break missingId;
      }

      id = R.id.llDowntownGem;
      LinearLayoutCompat llDowntownGem = ViewBindings.findChildViewById(rootView, id);
      if (llDowntownGem == null) {
        break missingId;
      }

      id = R.id.loadingGallery;
      ConstraintLayout loadingGallery = ViewBindings.findChildViewById(rootView, id);
      if (loadingGallery == null) {
        break missingId;
      }

      id = R.id.loadingGalleryIcon;
      LottieAnimationView loadingGalleryIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadingGalleryIcon == null) {
        break missingId;
      }

      id = R.id.loadingGalleryText;
      CustomStrokeTextView loadingGalleryText = ViewBindings.findChildViewById(rootView, id);
      if (loadingGalleryText == null) {
        break missingId;
      }

      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingMask;
      ImageView loadingMask = ViewBindings.findChildViewById(rootView, id);
      if (loadingMask == null) {
        break missingId;
      }

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDowntownCoin;
      CustomStrokeTextView tvDowntownCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvDowntownCoin == null) {
        break missingId;
      }

      id = R.id.tvDowntownCrystal;
      CustomStrokeTextView tvDowntownCrystal = ViewBindings.findChildViewById(rootView, id);
      if (tvDowntownCrystal == null) {
        break missingId;
      }

      id = R.id.tvDowntownGem;
      CustomStrokeTextView tvDowntownGem = ViewBindings.findChildViewById(rootView, id);
      if (tvDowntownGem == null) {
        break missingId;
      }

      id = R.id.tvDowntownTips;
      CustomStrokeTextView tvDowntownTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDowntownTips == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      CustomStrokeTextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvStage;
      CustomStrokeTextView tvStage = ViewBindings.findChildViewById(rootView, id);
      if (tvStage == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded; a root of another type fails at this cast.
      return new UnitySplashActivityBinding((ConstraintLayout) rootView, clothesImage, coverView,
          ivBack, ivDowntownCoin, ivDowntownCrystal, ivDowntownGem, ivLottieVendingMachine,
          llDowntownCoin, llDowntownCrystal, llDowntownCurrency, llDowntownGem, loadingGallery,
          loadingGalleryIcon, loadingGalleryText, loadingImage, loadingMask, mapName, progressBar,
          tvDowntownCoin, tvDowntownCrystal, tvDowntownGem, tvDowntownTips, tvLoading, tvStage,
          userName);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the error shows a name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with the name of the
    // first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
