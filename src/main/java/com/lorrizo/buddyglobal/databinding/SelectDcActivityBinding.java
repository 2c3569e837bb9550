/*
 * Binds the select_dc_activity layout: an empty-state view, a SmartRefreshLayout with a
 * RecyclerView, and two included refresh layouts held as nested bindings. inflate builds the tree
 * without attaching it and passes the root to bind. bind checks the five ids in a fixed order,
 * wrapping each included layout right after it is found, and throws a NullPointerException naming
 * the first id it cannot find.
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
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SelectDcActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout emptyLayout;

  /**
   * A binding for the included bottom layout rather than a View; use loadMore.getRoot() for the
   * view itself.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Like loadMore, a nested binding whose root is the included top refresh view.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding refreshLoading;

  private SelectDcActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout emptyLayout,
      @NonNull BudNewRefreshLayoutBottomDarkBinding loadMore,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BudNewRefreshLayoutDarkBinding refreshLoading) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLoading = refreshLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent gives correct layout params; attachToParent true then requires that
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.select_dc_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDcActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      CommonEmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // The include's root id is looked up as a generic View, and its own binding class resolves
      // the views inside it.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // Wrapping happens immediately, so a fault in the included layout stops binding before
      // recyclerView is searched.
      BudNewRefreshLayoutBottomDarkBinding binding_loadMore = BudNewRefreshLayoutBottomDarkBinding.bind(loadMore);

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

      id = R.id.refreshLoading;
      View refreshLoading = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoading == null) {
        break missingId;
      }
      // After this wrap every field has been resolved, and the constructor runs only on this path.
      BudNewRefreshLayoutDarkBinding binding_refreshLoading = BudNewRefreshLayoutDarkBinding.bind(refreshLoading);

      return new SelectDcActivityBinding((ConstraintLayout) rootView, emptyLayout, binding_loadMore,
          recyclerView, refreshLayout, binding_refreshLoading);
    }
    // id keeps the value assigned just before the failing lookup, so the message matches the view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
