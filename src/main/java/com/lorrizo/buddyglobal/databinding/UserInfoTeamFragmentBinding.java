/*
 * Gives typed access to the user_info_team_fragment layout, whose root is a SmartRefreshLayout
 * holding a RecyclerView and two included layouts. The inflate overloads inflate the layout and
 * hand the root to bind. bind finds each child by ID in order and wraps each included layout's
 * root in that layout's own binding class. It builds the object only if every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first ID not found.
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

/**
 * ```mermaid
 * classDiagram
 *     class UserInfoTeamFragmentBinding {
 *         +BudNewRefreshLayoutBottomBinding loadMore
 *         +RecyclerView recyclerview
 *         +BudNewRefreshLayoutBinding refresh
 *         +SmartRefreshLayout smartRefreshLayout
 *         +getRoot() SmartRefreshLayout
 *         +inflate(LayoutInflater) UserInfoTeamFragmentBinding
 *         +inflate(LayoutInflater, ViewGroup, boolean) UserInfoTeamFragmentBinding
 *         +bind(View) UserInfoTeamFragmentBinding
 *     }
 * ```
 */
public final class UserInfoTeamFragmentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  /**
   * Same object as rootView, because bind takes it from the root rather than looking it up, so
   * this field and getRoot() return one instance.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private UserInfoTeamFragmentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerview,
      @NonNull BudNewRefreshLayoutBinding refresh, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoTeamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoTeamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root get layout params from it; the
    // real attach is the addView below, which dereferences parent.
    View root = inflater.inflate(R.layout.user_info_team_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoTeamFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block, with id still set to the ID that
    // was missing, e.g. R.id.recyclerview if the list is absent.
    missingId: {
      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The view found under loadMore is passed to BudNewRefreshLayoutBottomBinding.bind, and the
      // field keeps that binding, not the raw view.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      // This cast requires the inflated root to be a SmartRefreshLayout; a wrong type fails here
      // with ClassCastException rather than the missing-ID exception.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new UserInfoTeamFragmentBinding((SmartRefreshLayout) rootView, binding_loadMore,
          recyclerview, binding_refresh, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
