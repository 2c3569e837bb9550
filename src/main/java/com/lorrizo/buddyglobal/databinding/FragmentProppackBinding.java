/*
 * Gives typed access to the views of the fragment_proppack layout: a refreshable list, two loading
 * areas, a create button text and an empty-state text. The inflate overloads produce the layout
 * root and route it through bind. bind resolves six children in a fixed order and throws as soon
 * as one is absent, so a holder exists only when every field is non-null. loadMore and topLoading
 * are wrapped in their include layouts' own binding classes. The holder is immutable once bind
 * returns.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProppackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  @NonNull
  public final CustomStrokeTextView tvCreate;

  @NonNull
  public final CustomStrokeTextView tvEmpty;

  private FragmentProppackBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BudNewRefreshLayoutBinding topLoading,
      @NonNull CustomStrokeTextView tvCreate, @NonNull CustomStrokeTextView tvEmpty) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLoading = topLoading;
    this.tvCreate = tvCreate;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProppackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false; the caller places
    // the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProppackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root even when a parent is
    // given; the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_proppack, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProppackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: loadMore, recyclerView, refreshLayout, topLoading, tvCreate,
    // tvEmpty. The first null one breaks out with id still set to its ID, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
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
      // Same pattern as loadMore: the found container is wrapped in its include's binding.
      BudNewRefreshLayoutBinding binding_topLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      id = R.id.tvCreate;
      CustomStrokeTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      CustomStrokeTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other type.
      return new FragmentProppackBinding((ConstraintLayout) rootView, binding_loadMore, recyclerView,
          refreshLayout, binding_topLoading, tvCreate, tvEmpty);
    }
    // Example: if tvCreate is missing, id equals R.id.tvCreate, getResourceName gives a name
    // ending in id/tvCreate, and the NullPointerException carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
