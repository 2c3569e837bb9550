/*
 * Wraps the view tree of the select_group_member_activity layout, exposing thirteen parts through
 * typed final fields. Two of those fields, loadMore and refreshMySelectFriend, are nested binding
 * objects rather than views. inflate builds the tree and hands its root to bind. bind looks up
 * each id in field order. For the two nested ids, it passes the found view to that binding class's
 * own bind before calling the private constructor. getRoot returns the root ConstraintLayout, and
 * all references are fixed after construction.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SelectGroupMemberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomActionBar actionBar;

  /**
   * Typed as plain View, so any view class under R.id.block is accepted.
   */
  @NonNull
  public final View block;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CustomFontEditText edtSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivSearchLoading;

  /**
   * Holds a nested binding object built from the view found under R.id.loadMore, not that view
   * itself.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final SmartRefreshLayout memberRefreshLayout;

  @NonNull
  public final CustomStrokeTextView myFriendsText;

  /**
   * Holds a nested binding object built from the view found under R.id.refreshMySelectFriend.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshMySelectFriend;

  @NonNull
  public final RecyclerView selectedRecyclerView;

  /**
   * Private, so every instance comes from bind with all thirteen parts already resolved.
   */
  private SelectGroupMemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomActionBar actionBar, @NonNull View block,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull CustomFontEditText edtSearch,
      @NonNull ImageView ivSearchDelete, @NonNull ImageView ivSearchIcon,
      @NonNull ImageView ivSearchLoading, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull RecyclerView memberRecyclerView, @NonNull SmartRefreshLayout memberRefreshLayout,
      @NonNull CustomStrokeTextView myFriendsText,
      @NonNull BudNewRefreshLayoutBinding refreshMySelectFriend,
      @NonNull RecyclerView selectedRecyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.block = block;
    this.commonEmptyLayout = commonEmptyLayout;
    this.edtSearch = edtSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchLoading = ivSearchLoading;
    this.loadMore = loadMore;
    this.memberRecyclerView = memberRecyclerView;
    this.memberRefreshLayout = memberRefreshLayout;
    this.myFriendsText = myFriendsText;
    this.refreshMySelectFriend = refreshMySelectFriend;
    this.selectedRecyclerView = selectedRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the view is attached by hand when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.select_group_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupMemberActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups follow field order, and a break skips the constructor. For example, if the first
    // seven views are found but R.id.loadMore is absent, id is R.id.loadMore at the throw and no
    // later id is searched.
    missingId: {
      id = R.id.actionBar;
      CustomActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      CustomFontEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchDelete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchLoading;
      ImageView ivSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLoading == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Fetched as a plain View because it is passed on to another binding's bind instead of being
      // stored directly.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // A failure inside this nested bind is not caught here. It propagates from that call instead
      // of reaching the missing-id exit below, even though id already holds R.id.loadMore.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.memberRecyclerView;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.memberRefreshLayout;
      SmartRefreshLayout memberRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberRefreshLayout == null) {
        break missingId;
      }

      id = R.id.myFriendsText;
      CustomStrokeTextView myFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsText == null) {
        break missingId;
      }

      id = R.id.refreshMySelectFriend;
      View refreshMySelectFriend = ViewBindings.findChildViewById(rootView, id);
      if (refreshMySelectFriend == null) {
        break missingId;
      }
      // As with loadMore, the found view is handed to a nested bind. Any exception it raises
      // bypasses this block's own missing-view message.
      BudNewRefreshLayoutBinding binding_refreshMySelectFriend = BudNewRefreshLayoutBinding.bind(refreshMySelectFriend);

      id = R.id.selectedRecyclerView;
      RecyclerView selectedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout. The two nested binding
      // objects take the place of the raw views found for their ids.
      return new SelectGroupMemberActivityBinding((ConstraintLayout) rootView, actionBar, block,
          commonEmptyLayout, edtSearch, ivSearchDelete, ivSearchIcon, ivSearchLoading,
          binding_loadMore, memberRecyclerView, memberRefreshLayout, myFriendsText,
          binding_refreshMySelectFriend, selectedRecyclerView);
    }
    // Reached only by a break, so id is the direct lookup that returned null. Failures inside the
    // nested binds never arrive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
