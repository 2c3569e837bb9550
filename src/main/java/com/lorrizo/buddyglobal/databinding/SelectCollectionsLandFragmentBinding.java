/*
 * Binds the select_collections_land_fragment layout: a SmartRefreshLayout around a RecyclerView,
 * an empty-state view, and two included refresh layouts. bind resolves each child by id; the two
 * included ones are found as plain Views and then wrapped by their own binding classes' bind, so
 * callers reach their inner views through nested binding objects. inflate creates the tree and
 * defers to bind, and a missing id at any step throws a NullPointerException naming it.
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

public final class SelectCollectionsLandFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout emptyLayout;

  /**
   * A nested binding for the included bottom refresh layout; its view is reached through
   * loadMore.getRoot().
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for the included top refresh layout, built the same way as loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding refreshLoading;

  private SelectCollectionsLandFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static SelectCollectionsLandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCollectionsLandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens solely through the addView below.
    View root = inflater.inflate(R.layout.select_collections_land_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCollectionsLandFragmentBinding bind(@NonNull View rootView) {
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
      // Found as a plain View because only its root id belongs to this layout; its children are
      // resolved by the nested bind call.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // Runs before recyclerView is looked up, so any failure inside the included layout surfaces
      // before later ids here are checked.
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
      // The last nested binding; the constructor below runs only after every lookup has succeeded.
      BudNewRefreshLayoutDarkBinding binding_refreshLoading = BudNewRefreshLayoutDarkBinding.bind(refreshLoading);

      return new SelectCollectionsLandFragmentBinding((ConstraintLayout) rootView, emptyLayout,
          binding_loadMore, recyclerView, refreshLayout, binding_refreshLoading);
    }
    // id names whichever of the five lookups in this method returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
