/*
 * Keeps typed references to the five child views of the three_modeler_page_step3_activity layout.
 * The inflate overloads inflate that layout and pass the result to bind, which can also be called
 * directly on an inflated view. bind searches for each id in turn and only constructs the object
 * when all five are present; otherwise it throws, naming the first id it could not find.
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

public final class ThreeModelerPageStep3ActivityBinding implements ViewBinding {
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

  private ThreeModelerPageStep3ActivityBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ThreeModelerPageStep3ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeModelerPageStep3ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_modeler_page_step3_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeModelerPageStep3ActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each search, id takes the next view's id, so a break leaves it naming the view that
    // was absent.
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

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's top
      // element has another type.
      return new ThreeModelerPageStep3ActivityBinding((ConstraintLayout) rootView, centerIcon,
          customActionBar, dec, letStartTxt, nextBtn);
    }
    // The failing numeric id becomes a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
