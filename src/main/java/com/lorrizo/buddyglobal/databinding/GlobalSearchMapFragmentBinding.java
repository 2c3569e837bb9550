/*
 * Binds the global_search_map_fragment layout: a list inside a refresh container, an empty-state
 * view and two included refresh layouts. inflate builds the tree and hands its root to bind, and
 * bind can also be called on an existing tree. bind finds each id in order, wraps the two includes
 * in their own bindings, and throws a NullPointerException naming the first id it cannot find.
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

public final class GlobalSearchMapFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose root is the view with the budNewLoadMore id. Its children are reached
   * through this object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final RecyclerView rvGlobalSearchMap;

  @NonNull
  public final SmartRefreshLayout srlGlobalSearchMap;

  /**
   * Private, so an instance only exists after bind has found every view.
   */
  private GlobalSearchMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull RecyclerView rvGlobalSearchMap,
      @NonNull SmartRefreshLayout srlGlobalSearchMap) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.commonEmptyLayout = commonEmptyLayout;
    this.rvGlobalSearchMap = rvGlobalSearchMap;
    this.srlGlobalSearchMap = srlGlobalSearchMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent. Its layout params apply only after the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind requires. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.global_search_map_fragment, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchMapFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The first id in field order that cannot be found is the one reported. For example, a layout
    // missing only srlGlobalSearchMap passes four checks before failing on the last.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind resolves the include's own children from this view before the next lookup
      // runs.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rvGlobalSearchMap;
      RecyclerView rvGlobalSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (rvGlobalSearchMap == null) {
        break missingId;
      }

      id = R.id.srlGlobalSearchMap;
      SmartRefreshLayout srlGlobalSearchMap = ViewBindings.findChildViewById(rootView, id);
      if (srlGlobalSearchMap == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new GlobalSearchMapFragmentBinding((ConstraintLayout) rootView, binding_budNewLoadMore,
          binding_budNewRefresh, commonEmptyLayout, rvGlobalSearchMap, srlGlobalSearchMap);
    }
    // Gives the message a package:type/entry resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
