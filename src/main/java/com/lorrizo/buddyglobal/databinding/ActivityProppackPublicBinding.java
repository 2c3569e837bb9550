/*
 * Binds the activity_proppack_public layout: a title bar with a back icon, a RecyclerView inside a
 * SmartRefreshLayout, and two child views each wrapped in its own binding class. inflate creates
 * the tree and passes the root to bind, which checks each required ID in a fixed order. For
 * loadMore and topLoading, bind finds a plain View and then calls that nested binding's own bind.
 * The outer binding is built only when every lookup succeeds; otherwise a NullPointerException
 * names the first missing ID.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProppackPublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitleContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Holds a nested binding rather than a view, so callers reach that child's own views through it.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private ActivityProppackPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitleContainer, @NonNull AppCompatImageView ivBack,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BudNewRefreshLayoutBinding topLoading,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cslTitleContainer = cslTitleContainer;
    this.ivBack = ivBack;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLoading = topLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProppackPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProppackPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so root is the layout's own root; attaching, when asked,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_proppack_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProppackPublicBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID currently being looked up, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.cslTitleContainer;
      ConstraintLayout cslTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslTitleContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Looked up only as a View, because the typed wrapper for it is made by the nested binding's
      // bind below.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind runs its own lookups inside this view; anything it throws leaves this
      // method directly and does not pass through the missingId exception below.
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
      // Same two-step pattern as loadMore: the view must exist under this ID before its nested
      // binding is created.
      View topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_topLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw views, to the constructor; the root cast needs the
      // layout root to be a ConstraintLayout.
      return new ActivityProppackPublicBinding((ConstraintLayout) rootView, cslTitleContainer,
          ivBack, binding_loadMore, recyclerView, refreshLayout, binding_topLoading, tvTitle);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
