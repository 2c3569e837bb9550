/*
 * Gives typed access to the views of the add-friend fragment layout: the list, the refresh
 * container and two included refresh layouts. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up each required child by id, wraps each included layout in
 * its own binding class and then constructs the instance. If any required child is absent, bind
 * throws rather than returning a partly filled binding, so every public field is non-null once
 * construction succeeds.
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

import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AddFriendFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addFriendRecyclerview;

  @NonNull
  public final SmartRefreshLayout addFriendRefreshLayout;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * below it for a child with this id.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  /**
   * Binding for an included layout, created from the included view, so its inner views are reached
   * through this field and not directly on this class.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding refreshAddFriend;

  private AddFriendFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addFriendRecyclerview,
      @NonNull SmartRefreshLayout addFriendRefreshLayout, @NonNull ConstraintLayout cslRoot,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshAddFriend) {
    this.rootView = rootView;
    this.addFriendRecyclerview = addFriendRecyclerview;
    this.addFriendRefreshLayout = addFriendRefreshLayout;
    this.cslRoot = cslRoot;
    this.loadMore = loadMore;
    this.refreshAddFriend = refreshAddFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated or passed-in root, which is the view a fragment or container attaches.
    return rootView;
  }

  @NonNull
  public static AddFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent,
    // while adding the view stays under the flag checked below.
    View root = inflater.inflate(R.layout.add_friend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addFriendRecyclerview;
      RecyclerView addFriendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addFriendRecyclerview == null) {
        break missingId;
      }

      id = R.id.addFriendRefreshLayout;
      SmartRefreshLayout addFriendRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.loadMore;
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

      return new AddFriendFragmentBinding((ConstraintLayout) rootView, addFriendRecyclerview,
          addFriendRefreshLayout, cslRoot, binding_loadMore, binding_refreshAddFriend);
    }
    // Turns the numeric id kept from the failed lookup into its resource name. Lookups run in
    // field order, so if both addFriendRecyclerview and loadMore are absent, only
    // addFriendRecyclerview is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
