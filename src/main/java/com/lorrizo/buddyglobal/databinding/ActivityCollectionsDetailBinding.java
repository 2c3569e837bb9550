/*
 * Gives typed access to the views of the activity_collections_detail layout, so callers never look
 * them up by id themselves. Control runs from either inflate overload into bind: inflate builds
 * the view tree from the layout resource and may attach it to a parent, then bind finds each
 * required child by id and passes them all to the private constructor. An instance exists only
 * when all ten children were found, so every public field is non-null after construction. The
 * loadMore field wraps an included layout in its own binding type.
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
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCollectionsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitleContainer;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Holds the nested binding for the included bottom refresh layout rather than a plain View. bind
   * builds it from the child found under R.id.loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View topBarBg;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance. It stores views that bind has already
   * checked and does no lookup or validation of its own.
   */
  private ActivityCollectionsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitleContainer, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivShare, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View topBarBg, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cslTitleContainer = cslTitleContainer;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.loadMore = loadMore;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.topBarBg = topBarBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. With no parent, the inflater cannot turn the
    // root's XML layout attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below. A non-null parent still supplies
    // LayoutParams for the root, while this method decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_collections_detail, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // Every break jumps past the return to the error code below, with id still holding the id just
    // tried. For example, if ivMore is absent the method stops there, skips ivShare and later
    // views, and names ivMore even when later views are also absent.
    missingId: {
      id = R.id.cslTitleContainer;
      ConstraintLayout cslTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslTitleContainer == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivMore;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // Wraps the included root in its nested binding, so callers reach its inner views through
      // loadMore without casting.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topBarBg;
      View topBarBg = ViewBindings.findChildViewById(rootView, id);
      if (topBarBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root element
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityCollectionsDetailBinding((ConstraintLayout) rootView, cslTitleContainer,
          ivAdd, ivBack, ivMore, ivShare, binding_loadMore, recyclerview, refreshLayout, topBarBg,
          tvTitle);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the
    // exception message names the absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
