/*
 * Binds the like_list_fragment layout, which holds an empty-state view, a RecyclerView, a
 * SmartRefreshLayout and two included layouts. bind resolves commonEmptyLayout,
 * likeListRecyclerview, likeListRefreshLayout, loadMore and refreshLikeList in that order. The
 * last two are found as plain Views and handed to BudNewRefreshLayoutBottomBinding.bind and
 * BudNewRefreshLayoutBinding.bind, so this binding holds their nested bindings. inflate creates
 * the layout and passes its root to bind, and the first absent view stops binding with a
 * NullPointerException naming its resource.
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

public final class LikeListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final RecyclerView likeListRecyclerview;

  @NonNull
  public final SmartRefreshLayout likeListRefreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding refreshLikeList;

  private LikeListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull RecyclerView likeListRecyclerview,
      @NonNull SmartRefreshLayout likeListRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshLikeList) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.likeListRecyclerview = likeListRecyclerview;
    this.likeListRefreshLayout = likeListRefreshLayout;
    this.loadMore = loadMore;
    this.refreshLikeList = refreshLikeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves here only to resolve layout parameters; the view is added below, so root
    // stays the layout's own top view, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.like_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.likeListRecyclerview;
      RecyclerView likeListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (likeListRecyclerview == null) {
        break missingId;
      }

      id = R.id.likeListRefreshLayout;
      SmartRefreshLayout likeListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // loadMore is the root of an included layout, so it is fetched untyped and wrapped by its
      // own binding on the next line.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // This nested bind runs before refreshLikeList is searched, so a view missing inside
      // loadMore throws from the inner bind, and the message names the inner ID.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshLikeList;
      View refreshLikeList = ViewBindings.findChildViewById(rootView, id);
      if (refreshLikeList == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refreshLikeList = BudNewRefreshLayoutBinding.bind(refreshLikeList);

      // The last two fields hold the nested bindings rather than the raw included roots; each root
      // is reachable through that binding's getRoot().
      return new LikeListFragmentBinding((ConstraintLayout) rootView, commonEmptyLayout,
          likeListRecyclerview, likeListRefreshLayout, binding_loadMore, binding_refreshLikeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
