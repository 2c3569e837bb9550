/*
 * Same structure as the detail screen binding minus the action bar: typed references to the
 * queen_pick_fragment layout's empty-state view, RecyclerView and SmartRefreshLayout, plus nested
 * bindings for the top and bottom loading includes. Inflation hands the root to bind, which
 * resolves each id in turn and builds the object only when every view is present.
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

public final class QueenPickFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included bottom loading layout; callers go through this binding to reach views
   * inside it.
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

  private QueenPickFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding bottomLoading,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull BudNewRefreshLayoutBinding topLoading) {
    this.rootView = rootView;
    this.bottomLoading = bottomLoading;
    this.commonEmptyLayout = commonEmptyLayout;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLoading = topLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueenPickFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueenPickFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, as the one-argument overload passes it; the root then has no
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.queen_pick_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueenPickFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLoading;
      // Found as a plain View because it is the root of an include, then handed to the include's
      // own bind.
      View bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }
      // Any missing view inside the include makes this call throw, so the remaining outer ids are
      // never checked.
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

      // rootView is cast to ConstraintLayout only at this point, so a root of another type fails
      // with ClassCastException after all lookups.
      return new QueenPickFragmentBinding((ConstraintLayout) rootView, binding_bottomLoading,
          commonEmptyLayout, recyclerview, smartRefreshLayout, binding_topLoading);
    }
    // For example, a layout without recyclerview leaves id at R.id.recyclerview when the break
    // runs, so the message names recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
