/*
 * Binds the fragment_notification_list layout to typed fields: an empty-state view, a RecyclerView
 * under a SmartRefreshLayout, and included top and bottom loading layouts. The inflate overloads
 * build the tree and hand the root to bind. bind checks the five IDs in order, wraps the two
 * included layouts in their own bindings, and constructs the object only when all were found. A
 * missing view ends in a NullPointerException that names the first absent ID by its resource name.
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

public final class FragmentNotificationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included bottom layout; its views are reached through this object, not through
   * the raw View.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding bottomLoading;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Binding of the included top refresh layout found under ID topRefresh.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding topRefresh;

  private FragmentNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding bottomLoading,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull BudNewRefreshLayoutBinding topRefresh) {
    this.rootView = rootView;
    this.bottomLoading = bottomLoading;
    this.commonEmptyLayout = commonEmptyLayout;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topRefresh = topRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and false makes inflate return the new root, which
    // is attached by hand below if asked. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the code after the labeled block knows which ID failed.
    int id;
    missingId: {
      // bottomLoading is checked first, so when several views are missing the message names it.
      id = R.id.bottomLoading;
      View bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_bottomLoading = BudNewRefreshLayoutBottomBinding.bind(bottomLoading);

      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topRefresh;
      View topRefresh = ViewBindings.findChildViewById(rootView, id);
      if (topRefresh == null) {
        break missingId;
      }
      // Like bottomLoading, this included layout is wrapped immediately after its null check.
      BudNewRefreshLayoutBinding binding_topRefresh = BudNewRefreshLayoutBinding.bind(topRefresh);

      return new FragmentNotificationListBinding((ConstraintLayout) rootView, binding_bottomLoading,
          commonEmptyLayout, recyclerview, smartRefreshLayout, binding_topRefresh);
    }
    // Example: if recyclerview is absent, id still equals R.id.recyclerview and the message ends
    // in ":id/recyclerview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
