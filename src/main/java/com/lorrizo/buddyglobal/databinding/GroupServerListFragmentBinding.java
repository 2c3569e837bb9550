/*
 * Wraps the group_server_list_fragment layout, exposing four child views and two included
 * sub-layouts through final fields. The inflate overloads build the view tree and pass its root to
 * bind. bind looks up each child in field order and converts the loadMore and refreshChat views
 * into their own binding objects. It calls the private constructor only when nothing was missing;
 * a missing view stops binding with a NullPointerException naming its resource, so a returned
 * instance never carries a null field.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.NotificationEnableLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GroupServerListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView emptyText;

  @NonNull
  public final NotificationEnableLayout enableNotification;

  @NonNull
  public final RecyclerView groupServerList;

  @NonNull
  public final SmartRefreshLayout groupServerRefreshLayout;

  /**
   * Nested binding for the included view with ID loadMore, built in bind by
   * BudNewRefreshLayoutBottomBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  /**
   * Nested binding for the view with ID refreshChat, built the same way with
   * BudNewRefreshLayoutBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshChat;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private GroupServerListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView emptyText,
      @NonNull NotificationEnableLayout enableNotification,
      @NonNull RecyclerView groupServerList,
      @NonNull SmartRefreshLayout groupServerRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshChat) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.enableNotification = enableNotification;
    this.groupServerList = groupServerList;
    this.groupServerRefreshLayout = groupServerRefreshLayout;
    this.loadMore = loadMore;
    this.refreshChat = refreshChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupServerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupServerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without attaching; the
    // root is added by hand afterwards, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.group_server_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupServerListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.emptyText;
      CustomStrokeTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.enableNotification;
      NotificationEnableLayout enableNotification = ViewBindings.findChildViewById(rootView, id);
      if (enableNotification == null) {
        break missingId;
      }

      id = R.id.groupServerList;
      RecyclerView groupServerList = ViewBindings.findChildViewById(rootView, id);
      if (groupServerList == null) {
        break missingId;
      }

      id = R.id.groupServerRefreshLayout;
      SmartRefreshLayout groupServerRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupServerRefreshLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // Each included view is null-checked before it is wrapped, so a missing include reports its
      // own ID here rather than reaching the nested bind.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshChat;
      View refreshChat = ViewBindings.findChildViewById(rootView, id);
      if (refreshChat == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refreshChat = BudNewRefreshLayoutBinding.bind(refreshChat);

      return new GroupServerListFragmentBinding((ConstraintLayout) rootView, emptyText,
          enableNotification, groupServerList, groupServerRefreshLayout, binding_loadMore,
          binding_refreshChat);
    }
    // Example: if emptyText through groupServerRefreshLayout are found but loadMore is not, id is
    // R.id.loadMore here and the message ends with that resource's name, of the form
    // package:id/loadMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
