/*
 * Binds the feed_right_fragment layout. The root is a ConstraintLayout that holds an empty-state
 * view, a RecyclerView inside a SmartRefreshLayout, and two included sub-layouts. The inflate
 * overloads produce the root and delegate to bind. bind resolves each child by id, and for the two
 * included layouts it wraps the found view in that layout's own binding class. The nested bindings
 * are exposed as fields, so callers reach the header and footer views through loadMore and
 * refreshFeedActivity instead of through this class's own fields. A missing child, at either
 * level, makes bind throw instead of returning.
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

public final class FeedRightFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final RecyclerView feedActivityRecyclerview;

  @NonNull
  public final SmartRefreshLayout feedActivityRefreshLayout;

  /**
   * Nested binding for an included sub-layout. Its views are reached through this object's own
   * fields, and its getRoot is the view found under the loadMore id.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding refreshFeedActivity;

  private FeedRightFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull RecyclerView feedActivityRecyclerview,
      @NonNull SmartRefreshLayout feedActivityRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshFeedActivity) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.feedActivityRecyclerview = feedActivityRecyclerview;
    this.feedActivityRefreshLayout = feedActivityRefreshLayout;
    this.loadMore = loadMore;
    this.refreshFeedActivity = refreshFeedActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedRightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedRightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflated root, not the parent, is what gets bound.
    // The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.feed_right_fragment, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedRightFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to the failing view's id, which the code after
    // the block reports. The return inside is reached only when every view is present.
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.feedActivityRecyclerview;
      RecyclerView feedActivityRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedActivityRecyclerview == null) {
        break missingId;
      }

      id = R.id.feedActivityRefreshLayout;
      SmartRefreshLayout feedActivityRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedActivityRefreshLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Looked up as a plain View because the id marks the root of an included layout. Its own
      // binding class decides the view's real type.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind runs its own id checks on the included layout. A child missing there
      // throws from inside that call, reporting the inner view's id rather than loadMore.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshFeedActivity;
      View refreshFeedActivity = ViewBindings.findChildViewById(rootView, id);
      if (refreshFeedActivity == null) {
        break missingId;
      }
      // Same wrapping as loadMore, applied to the other included layout. It runs only after
      // loadMore has been bound successfully.
      BudNewRefreshLayoutBinding binding_refreshFeedActivity = BudNewRefreshLayoutBinding.bind(refreshFeedActivity);

      // Casting the root fails with ClassCastException if the inflated root is not a
      // ConstraintLayout.
      return new FeedRightFragmentBinding((ConstraintLayout) rootView, commonEmptyLayout,
          feedActivityRecyclerview, feedActivityRefreshLayout, binding_loadMore,
          binding_refreshFeedActivity);
    }
    // The message carries the resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
