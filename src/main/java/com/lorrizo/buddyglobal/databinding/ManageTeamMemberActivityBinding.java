/*
 * Binds the manage_team_member_activity layout to typed fields: a ConstraintLayout root with a
 * title bar, back and friend icons, a SmartRefreshLayout, a RecyclerView and two included
 * sub-layouts. bind looks up each ID under the root. For budNewRefresh and loadMore it wraps the
 * found view with the nested binding class's bind and stores that binding instead of the raw view.
 * The first absent ID ends the block and becomes the exception message, so a returned binding has
 * every field set.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ManageTeamMemberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a BudNewRefreshLayoutDarkBinding built from the view at R.id.budNewRefresh, not the view
   * itself.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ConstraintLayout cslTitle;

  @NonNull
  public final ImageView friendIcon;

  @NonNull
  public final ImageView ivBack;

  /**
   * Likewise wraps the view at R.id.loadMore, using the bottom dark variant of the refresh binding
   * class.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Parameter order must line up with the argument order in bind; friendIcon and ivBack are both
   * ImageViews, so swapping them would compile and bind the wrong view.
   */
  private ManageTeamMemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull ConstraintLayout cslTitle, @NonNull ImageView friendIcon, @NonNull ImageView ivBack,
      @NonNull BudNewRefreshLayoutBottomDarkBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.budNewRefresh = budNewRefresh;
    this.cslTitle = cslTitle;
    this.friendIcon = friendIcon;
    this.ivBack = ivBack;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageTeamMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTeamMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attachment is done below so that bind gets the layout
    // root, not parent.
    View root = inflater.inflate(R.layout.manage_team_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageTeamMemberActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.budNewRefresh;
      // Looked up as plain View, because the typed object comes from the nested bind on the next
      // step.
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises for the
      // included layout surfaces before cslTitle and later IDs are checked.
      BudNewRefreshLayoutDarkBinding budNewRefreshBinding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.cslTitle;
      ConstraintLayout cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.friendIcon;
      ImageView friendIcon = ViewBindings.findChildViewById(rootView, id);
      if (friendIcon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Same pattern as budNewRefresh: found as a View, then wrapped by
      // BudNewRefreshLayoutBottomDarkBinding.bind.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomDarkBinding loadMoreBinding = BudNewRefreshLayoutBottomDarkBinding.bind(loadMore);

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

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root and passes the two nested bindings in place of their views.
      return new ManageTeamMemberActivityBinding((ConstraintLayout) rootView, budNewRefreshBinding,
          cslTitle, friendIcon, ivBack, loadMoreBinding, recyclerView, refreshLayout, tvTitle);
    }
    // For example, if refreshLayout is absent the message ends in id/refreshLayout; an included
    // layout is reported here by its ID only when its view itself was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
