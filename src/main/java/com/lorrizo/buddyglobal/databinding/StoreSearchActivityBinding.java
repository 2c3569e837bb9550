/*
 * Ties the store_search_activity layout to eight typed view fields plus its ConstraintLayout root.
 * Either inflate overload creates the tree and delegates to bind. bind searches for every required
 * child beneath the root and builds the holder only when all eight are present; otherwise it
 * reports the first absent ID by resource name. The fields are final and set once in the private
 * constructor, so a binding always reflects the tree it was built from.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class StoreSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class placed under this ID is accepted.
   */
  @NonNull
  public final View block;

  @NonNull
  public final CustomFontEditText edtGlobalSearch;

  @NonNull
  public final ViewPager globalSearchResultVp;

  @NonNull
  public final ImageView ivGlobalSearchDelete;

  @NonNull
  public final ImageView ivGlobalSearchIcon;

  @NonNull
  public final ImageView ivGlobalSearchLoading;

  @NonNull
  public final AutoTabLayout tabLayout;

  @NonNull
  public final CustomStrokeTextView tvGlobalSearchCancel;

  private StoreSearchActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View block,
      @NonNull CustomFontEditText edtGlobalSearch, @NonNull ViewPager globalSearchResultVp,
      @NonNull ImageView ivGlobalSearchDelete, @NonNull ImageView ivGlobalSearchIcon,
      @NonNull ImageView ivGlobalSearchLoading, @NonNull AutoTabLayout tabLayout,
      @NonNull CustomStrokeTextView tvGlobalSearchCancel) {
    this.rootView = rootView;
    this.block = block;
    this.edtGlobalSearch = edtGlobalSearch;
    this.globalSearchResultVp = globalSearchResultVp;
    this.ivGlobalSearchDelete = ivGlobalSearchDelete;
    this.ivGlobalSearchIcon = ivGlobalSearchIcon;
    this.ivGlobalSearchLoading = ivGlobalSearchLoading;
    this.tabLayout = tabLayout;
    this.tvGlobalSearchCancel = tvGlobalSearchCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the optional add below is a separate step and bind runs on
    // the returned layout root, not on parent.
    View root = inflater.inflate(R.layout.store_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search so that, after a break, it still holds the ID of the
    // view that was not found; checks run top to bottom and stop at the first failure.
    missingId: {
      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.edtGlobalSearch;
      // findChildViewById is generic, so this assignment casts the found view; a view of another
      // class under this ID throws ClassCastException instead of taking the missing-view path.
      CustomFontEditText edtGlobalSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtGlobalSearch == null) {
        break missingId;
      }

      id = R.id.globalSearchResultVp;
      ViewPager globalSearchResultVp = ViewBindings.findChildViewById(rootView, id);
      if (globalSearchResultVp == null) {
        break missingId;
      }

      id = R.id.ivGlobalSearchDelete;
      ImageView ivGlobalSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivGlobalSearchIcon;
      ImageView ivGlobalSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivGlobalSearchLoading;
      ImageView ivGlobalSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalSearchLoading == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvGlobalSearchCancel;
      CustomStrokeTextView tvGlobalSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalSearchCancel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here only
      // after all eight children were found.
      return new StoreSearchActivityBinding((ConstraintLayout) rootView, block, edtGlobalSearch,
          globalSearchResultVp, ivGlobalSearchDelete, ivGlobalSearchIcon, ivGlobalSearchLoading,
          tabLayout, tvGlobalSearchCancel);
    }
    // Converting the ID to its resource name makes the message readable, for example naming
    // tabLayout when that child is missing from the tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
