/*
 * Keeps typed references to the six child views of the three_modeler_page_step1_activity layout.
 * Either inflate overload inflates the layout and then calls bind, or bind is called directly on
 * an inflated view. bind looks up the ids one after another and creates the object only if all are
 * found; the first absent id ends the lookups and is reported in a thrown NullPointerException.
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

public final class ThreeModelerPageStep1ActivityBinding implements ViewBinding {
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

  /**
   * Called only from bind once every lookup has succeeded, so none of the stored references is
   * null.
   */
  private ThreeModelerPageStep1ActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static ThreeModelerPageStep1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeModelerPageStep1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.three_modeler_page_step1_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeModelerPageStep1ActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each search, so breaking out leaves it holding the first view that was
    // absent; later ids are not searched.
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

      // Runs only when all six lookups succeeded; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ThreeModelerPageStep1ActivityBinding((ConstraintLayout) rootView, centerIcon,
          customActionBar, dec, letStartTxt, nextBtn, selectIcon);
    }
    // Resolves the numeric id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
