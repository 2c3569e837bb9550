/*
 * Binds an activity_ugc_manager layout whose ConstraintLayout root contains a back ImageView, two
 * CustomStrokeTextViews (btDone and tvTitle), a TabLayout, and a ViewPager named ugcNeighborVp.
 * Both inflate overloads delegate to bind. bind checks all five children in a fixed order and
 * constructs the binding only when every one is present. If one is absent, it throws a
 * NullPointerException naming that view.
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

public final class ActivityUgcManagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's root
   * element must be one.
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

  private ActivityUgcManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CustomStrokeTextView btDone, @NonNull TabLayout tabLayout,
      @NonNull CustomStrokeTextView tvTitle, @NonNull ViewPager ugcNeighborVp) {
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
  public static ActivityUgcManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while the parent still supplies layout parameters.
    // Attaching happens in the next step, which dereferences parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_ugc_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUgcManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go back, btDone, tabLayout, tvTitle, ugcNeighborVp, and id is updated before each
    // one. The first null exits the block, so later views are never searched. If both tabLayout
    // and ugcNeighborVp are missing, the message names tabLayout.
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

      // Reached only after all five lookups returned non-null values, which keeps the @NonNull
      // fields honest.
      return new ActivityUgcManagerBinding((ConstraintLayout) rootView, back, btDone, tabLayout,
          tvTitle, ugcNeighborVp);
    }
    // The ID left by the failed lookup is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
