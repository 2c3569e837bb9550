/*
 * Binds the verification_list_activity layout under a ConstraintLayout root. The root holds an
 * action bar, an empty-state view, a SmartRefreshLayout with a RecyclerView, and two included
 * layouts. The inflate overloads inflate the layout and pass the root to bind. bind looks up six
 * children by ID in order and turns the two included roots into their own binding objects. The
 * first missing ID stops the lookups and throws a NullPointerException naming it.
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
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ```mermaid
 * classDiagram
 *     class VerificationListActivityBinding {
 *         +CommonEmptyLayout commonEmptyLayout
 *         +CustomActionBar customActionBar
 *         +BudNewRefreshLayoutBottomBinding loadMore
 *         +RecyclerView recyclerView
 *         +SmartRefreshLayout refreshLayout
 *         +BudNewRefreshLayoutBinding topLoading
 *         +getRoot() ConstraintLayout
 *         +inflate(LayoutInflater) VerificationListActivityBinding
 *         +inflate(LayoutInflater, ViewGroup, boolean) VerificationListActivityBinding
 *         +bind(View) VerificationListActivityBinding
 *     }
 * ```
 */
public final class VerificationListActivityBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must have that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CustomActionBar customActionBar;

  /**
   * Holds the binding produced by BudNewRefreshLayoutBottomBinding.bind for the included layout,
   * not the view found under R.id.loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A child of the root found by ID, not the root itself, because here the root is a
   * ConstraintLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  private VerificationListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull CustomActionBar customActionBar,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BudNewRefreshLayoutBinding topLoading) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.customActionBar = customActionBar;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLoading = topLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only yields layout params during inflation; addView attaches when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.verification_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationListActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the six lookups, so a break leaves it at the failed ID; if
    // recyclerView is missing, the message names it and refreshLayout and topLoading are never
    // searched for.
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
      // The included view is wrapped right after it is found, so that layout's binding exists
      // before any later lookup runs.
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

      id = R.id.topLoading;
      View topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_topLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      // The root is cast only after every child was found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new VerificationListActivityBinding((ConstraintLayout) rootView, commonEmptyLayout,
          customActionBar, binding_loadMore, recyclerView, refreshLayout, binding_topLoading);
    }
    // getResourceName converts the int ID to its full resource name for the message, and throws
    // Resources.NotFoundException if the ID is not known to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
