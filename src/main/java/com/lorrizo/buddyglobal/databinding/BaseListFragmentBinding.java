/*
 * Binds the base_list_fragment layout, whose SmartRefreshLayout root holds a RecyclerView and two
 * included sub-layouts. bind finds each include by id and wraps it in its own binding class
 * through that class's bind. The root itself fills both rootView and srlRoot. As with a plain
 * child, an id that is absent from the tree stops the lookups and throws.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BaseListFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Holds a nested binding object rather than a view, so callers reach the included layout's
   * children through that binding's fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  private BaseListFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refresh, @NonNull RecyclerView rlList,
      @NonNull SmartRefreshLayout srlRoot) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.refresh = refresh;
    this.rlList = rlList;
    this.srlRoot = srlRoot;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind runs before the refresh lookup, so anything it reports happens before
      // later ids are checked.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // srlRoot is the root itself, taken by cast because a descendant search would not match the
      // root; rootView and srlRoot therefore refer to one object.
      SmartRefreshLayout srlRoot = (SmartRefreshLayout) rootView;

      return new BaseListFragmentBinding((SmartRefreshLayout) rootView, binding_loadMore,
          binding_refresh, rlList, srlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
