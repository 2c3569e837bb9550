/*
 * Gives typed access to the views of the group_chat_request_activity screen: an empty-state
 * layout, an action bar, a RecyclerView, a SmartRefreshLayout and two included loading layouts
 * whose binding classes come from the baseui module. inflate builds the tree and passes its root
 * to bind. bind finds each view by id, wraps each include in its own binding, and builds the
 * instance only when all six are found. A missing view ends the call with an exception naming its
 * id.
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
import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GroupChatRequestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CustomActionBar customActionBar;

  /**
   * Binding for the included bottom loading layout rather than a view, so callers reach that
   * sub-tree's views through its fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding for the included top loading layout, used the same way as loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  private GroupChatRequestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull CustomActionBar customActionBar,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BudNewRefreshLayoutBinding topLoading) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.customActionBar = customActionBar;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLoading = topLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatRequestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatRequestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens below, so the root
    // returned by inflate is always the layout's own root.
    View root = inflater.inflate(R.layout.group_chat_request_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatRequestActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still naming that view, so the exception after the
    // block reports the first view that was not found.
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Found as a plain View first, so a missing include is reported under loadMore before any
      // nested binding is tried.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // Nothing here catches a failure inside this nested bind; such a failure leaves this method
      // directly and does not reach the missingId message.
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

      id = R.id.topLoading;
      // Looked up last, so it is reported only when every earlier view exists.
      View topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_topLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      // The cast requires the layout's root to be a ConstraintLayout. No public field points at
      // the root, so callers reach it through getRoot.
      return new GroupChatRequestActivityBinding((ConstraintLayout) rootView, commonEmptyLayout,
          customActionBar, binding_loadMore, recyclerView, refreshLayout, binding_topLoading);
    }
    // Example: if recyclerView is absent, the three earlier lookups succeed, id holds
    // R.id.recyclerView, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
