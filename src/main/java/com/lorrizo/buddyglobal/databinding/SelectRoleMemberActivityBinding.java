/*
 * Binds the select_role_member_activity layout to a holder that has thirteen child fields next to
 * its ConstraintLayout root. These are a search field with its icons, two RecyclerViews, a
 * SmartRefreshLayout, an empty-state layout, an action bar and two nested bindings. inflate builds
 * the tree and calls bind. bind finds every child in declaration order and stops at the first
 * missing one, throwing with that view's resource name. For the two entries that are included
 * layouts, it finds the included root and wraps it in that layout's own binding. Nothing works
 * until bind has returned, since the constructor is private.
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

public final class SelectRoleMemberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomActionBar actionBar;

  /**
   * Typed as plain View, so any view class under this ID is accepted.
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
   * Holds a binding for the included layout, not the view; callers reach the included root and its
   * children through this object.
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
   * Like loadMore, a nested binding built from the view found under this ID.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshMySelectFriend;

  @NonNull
  public final RecyclerView selectedRecyclerView;

  private SelectRoleMemberActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static SelectRoleMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectRoleMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches the root itself; when attachToParent
    // is true, attaching is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_role_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectRoleMemberActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionBar;
      CustomActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.block;
      // The lookup searches within rootView and returns null when no child has this ID, which the
      // check below turns into the exception path.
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
      // The included layout's root is first looked up as a plain View so the null check can run
      // before wrapping it.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind runs only after the view is known to exist; any failure inside it escapes
      // from this method as well.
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
      // Found as a plain View because it is wrapped below rather than stored directly.
      View refreshMySelectFriend = ViewBindings.findChildViewById(rootView, id);
      if (refreshMySelectFriend == null) {
        break missingId;
      }
      // Nested bindings are built in the same order as the other lookups, so a missing
      // refreshMySelectFriend is reported before selectedRecyclerView is ever checked.
      BudNewRefreshLayoutBinding binding_refreshMySelectFriend = BudNewRefreshLayoutBinding.bind(refreshMySelectFriend);

      id = R.id.selectedRecyclerView;
      RecyclerView selectedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedRecyclerView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two nested entries are passed as
      // their binding objects, not as the raw views.
      return new SelectRoleMemberActivityBinding((ConstraintLayout) rootView, actionBar, block,
          commonEmptyLayout, edtSearch, ivSearchDelete, ivSearchIcon, ivSearchLoading,
          binding_loadMore, memberRecyclerView, memberRefreshLayout, myFriendsText,
          binding_refreshMySelectFriend, selectedRecyclerView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
