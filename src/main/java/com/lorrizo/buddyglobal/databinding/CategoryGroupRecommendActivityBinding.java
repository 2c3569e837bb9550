/*
 * Wraps the category_group_recommend_activity layout, a LinearLayout root holding an included
 * paging list layout and a CustomActionBar. bind finds the included view by id and binds it with
 * PagingListFragmentBinding, so its children are exposed through a nested binding. It then finds
 * the action bar, and any missing view ends in an exception.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;

public final class CategoryGroupRecommendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the included layout's children are reached
   * through it.
   */
  @NonNull
  public final PagingListFragmentBinding pagingListLayout;

  @NonNull
  public final CustomActionBar toolBar;

  private CategoryGroupRecommendActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PagingListFragmentBinding pagingListLayout, @NonNull CustomActionBar toolBar) {
    this.rootView = rootView;
    this.pagingListLayout = pagingListLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryGroupRecommendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryGroupRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_group_recommend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryGroupRecommendActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.pagingListLayout;
      // Looked up as a plain View, since only its presence is checked here and the nested bind
      // deals with its contents.
      View pagingListLayout = ViewBindings.findChildViewById(rootView, id);
      if (pagingListLayout == null) {
        break missingId;
      }
      // Runs before the toolBar lookup, so any exception thrown by the nested bind leaves this
      // method first, even when toolBar is also missing.
      PagingListFragmentBinding binding_pagingListLayout = PagingListFragmentBinding.bind(pagingListLayout);

      // id is reassigned only after the nested bind succeeds, so a missing toolBar is reported
      // under its own id.
      id = R.id.toolBar;
      CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new CategoryGroupRecommendActivityBinding((LinearLayout) rootView,
          binding_pagingListLayout, toolBar);
    }
    // Turns the failing id into its full resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
