/*
 * Binds the views of the following_fragment layout to typed fields so a screen can reach them
 * without its own lookups. Callers enter through either inflate overload, which builds the view
 * tree and hands its root to bind, or call bind directly on a tree inflated elsewhere. bind looks
 * up each required view in a fixed order and constructs the binding only once every one is found,
 * so every public field is non-null afterwards. Two of the entries are included sub-layouts, each
 * wrapped in that layout's own binding class.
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

public final class FollowingFragmentBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final RecyclerView followingFragmentRecyclerview;

  @NonNull
  public final SmartRefreshLayout followingFragmentRefreshLayout;

  /**
   * Binding of the included bottom loading layout rather than a raw View; its own children are
   * reached through this object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding refreshPublished;

  private FollowingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull RecyclerView followingFragmentRecyclerview,
      @NonNull SmartRefreshLayout followingFragmentRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshPublished) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.followingFragmentRecyclerview = followingFragmentRecyclerview;
    this.followingFragmentRefreshLayout = followingFragmentRefreshLayout;
    this.loadMore = loadMore;
    this.refreshPublished = refreshPublished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root that is not attached anywhere: it passes a null parent and false, so the
   * new tree has no parent.
   */
  @NonNull
  public static FollowingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout params, but the inflater then returns the new root rather than the parent, which bind
    // needs. Attaching is done by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.following_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowingFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Each step assigns it before the lookup, so when a step breaks
    // out of the block it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.followingFragmentRecyclerview;
      RecyclerView followingFragmentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (followingFragmentRecyclerview == null) {
        break missingId;
      }

      id = R.id.followingFragmentRefreshLayout;
      SmartRefreshLayout followingFragmentRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (followingFragmentRefreshLayout == null) {
        break missingId;
      }

      // Fetched as a plain View because it is an included layout; its own binding's bind then
      // wraps it.
      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshPublished;
      View refreshPublished = ViewBindings.findChildViewById(rootView, id);
      if (refreshPublished == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refreshPublished = BudNewRefreshLayoutBinding.bind(refreshPublished);

      // The cast requires the layout's root to be a ConstraintLayout; a root of another type fails
      // here with a ClassCastException.
      return new FollowingFragmentBinding((ConstraintLayout) rootView, commonEmptyLayout,
          followingFragmentRecyclerview, followingFragmentRefreshLayout, binding_loadMore,
          binding_refreshPublished);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing RecyclerView
    // yields a message ending in ":id/followingFragmentRecyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
