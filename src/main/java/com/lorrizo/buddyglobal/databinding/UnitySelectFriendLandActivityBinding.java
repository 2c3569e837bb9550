/*
 * Gives typed, non-null references to the views of the unity_select_friend_land_activity layout
 * under a ConstraintLayout root. There are thirteen direct views, among them a RecyclerView, a
 * SmartRefreshLayout, a search CustomFontEditText with three ImageViews, and a
 * CustomBtnWithLoading. There are also two included layouts, exposed as their own binding objects
 * rather than as views. Inflating hands the root to bind, which checks the fifteen ids in
 * declaration order. Each of the two include roots is first found as a plain View and then passed
 * to its binding class's bind. Only when every step succeeds does the private constructor run, so
 * callers never receive a partially filled binding.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UnitySelectFriendLandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View block;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CustomBtnWithLoading doneBtn;

  @NonNull
  public final CustomFontEditText edtSelectFriendSearch;

  @NonNull
  public final ImageView ivFriendSearchDelete;

  @NonNull
  public final ImageView ivFriendSearchIcon;

  @NonNull
  public final ImageView ivFriendSearchLoading;

  /**
   * Holds a BudNewRefreshLayoutBottomBinding built from the view with id loadMore, not the view
   * itself, so callers go through that binding to reach the included layout.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView mySelectFriendLandRecyclerview;

  @NonNull
  public final SmartRefreshLayout mySelectFriendRefreshLayout;

  @NonNull
  public final FrameLayout publishBtnLayout;

  /**
   * Like loadMore, this is a nested binding object built from the view with id
   * refreshMySelectFriend.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshMySelectFriend;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ConstraintLayout titleSelectFriendLand;

  private UnitySelectFriendLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull View block, @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull CustomBtnWithLoading doneBtn, @NonNull CustomFontEditText edtSelectFriendSearch,
      @NonNull ImageView ivFriendSearchDelete, @NonNull ImageView ivFriendSearchIcon,
      @NonNull ImageView ivFriendSearchLoading, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull RecyclerView mySelectFriendLandRecyclerview,
      @NonNull SmartRefreshLayout mySelectFriendRefreshLayout,
      @NonNull FrameLayout publishBtnLayout,
      @NonNull BudNewRefreshLayoutBinding refreshMySelectFriend,
      @NonNull CustomStrokeTextView title, @NonNull ConstraintLayout titleSelectFriendLand) {
    this.rootView = rootView;
    this.back = back;
    this.block = block;
    this.commonEmptyLayout = commonEmptyLayout;
    this.doneBtn = doneBtn;
    this.edtSelectFriendSearch = edtSelectFriendSearch;
    this.ivFriendSearchDelete = ivFriendSearchDelete;
    this.ivFriendSearchIcon = ivFriendSearchIcon;
    this.ivFriendSearchLoading = ivFriendSearchLoading;
    this.loadMore = loadMore;
    this.mySelectFriendLandRecyclerview = mySelectFriendLandRecyclerview;
    this.mySelectFriendRefreshLayout = mySelectFriendRefreshLayout;
    this.publishBtnLayout = publishBtnLayout;
    this.refreshMySelectFriend = refreshMySelectFriend;
    this.title = title;
    this.titleSelectFriendLand = titleSelectFriendLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitySelectFriendLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only shapes the root's layout params during inflation. Attaching
   * happens afterwards through addView and requires a non-null parent.
   */
  @NonNull
  public static UnitySelectFriendLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unity_select_friend_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitySelectFriendLandActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a null result leaves id naming that view. For
    // example, if back through ivFriendSearchLoading are found but no loadMore view exists, id is
    // R.id.loadMore at the break, and the lookups for the RecyclerView, title and the rest never
    // run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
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

      id = R.id.doneBtn;
      CustomBtnWithLoading doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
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

      id = R.id.ivFriendSearchLoading;
      ImageView ivFriendSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSearchLoading == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The include root is checked for null before being wrapped, so a missing root is reported
      // by this method with R.id.loadMore. An exception thrown inside the nested bind call
      // propagates directly and never passes through the break.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.mySelectFriendLandRecyclerview;
      RecyclerView mySelectFriendLandRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mySelectFriendLandRecyclerview == null) {
        break missingId;
      }

      id = R.id.mySelectFriendRefreshLayout;
      SmartRefreshLayout mySelectFriendRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySelectFriendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.publishBtnLayout;
      FrameLayout publishBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (publishBtnLayout == null) {
        break missingId;
      }

      id = R.id.refreshMySelectFriend;
      View refreshMySelectFriend = ViewBindings.findChildViewById(rootView, id);
      if (refreshMySelectFriend == null) {
        break missingId;
      }
      // Same two-step handling as loadMore: null check on the include root first, then wrapping it
      // in its own binding, whose failures surface from that call.
      BudNewRefreshLayoutBinding binding_refreshMySelectFriend = BudNewRefreshLayoutBinding.bind(refreshMySelectFriend);

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleSelectFriendLand;
      ConstraintLayout titleSelectFriendLand = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectFriendLand == null) {
        break missingId;
      }

      // All fifteen references are non-null at this point, and the two includes are passed as
      // binding objects. The cast throws if the root is not a ConstraintLayout.
      return new UnitySelectFriendLandActivityBinding((ConstraintLayout) rootView, back, block,
          commonEmptyLayout, doneBtn, edtSelectFriendSearch, ivFriendSearchDelete, ivFriendSearchIcon,
          ivFriendSearchLoading, binding_loadMore, mySelectFriendLandRecyclerview,
          mySelectFriendRefreshLayout, publishBtnLayout, binding_refreshMySelectFriend, title,
          titleSelectFriendLand);
    }
    // Reached only through a break. getResourceName gives the full resource name of the first
    // missing view, for example one ending in id/loadMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
