/*
 * Binds the ugc_drafts_fragment layout, whose ConstraintLayout root holds a SmartRefreshLayout, a
 * RecyclerView, two empty-state labels and two included sub-layouts. The two included views are
 * wrapped in their own binding types, BudNewRefreshLayoutBottomBinding and
 * BudNewRefreshLayoutBinding, so callers reach the views inside them through those nested
 * bindings. inflate builds the layout and hands it to bind. bind then resolves the children in a
 * fixed order and throws on the first missing id, so every field of a returned binding is set.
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

public final class UgcDraftsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a view; its own root is the included view found under the
   * loadMore id.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBinding refreshLoading;

  @NonNull
  public final CustomStrokeTextView tvEmptyOne;

  @NonNull
  public final CustomStrokeTextView tvEmptyTwo;

  /**
   * Private constructor that only bind reaches, with both nested bindings already built.
   */
  private UgcDraftsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BudNewRefreshLayoutBinding refreshLoading,
      @NonNull CustomStrokeTextView tvEmptyOne, @NonNull CustomStrokeTextView tvEmptyTwo) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.refreshLoading = refreshLoading;
    this.tvEmptyOne = tvEmptyOne;
    this.tvEmptyTwo = tvEmptyTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDraftsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDraftsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params. When attachToParent is
    // true, the view is added afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.ugc_drafts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDraftsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadMore;
      // The included view is first found as a plain View, because only its root is addressed by
      // this id.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside the included layout. It may throw its own
      // missing-view exception before the remaining ids here are checked.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLoading;
      // As with loadMore, the included view is found as a plain View and wrapped in its own
      // binding on the next step.
      View refreshLoading = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refreshLoading = BudNewRefreshLayoutBinding.bind(refreshLoading);

      id = R.id.tvEmptyOne;
      CustomStrokeTextView tvEmptyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyOne == null) {
        break missingId;
      }

      id = R.id.tvEmptyTwo;
      CustomStrokeTextView tvEmptyTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTwo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // with ClassCastException rather than the missing-view error.
      return new UgcDraftsFragmentBinding((ConstraintLayout) rootView, binding_loadMore,
          recyclerview, refreshLayout, binding_refreshLoading, tvEmptyOne, tvEmptyTwo);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
