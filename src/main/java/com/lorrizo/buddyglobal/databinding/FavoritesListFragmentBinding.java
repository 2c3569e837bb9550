/*
 * Binds the favorites_list_fragment layout, giving typed access to an empty-state view, a
 * RecyclerView, a SmartRefreshLayout and two included layouts from baseui. inflate loads the
 * layout unattached and passes its root to bind. bind resolves each id in turn, and for the two
 * included layouts it wraps the found view in that layout's own binding class. Any missing id ends
 * bind with a NullPointerException naming it, and the root must be a ConstraintLayout.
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

public final class FavoritesListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final RecyclerView favoritesListRecyclerview;

  @NonNull
  public final SmartRefreshLayout favoritesListRefreshLayout;

  /**
   * loadMore and refreshFavoritesList hold nested bindings rather than views, so their inner views
   * are reached through these objects and their root views through getRoot.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding refreshFavoritesList;

  private FavoritesListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull RecyclerView favoritesListRecyclerview,
      @NonNull SmartRefreshLayout favoritesListRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshFavoritesList) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.favoritesListRecyclerview = favoritesListRecyclerview;
    this.favoritesListRefreshLayout = favoritesListRefreshLayout;
    this.loadMore = loadMore;
    this.refreshFavoritesList = refreshFavoritesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Attaching is left to the
    // addView below so that bind receives the layout root, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.favorites_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the failing id as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.favoritesListRecyclerview;
      RecyclerView favoritesListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (favoritesListRecyclerview == null) {
        break missingId;
      }

      id = R.id.favoritesListRefreshLayout;
      SmartRefreshLayout favoritesListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoritesListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Looked up as a plain View with no specific class expected; the null check still applies
      // before the view is handed on.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind runs only after the null check passes, so it always receives the found
      // view, and any exception it raises propagates out of this bind unchanged.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshFavoritesList;
      View refreshFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (refreshFavoritesList == null) {
        break missingId;
      }
      // Same pattern as loadMore: find, null-check, then wrap, so the constructor receives
      // bindings for both included layouts.
      BudNewRefreshLayoutBinding binding_refreshFavoritesList = BudNewRefreshLayoutBinding.bind(refreshFavoritesList);

      return new FavoritesListFragmentBinding((ConstraintLayout) rootView, commonEmptyLayout,
          favoritesListRecyclerview, favoritesListRefreshLayout, binding_loadMore,
          binding_refreshFavoritesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
