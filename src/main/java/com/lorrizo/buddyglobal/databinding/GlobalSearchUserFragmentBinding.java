/*
 * Holds typed references into the global_search_user_fragment layout, including two nested
 * bindings for sub-layouts. inflate parses the layout, attaches it if asked, and then calls bind.
 * bind finds each required child by id in a fixed order, and the first absent one aborts with a
 * NullPointerException that names it. budNewLoadMore and budNewRefresh are built by passing the
 * views found to the nested binding classes' own bind methods, so these fields expose those
 * bindings rather than raw views.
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
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GlobalSearchUserFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view with id budNewLoadMore; its type's bind runs on that view inside this class's
   * bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final RecyclerView rvGlobalSearchUser;

  /**
   * Looked up directly like the others; bind checks only that each view exists somewhere below the
   * root, not how the list, empty layout and refresh views are nested.
   */
  @NonNull
  public final SmartRefreshLayout srlGlobalSearchUser;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private GlobalSearchUserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull RecyclerView rvGlobalSearchUser,
      @NonNull SmartRefreshLayout srlGlobalSearchUser) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.commonEmptyLayout = commonEmptyLayout;
    this.rvGlobalSearchUser = rvGlobalSearchUser;
    this.srlGlobalSearchUser = srlGlobalSearchUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.global_search_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchUserFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are absent the error names the
      // earliest one, here budNewLoadMore.
      id = R.id.budNewLoadMore;
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The nested bind runs on the found view right away, before any of the later lookups.
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMoreBinding = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding budNewRefreshBinding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rvGlobalSearchUser;
      RecyclerView rvGlobalSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (rvGlobalSearchUser == null) {
        break missingId;
      }

      id = R.id.srlGlobalSearchUser;
      SmartRefreshLayout srlGlobalSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (srlGlobalSearchUser == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout passes all the checks and then fails with ClassCastException.
      return new GlobalSearchUserFragmentBinding((ConstraintLayout) rootView,
          budNewLoadMoreBinding, budNewRefreshBinding, commonEmptyLayout, rvGlobalSearchUser,
          srlGlobalSearchUser);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
