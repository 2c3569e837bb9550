/*
 * Inflates or wraps R.layout.ugc_store_view_all_land_activity and keeps references to its
 * ConstraintLayout root, three views and three nested bindings. bottomLoading, topLoading and
 * topView are found as plain View objects and passed to their own layouts' bind methods, so their
 * children are reached through those bindings. bind checks ids in field order, and any missing
 * view, whether here or inside a nested bind, ends in a NullPointerException naming the absent id.
 * The constructor is private, so inflate and bind are the only entry points.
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
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcStoreViewAllLandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds a binding, not a view; getRoot() on it returns the view found under
   * R.id.bottomLoading.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding bottomLoading;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  @NonNull
  public final LayoutStoreLandTopViewBinding topView;

  private UgcStoreViewAllLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding bottomLoading,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull BudNewRefreshLayoutBinding topLoading,
      @NonNull LayoutStoreLandTopViewBinding topView) {
    this.rootView = rootView;
    this.bottomLoading = bottomLoading;
    this.commonEmptyLayout = commonEmptyLayout;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLoading = topLoading;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcStoreViewAllLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcStoreViewAllLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives bind the inflated root itself. addView runs only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ugc_store_view_all_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcStoreViewAllLandActivityBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so the message after the block names the first
    // view missing from this layout.
    int id;
    missingId: {
      id = R.id.bottomLoading;
      // An included layout is looked up as a plain View under the id set on it, then wrapped by
      // its own binding. That nested bind checks the included layout's children and can throw its
      // own NullPointerException, which propagates out of this method unchanged.
      View bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_bottomLoading = BudNewRefreshLayoutBottomBinding.bind(bottomLoading);

      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topLoading;
      View topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_topLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      // The id looked up is R.id.top_view, while the field is named topView; the two names differ
      // and only the id matters for the lookup.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      LayoutStoreLandTopViewBinding binding_topView = LayoutStoreLandTopViewBinding.bind(topView);

      // The cast requires the layout root to be a ConstraintLayout. Each nested binding is passed
      // in place of its raw view.
      return new UgcStoreViewAllLandActivityBinding((ConstraintLayout) rootView,
          binding_bottomLoading, commonEmptyLayout, recyclerview, smartRefreshLayout,
          binding_topLoading, binding_topView);
    }
    // Resolves the failed id to its resource name for the exception text. Failures inside a nested
    // bind never reach this line because they throw from that bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
