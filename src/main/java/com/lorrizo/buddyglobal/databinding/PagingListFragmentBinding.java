/*
 * Binds paging_list_fragment, whose FrameLayout root holds a CommonEmptyLayout, a RecyclerView, a
 * SmartRefreshLayout and two included layouts exposed as nested bindings. bind finds each child by
 * id in field order. For loadMore and refreshLoading it finds the include's root view and passes
 * it to that layout's own bind, so those nested bindings are built before this binding is
 * returned.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PagingListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonEmptyLayout emptyLayout;

  /**
   * Nested binding whose root is the view with id loadMore. Its inner views are reached through
   * this binding's own fields, not through this class.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding refreshLoading;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private PagingListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CommonEmptyLayout emptyLayout, @NonNull BudNewRefreshLayoutBottomDarkBinding loadMore,
      @NonNull RecyclerView recyclerView, @NonNull BudNewRefreshLayoutDarkBinding refreshLoading,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLoading = refreshLoading;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagingListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. addView needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.paging_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagingListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyLayout;
      CommonEmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Found as a plain View, because only the include's root is needed here. The view is then
      // passed to the nested binding's bind, so anything that call throws leaves this method
      // before recyclerView and the later ids are checked.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomDarkBinding binding_loadMore = BudNewRefreshLayoutBottomDarkBinding.bind(loadMore);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLoading;
      // Same pattern as loadMore: the found view becomes the root of a
      // BudNewRefreshLayoutDarkBinding, which is built before smartRefreshLayout is looked up.
      View refreshLoading = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_refreshLoading = BudNewRefreshLayoutDarkBinding.bind(refreshLoading);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new PagingListFragmentBinding((FrameLayout) rootView, emptyLayout, binding_loadMore,
          recyclerView, binding_refreshLoading, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
