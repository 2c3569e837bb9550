/*
 * Binds the drafts_manager_activity layout: a back image, a create button, a TabLayout, two title
 * texts, a top bar and a ViewPager. Both inflate paths end in bind, which resolves the seven ids
 * in a fixed order. It builds the binding only when every one is found, and otherwise throws with
 * the name of the first one absent. The root is exposed through getRoot, and the child views are
 * public final fields.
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
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

@SuppressWarnings("unused")
public final class DraftsManagerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomBtnWithLoading createBtn;

  /**
   * idStickynavlayoutIndicator is a Material Components TabLayout. Nothing here links it to
   * ugcNeighborVp; any pairing happens outside this binding.
   */
  @NonNull
  public final TabLayout idStickynavlayoutIndicator;

  @NonNull
  public final CustomStrokeTextView myPortfolio;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * ugcNeighborVp is the androidx.viewpager ViewPager, which takes a PagerAdapter, unlike the
   * ViewPager2 in DownTownPublicServerItemBinding.
   */
  @NonNull
  public final ViewPager ugcNeighborVp;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DraftsManagerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CustomBtnWithLoading createBtn, @NonNull TabLayout idStickynavlayoutIndicator,
      @NonNull CustomStrokeTextView myPortfolio, @NonNull CustomStrokeTextView title,
      @NonNull ConstraintLayout topView, @NonNull ViewPager ugcNeighborVp) {
    this.rootView = rootView;
    this.back = back;
    this.createBtn = createBtn;
    this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
    this.myPortfolio = myPortfolio;
    this.title = title;
    this.topView = topView;
    this.ugcNeighborVp = ugcNeighborVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftsManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null when attachToParent is false. With attachToParent true, a null parent
   * throws at addView.
   */
  @NonNull
  public static DraftsManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout's root, which bind expects.
    View root = inflater.inflate(R.layout.drafts_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraftsManagerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break carries the id of the failing view. For
    // example, if back and createBtn exist but the TabLayout does not, the message names
    // idStickynavlayoutIndicator.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.createBtn;
      CustomBtnWithLoading createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.idStickynavlayoutIndicator;
      TabLayout idStickynavlayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutIndicator == null) {
        break missingId;
      }

      id = R.id.myPortfolio;
      CustomStrokeTextView myPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (myPortfolio == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.ugcNeighborVp;
      ViewPager ugcNeighborVp = ViewBindings.findChildViewById(rootView, id);
      if (ugcNeighborVp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DraftsManagerActivityBinding((ConstraintLayout) rootView, back, createBtn,
          idStickynavlayoutIndicator, myPortfolio, title, topView, ugcNeighborVp);
    }
    // The resource name stands in for the numeric id, so the failure names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
