/*
 * Binds the for_you_fragment layout's views to typed fields: an empty-state view, a RecyclerView
 * inside a SmartRefreshLayout, and two included loading layouts. The inflate overloads create the
 * tree and pass its root to bind. bind finds each required view in turn and builds the binding
 * only when all five are present; otherwise it throws, naming the first absent ID. The field types
 * match FollowingFragmentBinding's, differing only in the IDs of the list and the refresh
 * container.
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

public final class ForYouFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  /**
   * Wrapper binding for the included top refresh layout; its child views are reached through it.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshPublished;

  private ForYouFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull RecyclerView homeRecyclerview,
      @NonNull SmartRefreshLayout homeRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshPublished) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.homeRecyclerview = homeRecyclerview;
    this.homeRefreshLayout = homeRefreshLayout;
    this.loadMore = loadMore;
    this.refreshPublished = refreshPublished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: there is no parent and nothing is attached.
   */
  @NonNull
  public static ForYouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForYouFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and passing false keeps the return
    // value as the new root. If attachToParent is true the parent must be non-null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.for_you_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouFragmentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID. On any break it still holds the ID that failed, which the
    // code after the block turns into a message.
    int id;
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.homeRecyclerview;
      RecyclerView homeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.homeRefreshLayout;
      SmartRefreshLayout homeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshLayout == null) {
        break missingId;
      }

      // loadMore is the root of an included layout, so it is fetched as a View and wrapped by
      // BudNewRefreshLayoutBottomBinding.bind before the next lookup.
      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshPublished;
      View refreshPublished = ViewBindings.findChildViewById(rootView, id);
      if (refreshPublished == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refreshPublished = BudNewRefreshLayoutBinding.bind(refreshPublished);

      // Runs only after every lookup succeeded; the root must be a ConstraintLayout or the cast
      // fails.
      return new ForYouFragmentBinding((ConstraintLayout) rootView, commonEmptyLayout,
          homeRecyclerview, homeRefreshLayout, binding_loadMore, binding_refreshPublished);
    }
    // Example: if homeRefreshLayout is absent, the break leaves id equal to R.id.homeRefreshLayout
    // and the exception message ends in ":id/homeRefreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
