/*
 * Binds the quick-follow detail screen layout to typed fields. The inflate overloads build the
 * tree from activity_quick_follow_detail and hand it to bind. bind looks up each required child by
 * id and throws with the name of the first one it cannot find. Two children, loadMore and
 * topLoading, are included layouts, so bind stores their own binding objects rather than the raw
 * views. Callers reach the tree through getRoot and the public fields, which never change after
 * construction.
 */
package com.lorrizo.buddyglobal.quickfollow.databinding;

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
import com.lorrizo.buddyglobal.quickfollow.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityQuickFollowDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CustomActionBar customActionBar;

  /**
   * Holds the binding of the included layout found under id loadMore, not the bare view.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the binding of the included layout found under id topLoading, not the bare view.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  private ActivityQuickFollowDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull CustomActionBar customActionBar,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BudNewRefreshLayoutBinding topLoading) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.customActionBar = customActionBar;
    this.loadMore = loadMore;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.topLoading = topLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickFollowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the new root rather than the parent,
   * while a non-null parent still supplies layout params; attaching is then done by hand. Passing
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityQuickFollowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quick_follow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickFollowDetailBinding bind(@NonNull View rootView) {
    // id is written before every lookup so that, when a lookup returns null and the block is left,
    // it still holds the id that was missing.
    int id;
    // Leaving this labeled block with break skips the return and falls through to the exception
    // below; completing it returns the binding.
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

      id = R.id.topLoading;
      View topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_topLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      // Lookups run in a fixed order and stop at the first null, so only the first missing id is
      // reported even if several are absent. The cast throws ClassCastException if rootView is not
      // a ConstraintLayout.
      return new ActivityQuickFollowDetailBinding((ConstraintLayout) rootView, commonEmptyLayout,
          customActionBar, binding_loadMore, recyclerview, refreshLayout, binding_topLoading);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
