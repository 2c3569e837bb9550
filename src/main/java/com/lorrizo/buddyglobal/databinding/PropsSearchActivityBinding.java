/*
 * Binds a layout rooted at a ConstraintLayout and exposes eleven of its views, among them an edit
 * text, three images, a pager, a list, a refresh layout and a tab layout, plus two bindings for
 * included layouts. Both inflate overloads funnel into bind, which looks up thirteen ids in a
 * fixed order; for each included layout it finds the container view and hands it to that layout's
 * own bind. The first absent id ends lookup with a NullPointerException naming it, so an instance
 * exists only when every view was found.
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
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PropsSearchActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontEditText edtPropSearch;

  @NonNull
  public final ImageView ivPropSearchDelete;

  @NonNull
  public final ImageView ivPropSearchIcon;

  @NonNull
  public final ImageView ivPropSearchLoading;

  /**
   * Binding of an included layout, built from the view found under id loadMore rather than kept as
   * a plain view reference.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final ViewPager propSearchResultVp;

  @NonNull
  public final RecyclerView propStoreRecyclerviewSearch;

  @NonNull
  public final SmartRefreshLayout propStoreRefreshLayoutSearch;

  /**
   * Built the same way as loadMore, from the view found under id refreshPublished.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshPublished;

  @NonNull
  public final CustomStrokeTextView searchEmptyText;

  @NonNull
  public final AutoTabLayout tabLayout;

  @NonNull
  public final CustomStrokeTextView tvPropSearchCancel;

  @NonNull
  public final View vPropStoreRefreshLayoutSearchBlock;

  private PropsSearchActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontEditText edtPropSearch, @NonNull ImageView ivPropSearchDelete,
      @NonNull ImageView ivPropSearchIcon, @NonNull ImageView ivPropSearchLoading,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull ViewPager propSearchResultVp,
      @NonNull RecyclerView propStoreRecyclerviewSearch,
      @NonNull SmartRefreshLayout propStoreRefreshLayoutSearch,
      @NonNull BudNewRefreshLayoutBinding refreshPublished,
      @NonNull CustomStrokeTextView searchEmptyText, @NonNull AutoTabLayout tabLayout,
      @NonNull CustomStrokeTextView tvPropSearchCancel,
      @NonNull View vPropStoreRefreshLayoutSearchBlock) {
    this.rootView = rootView;
    this.edtPropSearch = edtPropSearch;
    this.ivPropSearchDelete = ivPropSearchDelete;
    this.ivPropSearchIcon = ivPropSearchIcon;
    this.ivPropSearchLoading = ivPropSearchLoading;
    this.loadMore = loadMore;
    this.propSearchResultVp = propSearchResultVp;
    this.propStoreRecyclerviewSearch = propStoreRecyclerviewSearch;
    this.propStoreRefreshLayoutSearch = propStoreRefreshLayoutSearch;
    this.refreshPublished = refreshPublished;
    this.searchEmptyText = searchEmptyText;
    this.tabLayout = tabLayout;
    this.tvPropSearchCancel = tvPropSearchCancel;
    this.vPropStoreRefreshLayoutSearchBlock = vPropStoreRefreshLayoutSearchBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropsSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropsSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from it;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.props_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropsSearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the searched resource id, so
    // the thrown message names the first missing view in lookup order.
    missingId: {
      id = R.id.edtPropSearch;
      CustomFontEditText edtPropSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtPropSearch == null) {
        break missingId;
      }

      id = R.id.ivPropSearchDelete;
      ImageView ivPropSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivPropSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivPropSearchIcon;
      ImageView ivPropSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPropSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivPropSearchLoading;
      ImageView ivPropSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivPropSearchLoading == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // The included layout's root is fetched as a plain View because its own binding class, not
      // this one, knows its children.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind runs at once, before the lookups that follow, so any failure it raises
      // surfaces ahead of a missing id later in this list.
      BudNewRefreshLayoutBottomBinding loadMoreBinding = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.propSearchResultVp;
      // Typed lookups cast to the declared class, so a view with this id but another class fails
      // with ClassCastException at the assignment.
      ViewPager propSearchResultVp = ViewBindings.findChildViewById(rootView, id);
      if (propSearchResultVp == null) {
        break missingId;
      }

      id = R.id.propStoreRecyclerviewSearch;
      RecyclerView propStoreRecyclerviewSearch = ViewBindings.findChildViewById(rootView, id);
      if (propStoreRecyclerviewSearch == null) {
        break missingId;
      }

      id = R.id.propStoreRefreshLayoutSearch;
      SmartRefreshLayout propStoreRefreshLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (propStoreRefreshLayoutSearch == null) {
        break missingId;
      }

      id = R.id.refreshPublished;
      View refreshPublished = ViewBindings.findChildViewById(rootView, id);
      if (refreshPublished == null) {
        break missingId;
      }
      // Same pattern as loadMore: the found view goes to the included layout's bind before lookup
      // continues.
      BudNewRefreshLayoutBinding refreshPublishedBinding = BudNewRefreshLayoutBinding.bind(refreshPublished);

      id = R.id.searchEmptyText;
      CustomStrokeTextView searchEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvPropSearchCancel;
      CustomStrokeTextView tvPropSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPropSearchCancel == null) {
        break missingId;
      }

      id = R.id.vPropStoreRefreshLayoutSearchBlock;
      View vPropStoreRefreshLayoutSearchBlock = ViewBindings.findChildViewById(rootView, id);
      if (vPropStoreRefreshLayoutSearchBlock == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a root that is not a
      // ConstraintLayout fails only once every id was found; the root is never searched, as
      // findChildViewById looks only below it.
      return new PropsSearchActivityBinding((ConstraintLayout) rootView, edtPropSearch,
          ivPropSearchDelete, ivPropSearchIcon, ivPropSearchLoading, loadMoreBinding,
          propSearchResultVp, propStoreRecyclerviewSearch, propStoreRefreshLayoutSearch,
          refreshPublishedBinding, searchEmptyText, tabLayout, tvPropSearchCancel,
          vPropStoreRefreshLayoutSearchBlock);
    }
    // getResourceName renders the saved id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
