/*
 * Binds the select_my_friend_activity screen layout to typed references for its thirteen named
 * children, with the root held as a ConstraintLayout. Two of those children, loadMore and
 * refreshMySelectFriend, are included sub-layouts, and they are exposed as their own binding
 * objects rather than as views. inflate builds the tree and hands the root to bind. bind looks up
 * each child in a fixed order and turns each included view into a nested binding as soon as it is
 * found. The first absent ID ends the lookup with a NullPointerException naming it. Only the final
 * references are kept, so all state is set once at construction.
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

public final class SelectMyFriendActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View block;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CustomFontEditText edtSelectFriendSearch;

  @NonNull
  public final ImageView ivFriendSearchDelete;

  @NonNull
  public final ImageView ivFriendSearchIcon;

  @NonNull
  public final ImageView ivGlobalSearchLoading;

  /**
   * This is a binding for the included layout, not a view; callers reach the included layout's
   * children through it.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final CustomActionBar myFriendTopView;

  @NonNull
  public final CustomStrokeTextView myFriendsText;

  @NonNull
  public final RecyclerView mySelectFriendRecyclerview;

  @NonNull
  public final SmartRefreshLayout mySelectFriendRefreshLayout;

  /**
   * Also a nested binding for an included layout, built in bind from the view with ID
   * refreshMySelectFriend.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshMySelectFriend;

  @NonNull
  public final RecyclerView selectedFriend;

  private SelectMyFriendActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View block,
      @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull CustomFontEditText edtSelectFriendSearch, @NonNull ImageView ivFriendSearchDelete,
      @NonNull ImageView ivFriendSearchIcon, @NonNull ImageView ivGlobalSearchLoading,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull CustomActionBar myFriendTopView, @NonNull CustomStrokeTextView myFriendsText,
      @NonNull RecyclerView mySelectFriendRecyclerview,
      @NonNull SmartRefreshLayout mySelectFriendRefreshLayout,
      @NonNull BudNewRefreshLayoutBinding refreshMySelectFriend,
      @NonNull RecyclerView selectedFriend) {
    this.rootView = rootView;
    this.block = block;
    this.commonEmptyLayout = commonEmptyLayout;
    this.edtSelectFriendSearch = edtSelectFriendSearch;
    this.ivFriendSearchDelete = ivFriendSearchDelete;
    this.ivFriendSearchIcon = ivFriendSearchIcon;
    this.ivGlobalSearchLoading = ivGlobalSearchLoading;
    this.loadMore = loadMore;
    this.myFriendTopView = myFriendTopView;
    this.myFriendsText = myFriendsText;
    this.mySelectFriendRecyclerview = mySelectFriendRecyclerview;
    this.mySelectFriendRefreshLayout = mySelectFriendRefreshLayout;
    this.refreshMySelectFriend = refreshMySelectFriend;
    this.selectedFriend = selectedFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMyFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMyFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as this layout's own root even when a parent is given. The
    // parent still supplies layout params, and the optional addView does the attaching, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.select_my_friend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMyFriendActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first. A null result breaks out of this block with id still
    // naming that view, which the code after the block reports.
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

      id = R.id.edtSelectFriendSearch;
      CustomFontEditText edtSelectFriendSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectFriendSearch == null) {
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
      // The included view is first found as a plain View. This lets its absence be reported as
      // R.id.loadMore through the same path as every other child, before the nested bind runs.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // Any exception raised inside this nested bind propagates straight to the caller and skips
      // the missingId handling at the end of this method.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.myFriendTopView;
      CustomActionBar myFriendTopView = ViewBindings.findChildViewById(rootView, id);
      if (myFriendTopView == null) {
        break missingId;
      }

      id = R.id.myFriendsText;
      CustomStrokeTextView myFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsText == null) {
        break missingId;
      }

      id = R.id.mySelectFriendRecyclerview;
      RecyclerView mySelectFriendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mySelectFriendRecyclerview == null) {
        break missingId;
      }

      id = R.id.mySelectFriendRefreshLayout;
      SmartRefreshLayout mySelectFriendRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySelectFriendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshMySelectFriend;
      View refreshMySelectFriend = ViewBindings.findChildViewById(rootView, id);
      if (refreshMySelectFriend == null) {
        break missingId;
      }
      // Same pattern as loadMore: the null check above reports the include's own ID, and any
      // failure inside this bind comes from the nested binding class.
      BudNewRefreshLayoutBinding binding_refreshMySelectFriend = BudNewRefreshLayoutBinding.bind(refreshMySelectFriend);

      id = R.id.selectedFriend;
      RecyclerView selectedFriend = ViewBindings.findChildViewById(rootView, id);
      if (selectedFriend == null) {
        break missingId;
      }

      // The nested bindings take the place of the raw included views. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new SelectMyFriendActivityBinding((ConstraintLayout) rootView, block,
          commonEmptyLayout, edtSelectFriendSearch, ivFriendSearchDelete, ivFriendSearchIcon,
          ivGlobalSearchLoading, binding_loadMore, myFriendTopView, myFriendsText,
          mySelectFriendRecyclerview, mySelectFriendRefreshLayout, binding_refreshMySelectFriend,
          selectedFriend);
    }
    // Worked case: if every view through ivGlobalSearchLoading is found but loadMore is absent, id
    // still holds R.id.loadMore here. The message then ends with that ID's resource name, and no
    // later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
