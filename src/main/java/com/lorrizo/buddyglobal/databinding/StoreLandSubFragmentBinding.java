/*
 * Binds the store_land_sub_fragment layout to typed fields. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required child by ID, wraps the two
 * included loading layouts in their own bindings, and returns a holder whose fields are set once.
 * A missing child makes bind throw instead of returning a partial object.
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

public final class StoreLandSubFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout rather than a plain view, so the included layout's
   * children are reached through that binding's own fields.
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

  private StoreLandSubFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static StoreLandSubFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root comes back detached and without parent layout
    // params; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLandSubFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params here; the add happens below only when asked, and bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.store_land_sub_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLandSubFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break out of this labeled block leaves id holding
    // the first ID that was not found, checked in the order listed.
    missingId: {
      id = R.id.bottomLoading;
      View bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }
      // The included layout is checked by its own bind, which can throw for its own missing
      // children before the later IDs here are looked up.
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

      return new StoreLandSubFragmentBinding((ConstraintLayout) rootView, binding_bottomLoading,
          commonEmptyLayout, recyclerview, smartRefreshLayout, binding_topLoading);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view, e.g. ending in id/recyclerview when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
