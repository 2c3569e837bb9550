/*
 * Gives typed access to the eleven views of the activity_collections_manage layout. The path is
 * inflate to bind to the private constructor: inflate builds the tree from the layout resource and
 * may attach it to a parent, and bind finds every required child under the root before any
 * instance is made. When a child is absent, bind throws a NullPointerException naming the first
 * absent id in lookup order, so no partly filled binding is ever returned. The loadMore field
 * wraps an included layout in its nested binding.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCollectionsManageBinding implements ViewBinding {
  /**
   * Private root of the tree. getRoot returns it as required by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitleContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Declared as a plain ImageView while ivBack is an AppCompatImageView. The type each field
   * declares is what the lookup in bind casts to, so the layout's view must be that type or a
   * subclass.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * Nested binding for the included bottom refresh layout, built in bind from the raw child under
   * R.id.loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomStrokeTextView tvDelete;

  @NonNull
  public final CustomStrokeTextView tvDone;

  @NonNull
  public final CustomStrokeTextView tvEmpty;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Private. Instances come only from bind, after all eleven views have been found, so no field is
   * ever null.
   */
  private ActivityCollectionsManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitleContainer, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llDelete,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomStrokeTextView tvDelete,
      @NonNull CustomStrokeTextView tvDone, @NonNull CustomStrokeTextView tvEmpty,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cslTitleContainer = cslTitleContainer;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llDelete = llDelete;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDelete = tvDelete;
    this.tvDone = tvDone;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, which leaves the root detached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionsManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, and attachment is done below. This way a given parent shapes the
    // root's LayoutParams even when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_collections_manage, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsManageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Each lookup writes its id before searching, so when a break leaves this block, id names the
    // view that was absent. With both tvDone and tvEmpty absent, for example, only tvDone is
    // reported, since it is checked first.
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

      id = R.id.ivDelete;
      // findChildViewById returns a generic type inferred from this assignment. If the layout
      // holds a view of another type under ivDelete, the cast fails with a ClassCastException
      // rather than a null result.
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // Wraps the included layout's root so callers reach its views through loadMore.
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

      id = R.id.tvDelete;
      CustomStrokeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDone;
      CustomStrokeTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      CustomStrokeTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass. The cast needs the layout's root element to be
      // a ConstraintLayout.
      return new ActivityCollectionsManageBinding((ConstraintLayout) rootView, cslTitleContainer,
          ivBack, ivDelete, llDelete, binding_loadMore, recyclerView, refreshLayout, tvDelete, tvDone,
          tvEmpty, tvTitle);
    }
    // Looks up the resource name of the last id tried, so the message identifies the absent view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
