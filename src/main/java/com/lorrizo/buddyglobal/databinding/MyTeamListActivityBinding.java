/*
 * Holds typed references for a team list screen: a create button and its shadow view, an
 * empty-state layout, an action bar, a RecyclerView inside a refresh layout, and two included
 * loading layouts. The included layouts are wrapped in their own binding classes instead of being
 * stored as plain views, so their child views are reached through those nested bindings. Either
 * inflate path ends in bind, which resolves each child in order and throws on the first missing
 * ID, and it also binds each included layout as soon as that layout is found. The private
 * constructor stores the results once in final fields.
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
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout defined in my_team_list_activity.xml.
 */
public final class MyTeamListActivityBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The views of the layout.
   */
  @NonNull
  public final CustomBtnWithLoading btnCreate;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CustomActionBar customActionBar;

  /**
   * This field holds a binding, not a view; the included root is reached through the nested
   * binding's getRoot().
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View, so only generic View methods apply to it without a cast.
   */
  @NonNull
  public final View shadowCreateGroup;

  /**
   * Like loadMore, this holds a nested binding for an included layout and not the included view
   * itself.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  /**
   * Constructor for the MyTeamListActivityBinding class.
   */
  private MyTeamListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btnCreate, @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull CustomActionBar customActionBar, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View shadowCreateGroup, @NonNull BudNewRefreshLayoutBinding topLoading) {
    // All arguments were checked for null, or produced by a nested bind, before this constructor
    // is called.
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.commonEmptyLayout = commonEmptyLayout;
    this.customActionBar = customActionBar;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shadowCreateGroup = shadowCreateGroup;
    this.topLoading = topLoading;
  }

  /**
   * Returns the root view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into a MyTeamListActivityBinding instance.
   */
  @NonNull
  public static MyTeamListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout into a MyTeamListActivityBinding instance.
   */
  @NonNull
  public static MyTeamListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching so layout params are generated, and
    // it is attached afterwards only when requested; attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.my_team_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the root view to the layout.
   */
  @NonNull
  public static MyTeamListActivityBinding bind(@NonNull View rootView) {
    // Declared before the block so the last ID tried is still readable after a break.
    int id;
    missingId: {
      id = R.id.btnCreate;
      CustomBtnWithLoading btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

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

      // Only the included layout's root is looked up here; its own children are checked by the
      // nested bind below.
      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a nested binding can be built and then discarded if
      // a later view such as recyclerView is missing; any error from the nested bind itself
      // propagates out instead of the missing-view error below.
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

      id = R.id.shadowCreateGroup;
      View shadowCreateGroup = ViewBindings.findChildViewById(rootView, id);
      if (shadowCreateGroup == null) {
        break missingId;
      }

      // The second included layout, handled the same way as loadMore: found by ID first, then
      // wrapped by its own binding class.
      id = R.id.topLoading;
      View topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_topLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      // The two nested bindings are passed in place of the views that were found, matching the
      // field types of this class.
      return new MyTeamListActivityBinding((ConstraintLayout) rootView, btnCreate,
          commonEmptyLayout, customActionBar, binding_loadMore, recyclerView, refreshLayout,
          shadowCreateGroup, binding_topLoading);
    }
    // The ID reported is always the last one assigned before the break, so a failure inside a
    // nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
