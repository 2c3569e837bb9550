/*
 * Binds the share_select_friends_activity layout. It covers an action bar, a search edit field
 * with three images, two RecyclerViews, a SmartRefreshLayout, an empty-state view, a plain View
 * named block, and two included refresh sub-layouts. inflate builds the tree and passes the root
 * to bind, which resolves each id among the root's descendants in field order and stops at the
 * first one not found with a NullPointerException naming it. The two includes, loadMore and
 * refreshShareSelectFriend, are first found as plain Views and then wrapped in their own binding
 * classes. The holder therefore exposes nested bindings rather than raw views for them.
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
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ShareSelectFriendsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View block;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CustomFontEditText edtShareSearch;

  @NonNull
  public final ImageView ivFriendSearchDelete;

  @NonNull
  public final ImageView ivFriendSearchIcon;

  @NonNull
  public final ImageView ivGlobalSearchLoading;

  /**
   * Holds the nested binding, not a View, so the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Like loadMore, this is a nested binding that bind built from the view found under
   * R.id.refreshShareSelectFriend.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshShareSelectFriend;

  @NonNull
  public final RecyclerView selectedRv;

  @NonNull
  public final CustomActionBar shareFriendTopView;

  private ShareSelectFriendsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View block, @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull CustomFontEditText edtShareSearch, @NonNull ImageView ivFriendSearchDelete,
      @NonNull ImageView ivFriendSearchIcon, @NonNull ImageView ivGlobalSearchLoading,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BudNewRefreshLayoutBinding refreshShareSelectFriend,
      @NonNull RecyclerView selectedRv, @NonNull CustomActionBar shareFriendTopView) {
    this.rootView = rootView;
    this.block = block;
    this.commonEmptyLayout = commonEmptyLayout;
    this.edtShareSearch = edtShareSearch;
    this.ivFriendSearchDelete = ivFriendSearchDelete;
    this.ivFriendSearchIcon = ivFriendSearchIcon;
    this.ivGlobalSearchLoading = ivGlobalSearchLoading;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshShareSelectFriend = refreshShareSelectFriend;
    this.selectedRv = selectedRv;
    this.shareFriendTopView = shareFriendTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareSelectFriendsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareSelectFriendsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView so that inflate never attaches twice; passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.share_select_friends_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareSelectFriendsActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on a break id names exactly the view that was not
    // found.
    missingId: {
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

      id = R.id.edtShareSearch;
      CustomFontEditText edtShareSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtShareSearch == null) {
        break missingId;
      }

      id = R.id.ivFriendSearchDelete;
      ImageView ivFriendSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivFriendSearchIcon;
      ImageView ivFriendSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivGlobalSearchLoading;
      ImageView ivGlobalSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalSearchLoading == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Looking up the include as a plain View first lets a null here be reported under
      // R.id.loadMore before the nested binding is built.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged; it does not go through this
      // method's message below.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshShareSelectFriend;
      View refreshShareSelectFriend = ViewBindings.findChildViewById(rootView, id);
      if (refreshShareSelectFriend == null) {
        break missingId;
      }
      // Same pattern as loadMore: null check on the plain view, then wrap it in
      // BudNewRefreshLayoutBinding.
      BudNewRefreshLayoutBinding binding_refreshShareSelectFriend = BudNewRefreshLayoutBinding.bind(refreshShareSelectFriend);

      id = R.id.selectedRv;
      RecyclerView selectedRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedRv == null) {
        break missingId;
      }

      id = R.id.shareFriendTopView;
      CustomActionBar shareFriendTopView = ViewBindings.findChildViewById(rootView, id);
      if (shareFriendTopView == null) {
        break missingId;
      }

      return new ShareSelectFriendsActivityBinding((ConstraintLayout) rootView, block,
          commonEmptyLayout, edtShareSearch, ivFriendSearchDelete, ivFriendSearchIcon,
          ivGlobalSearchLoading, binding_loadMore, recyclerView, refreshLayout,
          binding_refreshShareSelectFriend, selectedRv, shareFriendTopView);
    }
    // Example: if recyclerView is found but refreshLayout is not, the break leaves id equal to
    // R.id.refreshLayout. The message then names refreshLayout, and the lookups for
    // refreshShareSelectFriend, selectedRv and shareFriendTopView never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
