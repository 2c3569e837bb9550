/*
 * Binds the add_team_manager_activity layout to typed fields. inflate builds the view tree without
 * attaching it, adds it to a parent only when asked, then hands the root to bind. bind looks up
 * each required child by id and fails on the first one absent. The object keeps final references
 * to nine children plus the root, so callers reach them without repeated lookups. loadMore is held
 * as a nested binding rather than a plain view. The constructor is private, so bind and inflate
 * are the only ways to obtain an instance.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AddTeamManagerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View block;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final CustomFontEditText edtSearch;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  /**
   * Binding over the view found under R.id.loadMore, created in bind through
   * BudNewRefreshLayoutBottomBinding.bind rather than stored as a bare view.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private AddTeamManagerActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View block,
      @NonNull CustomActionBar customActionBar, @NonNull CustomFontEditText edtSearch,
      @NonNull ImageView ivLoading, @NonNull ImageView ivSearch, @NonNull ImageView ivSearchDelete,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.block = block;
    this.customActionBar = customActionBar;
    this.edtSearch = edtSearch;
    this.ivLoading = ivLoading;
    this.ivSearch = ivSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top-level view itself, the same object passed to bind, already cast to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AddTeamManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddTeamManagerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root instead of the parent, which is
    // what bind needs; attaching is done separately through addView. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.add_team_manager_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTeamManagerActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is set before every lookup, so a break leaves it holding exactly the missing view's id;
    // if several are missing, only the first in this order is reported. For example, with block
    // and customActionBar present but edtSearch absent, control breaks at the third check and the
    // error names edtSearch.
    missingId: {
      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      CustomFontEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchDelete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested binding is built as soon as loadMore is found, so any failure inside it
      // surfaces before recyclerView and refreshLayout are looked up.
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

      // Reached only when all nine lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new AddTeamManagerActivityBinding((ConstraintLayout) rootView, block, customActionBar,
          edtSearch, ivLoading, ivSearch, ivSearchDelete, binding_loadMore, recyclerView,
          refreshLayout);
    }
    // getResourceName turns the int id back into its package:type/entry name for a readable
    // message, for instance one ending in id/edtSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
