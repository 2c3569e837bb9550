/*
 * Gives typed access to a layout combining a CustomActionBar, a CustomFontEditText with three
 * ImageViews, a RecyclerView inside a SmartRefreshLayout, two CommonEmptyLayout views and two
 * included layouts. inflate builds the tree, and bind resolves eleven required children by id in
 * field order, wrapping the two included layouts in their own bindings. The constructor receives
 * everything at once, so a binding is returned only when all lookups succeed. The first failure
 * throws a NullPointerException naming that id.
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

public final class MyFriendActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  /**
   * Same type as commonEmptyLayout but a separate view under its own id; the two fields are
   * independent.
   */
  @NonNull
  public final CommonEmptyLayout commonSearchEmptyLayout;

  @NonNull
  public final CustomFontEditText edtFriendSearch;

  @NonNull
  public final ImageView ivFriendSearchDelete;

  @NonNull
  public final ImageView ivFriendSearchIcon;

  @NonNull
  public final ImageView ivGlobalSearchLoading;

  /**
   * Nested binding for an included layout. Its inner views are resolved by that binding's bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView myFriendRecyclerview;

  @NonNull
  public final SmartRefreshLayout myFriendRefreshLayout;

  @NonNull
  public final CustomActionBar myFriendTopView;

  /**
   * Also a nested binding rather than a View, built the same way as loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshMyFriend;

  private MyFriendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull CommonEmptyLayout commonSearchEmptyLayout,
      @NonNull CustomFontEditText edtFriendSearch, @NonNull ImageView ivFriendSearchDelete,
      @NonNull ImageView ivFriendSearchIcon, @NonNull ImageView ivGlobalSearchLoading,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull RecyclerView myFriendRecyclerview,
      @NonNull SmartRefreshLayout myFriendRefreshLayout, @NonNull CustomActionBar myFriendTopView,
      @NonNull BudNewRefreshLayoutBinding refreshMyFriend) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.commonSearchEmptyLayout = commonSearchEmptyLayout;
    this.edtFriendSearch = edtFriendSearch;
    this.ivFriendSearchDelete = ivFriendSearchDelete;
    this.ivFriendSearchIcon = ivFriendSearchIcon;
    this.ivGlobalSearchLoading = ivGlobalSearchLoading;
    this.loadMore = loadMore;
    this.myFriendRecyclerview = myFriendRecyclerview;
    this.myFriendRefreshLayout = myFriendRefreshLayout;
    this.myFriendTopView = myFriendTopView;
    this.refreshMyFriend = refreshMyFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root. A true attachToParent then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.my_friend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFriendActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it on the failing view. For example, with both
    // empty layouts and edtFriendSearch present but ivFriendSearchDelete absent, the message names
    // ivFriendSearchDelete.
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.commonSearchEmptyLayout;
      CommonEmptyLayout commonSearchEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchEmptyLayout == null) {
        break missingId;
      }

      id = R.id.edtFriendSearch;
      // The generic lookup casts at assignment, so a view with this id but of another class throws
      // ClassCastException rather than breaking out.
      CustomFontEditText edtFriendSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtFriendSearch == null) {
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
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The include root has been proven present above. Its inner views are bound here, before the
      // outer lookups continue.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.myFriendRecyclerview;
      RecyclerView myFriendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myFriendRecyclerview == null) {
        break missingId;
      }

      id = R.id.myFriendRefreshLayout;
      SmartRefreshLayout myFriendRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFriendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.myFriendTopView;
      CustomActionBar myFriendTopView = ViewBindings.findChildViewById(rootView, id);
      if (myFriendTopView == null) {
        break missingId;
      }

      id = R.id.refreshMyFriend;
      View refreshMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (refreshMyFriend == null) {
        break missingId;
      }
      // Same pattern as loadMore: find the include root, then wrap it in its own binding.
      BudNewRefreshLayoutBinding binding_refreshMyFriend = BudNewRefreshLayoutBinding.bind(refreshMyFriend);

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout. The
      // nested bindings are passed in place of their include views.
      return new MyFriendActivityBinding((ConstraintLayout) rootView, commonEmptyLayout,
          commonSearchEmptyLayout, edtFriendSearch, ivFriendSearchDelete, ivFriendSearchIcon,
          ivGlobalSearchLoading, binding_loadMore, myFriendRecyclerview, myFriendRefreshLayout,
          myFriendTopView, binding_refreshMyFriend);
    }
    // Reached only by break. getResourceName gives the failed id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
