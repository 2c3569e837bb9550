/*
 * Binds the global_search_cloth_fragment layout: a refresh container, a list, an empty-state view
 * and two included refresh layouts, each wrapped in its own binding. Instances come from inflate,
 * which builds the tree and passes its root to bind, or from bind on an existing tree. The list
 * and refresh container are looked up by the rvGlobalSearchMaterial and srlGlobalSearchMaterial
 * ids, the same ids the material fragment binding uses.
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

public final class GlobalSearchClothFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. Its root is the view with the budNewLoadMore id.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  /**
   * Also a nested binding, built from the view with the budNewRefresh id.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final RecyclerView rvGlobalSearchMaterial;

  @NonNull
  public final SmartRefreshLayout srlGlobalSearchMaterial;

  /**
   * Private, so instances only come from bind once all five references are non-null.
   */
  private GlobalSearchClothFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull RecyclerView rvGlobalSearchMaterial,
      @NonNull SmartRefreshLayout srlGlobalSearchMaterial) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.commonEmptyLayout = commonEmptyLayout;
    this.rvGlobalSearchMaterial = rvGlobalSearchMaterial;
    this.srlGlobalSearchMaterial = srlGlobalSearchMaterial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchClothFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built until the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchClothFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout root that bind expects. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.global_search_cloth_fragment, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchClothFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in field order, and the error names the first missing one. For example, if
    // budNewRefresh and commonEmptyLayout are both absent, budNewRefresh is reported.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The found view is passed to the nested binding's bind, which resolves the include's
      // children before the remaining lookups run.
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

      id = R.id.rvGlobalSearchMaterial;
      RecyclerView rvGlobalSearchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvGlobalSearchMaterial == null) {
        break missingId;
      }

      id = R.id.srlGlobalSearchMaterial;
      SmartRefreshLayout srlGlobalSearchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (srlGlobalSearchMaterial == null) {
        break missingId;
      }

      // Only reached when no lookup broke out. The cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new GlobalSearchClothFragmentBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, commonEmptyLayout, rvGlobalSearchMaterial,
          srlGlobalSearchMaterial);
    }
    // Converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
