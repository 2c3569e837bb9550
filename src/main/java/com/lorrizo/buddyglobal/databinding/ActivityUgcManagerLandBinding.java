/*
 * Binds an activity_ugc_manager_land layout whose ConstraintLayout root contains a back ImageView,
 * btDone and tvTitle CustomStrokeTextViews, a TabLayout, and the ViewPager ugcNeighborVp.
 * Instances come only from bind, either directly or through the inflate overloads. bind requires
 * all five children and throws a NullPointerException naming the first one it cannot find.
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

import com.google.android.material.tabs.TabLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ActivityUgcManagerLandBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root to ConstraintLayout, any other root type in
   * the layout fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView btDone;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final ViewPager ugcNeighborVp;

  private ActivityUgcManagerLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CustomStrokeTextView btDone,
      @NonNull TabLayout tabLayout, @NonNull CustomStrokeTextView tvTitle,
      @NonNull ViewPager ugcNeighborVp) {
    this.rootView = rootView;
    this.back = back;
    this.btDone = btDone;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.ugcNeighborVp = ugcNeighborVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUgcManagerLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcManagerLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but the view is not attached here. A true
    // attachToParent calls addView on the parent, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_ugc_manager_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcManagerLandBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. Breaking out of this labelled block leaves
    // the first missing view's ID for the message. For example, if back is present but btDone is
    // not, btDone is reported and the remaining three are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btDone;
      CustomStrokeTextView btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ugcNeighborVp;
      ViewPager ugcNeighborVp = ViewBindings.findChildViewById(rootView, id);
      if (ugcNeighborVp == null) {
        break missingId;
      }

      // Only reached once every child was found, so each @NonNull field receives a real view.
      return new ActivityUgcManagerLandBinding((ConstraintLayout) rootView, back, btDone, tabLayout,
          tvTitle, ugcNeighborVp);
    }
    // getResourceName gives the readable name of the ID recorded in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
