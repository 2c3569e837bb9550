/*
 * Holds typed references to the unity_select_map_land_activity layout's top bar, back image, done
 * button, tab indicator and ViewPager. inflate builds the layout and calls bind. bind looks up the
 * five required children in a fixed order and throws a NullPointerException naming the first
 * absent id. Only when every lookup succeeds does it call the private constructor, and every field
 * is a view found directly under the root.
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
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.CommonFourTabLayout;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.buddyglobal.R;

public final class UnitySelectMapLandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading doneBtn;

  @NonNull
  public final CommonFourTabLayout idStickynavlayoutIndicator;

  @NonNull
  public final ViewPager ugcNeighborVp;

  @NonNull
  public final ImageView unitySelectMapLandBack;

  @NonNull
  public final ConstraintLayout unitySelectMapLandTopView;

  private UnitySelectMapLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading doneBtn,
      @NonNull CommonFourTabLayout idStickynavlayoutIndicator, @NonNull ViewPager ugcNeighborVp,
      @NonNull ImageView unitySelectMapLandBack,
      @NonNull ConstraintLayout unitySelectMapLandTopView) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
    this.ugcNeighborVp = ugcNeighborVp;
    this.unitySelectMapLandBack = unitySelectMapLandBack;
    this.unitySelectMapLandTopView = unitySelectMapLandTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitySelectMapLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitySelectMapLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point; attaching happens through addView,
    // which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.unity_select_map_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitySelectMapLandActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The checks follow declaration order: if both ugcNeighborVp and unitySelectMapLandBack are
    // missing, the message names ugcNeighborVp.
    missingId: {
      id = R.id.doneBtn;
      CustomBtnWithLoading doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // The layout id is spelled id_stickynavlayout_indicator, unlike the camel-case field, so
      // search for that spelling when editing the layout.
      id = R.id.id_stickynavlayout_indicator;
      CommonFourTabLayout idStickynavlayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutIndicator == null) {
        break missingId;
      }

      id = R.id.ugcNeighborVp;
      ViewPager ugcNeighborVp = ViewBindings.findChildViewById(rootView, id);
      if (ugcNeighborVp == null) {
        break missingId;
      }

      id = R.id.unitySelectMapLandBack;
      ImageView unitySelectMapLandBack = ViewBindings.findChildViewById(rootView, id);
      if (unitySelectMapLandBack == null) {
        break missingId;
      }

      id = R.id.unitySelectMapLandTopView;
      ConstraintLayout unitySelectMapLandTopView = ViewBindings.findChildViewById(rootView, id);
      if (unitySelectMapLandTopView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type fails here with
      // ClassCastException.
      return new UnitySelectMapLandActivityBinding((ConstraintLayout) rootView, doneBtn,
          idStickynavlayoutIndicator, ugcNeighborVp, unitySelectMapLandBack,
          unitySelectMapLandTopView);
    }
    // This line runs only after a break, with id holding the id that failed; getResourceName turns
    // it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
