/*
 * Gives typed access to the views of the third_party_login_activity layout: four
 * CustomBtnWithLoading buttons, two CustomStrokeTextView labels, an action bar and two plain
 * views. bind looks up the nine required children by id in a fixed order, and the public final
 * fields then expose them for the lifetime of the binding. Callers reach bind either directly with
 * an existing view or through inflate, which builds the tree from the layout first.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ThirdPartyLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under this id is accepted without a cast;
   * horizontalBaseLine works the same way.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final CustomBtnWithLoading facebookBtn;

  @NonNull
  public final CustomBtnWithLoading googleBtn;

  @NonNull
  public final View horizontalBaseLine;

  @NonNull
  public final CustomStrokeTextView moreLabel;

  @NonNull
  public final CustomBtnWithLoading snapchatBtn;

  @NonNull
  public final CustomStrokeTextView termOfServices;

  @NonNull
  public final CustomBtnWithLoading tiktokBtn;

  @NonNull
  public final CustomActionBar topView;

  private ThirdPartyLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverView, @NonNull CustomBtnWithLoading facebookBtn,
      @NonNull CustomBtnWithLoading googleBtn, @NonNull View horizontalBaseLine,
      @NonNull CustomStrokeTextView moreLabel, @NonNull CustomBtnWithLoading snapchatBtn,
      @NonNull CustomStrokeTextView termOfServices, @NonNull CustomBtnWithLoading tiktokBtn,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.facebookBtn = facebookBtn;
    this.googleBtn = googleBtn;
    this.horizontalBaseLine = horizontalBaseLine;
    this.moreLabel = moreLabel;
    this.snapchatBtn = snapchatBtn;
    this.termOfServices = termOfServices;
    this.tiktokBtn = tiktokBtn;
    this.topView = topView;
  }

  /**
   * Returns the root that bind already cast, typed as ConstraintLayout so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdPartyLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned tree is detached and must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdPartyLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.third_party_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdPartyLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: if googleBtn is absent, coverView and facebookBtn are found, id becomes
    // R.id.googleBtn, its null check breaks out, and the thrown message names googleBtn while the
    // later six ids are not searched.
    missingId: {
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.facebookBtn;
      CustomBtnWithLoading facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.googleBtn;
      CustomBtnWithLoading googleBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleBtn == null) {
        break missingId;
      }

      id = R.id.horizontalBaseLine;
      View horizontalBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalBaseLine == null) {
        break missingId;
      }

      id = R.id.moreLabel;
      CustomStrokeTextView moreLabel = ViewBindings.findChildViewById(rootView, id);
      if (moreLabel == null) {
        break missingId;
      }

      id = R.id.snapchatBtn;
      CustomBtnWithLoading snapchatBtn = ViewBindings.findChildViewById(rootView, id);
      if (snapchatBtn == null) {
        break missingId;
      }

      id = R.id.termOfServices;
      CustomStrokeTextView termOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termOfServices == null) {
        break missingId;
      }

      id = R.id.tiktokBtn;
      CustomBtnWithLoading tiktokBtn = ViewBindings.findChildViewById(rootView, id);
      if (tiktokBtn == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the root cast here throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ThirdPartyLoginActivityBinding((ConstraintLayout) rootView, coverView, facebookBtn,
          googleBtn, horizontalBaseLine, moreLabel, snapchatBtn, termOfServices, tiktokBtn, topView
      );
    }
    // Runs only after a break, since the block always ends in a return; id still holds the lookup
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
