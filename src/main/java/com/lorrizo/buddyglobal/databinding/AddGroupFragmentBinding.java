/*
 * Binds the add-group fragment layout: a refresh container, the group list, an empty-state view
 * and two included refresh layouts, each wrapped in its own binding. Inflating creates the tree,
 * and bind resolves the five children by id in turn, stopping at the first one that is missing and
 * throwing with its resource name. The root is not kept as a separate public field here, so
 * callers reach it only through getRoot.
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

public final class AddGroupFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id lookup for this field is limited to views below this layout's root, so the same id name
   * in another layout does not clash.
   */
  @NonNull
  public final SmartRefreshLayout addFriendRefreshLayout;

  @NonNull
  public final RecyclerView addGroupRecyclerview;

  /**
   * Resolved by id like the other children, so the layout must declare it even when the list has
   * content.
   */
  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  /**
   * Binding built from the included view, so the views inside the include are reached through this
   * object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding refreshAddFriend;

  private AddGroupFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout addFriendRefreshLayout, @NonNull RecyclerView addGroupRecyclerview,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshAddFriend) {
    this.rootView = rootView;
    this.addFriendRefreshLayout = addFriendRefreshLayout;
    this.addGroupRecyclerview = addGroupRecyclerview;
    this.commonEmptyLayout = commonEmptyLayout;
    this.loadMore = loadMore;
    this.refreshAddFriend = refreshAddFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here, and attaching is left to the flag
    // check below.
    View root = inflater.inflate(R.layout.add_group_fragment, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then a non-null parent is required.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addFriendRefreshLayout;
      SmartRefreshLayout addFriendRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.addGroupRecyclerview;
      RecyclerView addGroupRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addGroupRecyclerview == null) {
        break missingId;
      }

      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Only the root of the include is found here. The include is then wrapped so that its own
      // children become typed fields of binding_loadMore.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshAddFriend;
      View refreshAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (refreshAddFriend == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refreshAddFriend = BudNewRefreshLayoutBinding.bind(refreshAddFriend);

      // The root is cast only at construction, so a root that is not a ConstraintLayout fails with
      // ClassCastException after all five lookups have passed.
      return new AddGroupFragmentBinding((ConstraintLayout) rootView, addFriendRefreshLayout,
          addGroupRecyclerview, commonEmptyLayout, binding_loadMore, binding_refreshAddFriend);
    }
    // For example, if commonEmptyLayout is absent, id was last set to its value, and the exception
    // names it even if the later includes are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
