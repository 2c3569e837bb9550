/*
 * Gives typed access to the status_list_fragment layout along the same inflate, bind and
 * private-constructor path. bind finds eight child views by id, and for three of them it passes
 * the found view to that class's own bind method. Those three fields therefore hold binding
 * objects, not views, so the included layouts' views are reached through them. If the tree lacks
 * any required id, bind throws a NullPointerException naming the first missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StatusListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final FeedForYouLoadingBinding loadingView;

  @NonNull
  public final LinearLayout newPostLayout;

  @NonNull
  public final RecyclerView rvStatusList;

  @NonNull
  public final SmartRefreshLayout srlStatusList;

  /**
   * Private and called only from bind after every lookup and nested bind has returned, so no field
   * of an instance is null.
   */
  private StatusListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull ImageView ivRefresh,
      @NonNull FeedForYouLoadingBinding loadingView, @NonNull LinearLayout newPostLayout,
      @NonNull RecyclerView rvStatusList, @NonNull SmartRefreshLayout srlStatusList) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.commonEmptyLayout = commonEmptyLayout;
    this.ivRefresh = ivRefresh;
    this.loadingView = loadingView;
    this.newPostLayout = newPostLayout;
    this.rvStatusList = rvStatusList;
    this.srlStatusList = srlStatusList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root that bind expects, and parent is still used to
    // build its layout params.
    View root = inflater.inflate(R.layout.status_list_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      // Fetched as a plain View because only the included layout's binding is kept. The null check
      // comes first, so the nested bind is never given null.
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so if it throws, commonEmptyLayout and the
      // ids after it are never checked.
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding budNewRefreshBinding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The binding is stored in the loadingView field, so callers reach the loading view's
      // contents through this binding rather than through a View.
      FeedForYouLoadingBinding loadingViewBinding = FeedForYouLoadingBinding.bind(loadingView);

      id = R.id.newPostLayout;
      LinearLayout newPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPostLayout == null) {
        break missingId;
      }

      id = R.id.rvStatusList;
      RecyclerView rvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      id = R.id.srlStatusList;
      SmartRefreshLayout srlStatusList = ViewBindings.findChildViewById(rootView, id);
      if (srlStatusList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, and
      // this happens only after all eight lookups pass.
      return new StatusListFragmentBinding((ConstraintLayout) rootView, budNewLoadMoreBinding,
          budNewRefreshBinding, commonEmptyLayout, ivRefresh, loadingViewBinding, newPostLayout,
          rvStatusList, srlStatusList);
    }
    // Example: if only srlStatusList were absent, the seven earlier lookups and all three nested
    // binds would run, and then the message would name srlStatusList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
