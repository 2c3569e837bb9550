/*
 * Binds the verification_detail_activity layout under a ConstraintLayout root. The root holds an
 * action bar, an empty-state view, a SmartRefreshLayout with a RecyclerView, a stroke text view, a
 * button type with loading, and two included layouts. The inflate overloads inflate the layout and
 * pass the root to bind. bind checks eight child IDs in a fixed order and converts the two
 * included roots into their own binding objects. The first ID not found ends the lookups with a
 * NullPointerException naming it, so a constructed binding has no null fields.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ```mermaid
 * classDiagram
 *     class VerificationDetailActivityBinding {
 *         +CommonEmptyLayout commonEmptyLayout
 *         +CustomActionBar customActionBar
 *         +BudNewRefreshLayoutBottomBinding loadMore
 *         +RecyclerView recyclerView
 *         +SmartRefreshLayout refreshLayout
 *         +CustomBtnWithLoading submitBtn
 *         +CustomStrokeTextView tipsText
 *         +BudNewRefreshLayoutBinding topLoading
 *         +inflate(LayoutInflater) VerificationDetailActivityBinding
 *         +inflate(LayoutInflater, ViewGroup, boolean) VerificationDetailActivityBinding
 *         +bind(View) VerificationDetailActivityBinding
 *     }
 * ```
 */
public final class VerificationDetailActivityBinding implements ViewBinding {
  /**
   * Root is a ConstraintLayout, so refreshLayout is a separate child here, unlike layouts whose
   * root is the refresh container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CustomActionBar customActionBar;

  /**
   * Holds the included layout's binding object rather than its root view; reach the layout's views
   * through that object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomBtnWithLoading submitBtn;

  @NonNull
  public final CustomStrokeTextView tipsText;

  /**
   * Like loadMore, this is the binding for an included layout, built by
   * BudNewRefreshLayoutBinding.bind from the view found under R.id.topLoading.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  private VerificationDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull CustomActionBar customActionBar,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomBtnWithLoading submitBtn,
      @NonNull CustomStrokeTextView tipsText, @NonNull BudNewRefreshLayoutBinding topLoading) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.customActionBar = customActionBar;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.submitBtn = submitBtn;
    this.tipsText = tipsText;
    this.topLoading = topLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; with attachToParent true the root
    // is added through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.verification_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in order, and each failure breaks out with id still holding the failed ID;
    // if submitBtn is missing, the five lookups before it have succeeded and tipsText and
    // topLoading are skipped.
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the next lookup, so a failure
      // inside BudNewRefreshLayoutBottomBinding.bind surfaces before later IDs are checked.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      CustomBtnWithLoading submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tipsText;
      CustomStrokeTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.topLoading;
      View topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_topLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      // The cast runs only after all eight children were found, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new VerificationDetailActivityBinding((ConstraintLayout) rootView, commonEmptyLayout,
          customActionBar, binding_loadMore, recyclerView, refreshLayout, submitBtn, tipsText,
          binding_topLoading);
    }
    // getResourceName turns the int ID into its full resource name for the message; an unknown ID
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
