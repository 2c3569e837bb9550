/*
 * Binds view_role_members_activity: a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout, a title ConstraintLayout, two ImageViews, a CustomStrokeTextView and two
 * included sub-layouts. bind looks up each id in turn; for the two included layouts it finds the
 * include's root View and wraps it with the nested binding class's own bind, storing the nested
 * binding instead of the raw View. The first missing id ends the lookup with a
 * NullPointerException naming that id.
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

public final class ViewRoleMembersActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the include found under R.id.budNewRefresh, so views inside that
   * include are reached through this object's fields rather than through this class.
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
   * Nested binding for the include under R.id.loadMore, built the same way as budNewRefresh.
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
   * Parameter order must line up with the call at the end of bind; cslTitle and the root are both
   * ConstraintLayout and friendIcon and ivBack are both ImageView, so a swap would still compile.
   */
  private ViewRoleMembersActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewRoleMembersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoleMembersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when passed, only supplies layout params; attaching is done by addView and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_role_members_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoleMembersActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.budNewRefresh;
      // Only the include root's presence is checked here; the views inside it are resolved by the
      // nested binding class's bind on the next line.
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested bind has already happened even if a
      // later id such as tvTitle turns out to be missing.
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
      // Fetched as plain View because this class only needs the include root; its children are
      // left to BudNewRefreshLayoutBottomDarkBinding.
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

      // Passes the nested bindings, not the raw include views, matching the field types declared
      // above.
      return new ViewRoleMembersActivityBinding((ConstraintLayout) rootView, budNewRefreshBinding,
          cslTitle, friendIcon, ivBack, loadMoreBinding, recyclerView, refreshLayout, tvTitle);
    }
    // If recyclerView is absent, id still holds R.id.recyclerView, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
