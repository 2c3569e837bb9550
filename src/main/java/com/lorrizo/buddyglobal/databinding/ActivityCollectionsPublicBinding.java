/*
 * Gives typed access to the seven views of the activity_collections_public layout. Either inflate
 * overload inflates the resource, may attach the root to a parent, and passes it to bind. bind
 * checks each child by id in declaration order and calls the private constructor only when all are
 * present. Two of the children, loadMore and topLoading, are included layouts, and each is exposed
 * through its own nested binding type rather than as a raw View.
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

public final class ActivityCollectionsPublicBinding implements ViewBinding {
  /**
   * Root view of the layout, private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitleContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included top refresh layout, distinct from the bottom one held in
   * loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Private, so bind is the only entry point. It just stores views bind has already verified as
   * non-null.
   */
  private ActivityCollectionsPublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitleContainer, @NonNull AppCompatImageView ivBack,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BudNewRefreshLayoutBinding topLoading, @NonNull CustomStrokeTextView tvTitle) {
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
  public static ActivityCollectionsPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionsPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. parent, when given, only supplies LayoutParams, and
    // the optional attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_collections_public, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsPublicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A break from this block skips the return and leaves id set to the child just tried. If
    // refreshLayout is the first one absent, the error names refreshLayout even if topLoading or
    // tvTitle are also absent.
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
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // Converts the raw included root into its nested binding before moving on to the next
      // lookup.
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
      View topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }
      // Same wrapping for the top loading include, so both refresh layouts are held as bindings.
      BudNewRefreshLayoutBinding binding_topLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached once all seven children are found. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityCollectionsPublicBinding((ConstraintLayout) rootView, cslTitleContainer,
          ivBack, binding_loadMore, recyclerView, refreshLayout, binding_topLoading, tvTitle);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
