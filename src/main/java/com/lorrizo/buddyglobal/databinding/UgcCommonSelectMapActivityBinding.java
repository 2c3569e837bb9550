/*
 * Resolves the views of one inflated layout into final, typed fields, once per bind call. Either
 * inflate overload inflates the layout and passes its root to bind, which checks eight required
 * children in order, wrapping the two included sub-layouts in their own bindings. The first ID not
 * found beneath the root ends the lookups with a NullPointerException naming that ID; otherwise
 * the private constructor stores every reference.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcCommonSelectMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView empty;

  /**
   * Nested binding over the included view under the loadMore ID, giving typed access to that
   * sub-layout's children.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final CustomBtnWithLoading publishBtn;

  /**
   * Nested binding for the included layout under refreshSelectPublished; its own bind ran before
   * this object was created.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshSelectPublished;

  @NonNull
  public final RecyclerView selectPublishedRecyclerview;

  @NonNull
  public final SmartRefreshLayout selectPublishedRefreshLayout;

  @NonNull
  public final ConstraintLayout topView;

  private UgcCommonSelectMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CustomStrokeTextView empty,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull CustomBtnWithLoading publishBtn,
      @NonNull BudNewRefreshLayoutBinding refreshSelectPublished,
      @NonNull RecyclerView selectPublishedRecyclerview,
      @NonNull SmartRefreshLayout selectPublishedRefreshLayout,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.empty = empty;
    this.loadMore = loadMore;
    this.publishBtn = publishBtn;
    this.refreshSelectPublished = refreshSelectPublished;
    this.selectPublishedRecyclerview = selectPublishedRecyclerview;
    this.selectPublishedRefreshLayout = selectPublishedRefreshLayout;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCommonSelectMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCommonSelectMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for that container, while attaching by
    // hand keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.ugc_common_select_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcCommonSelectMapActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // On the first null result the break jumps to the throw with id unchanged; if back is found
    // but empty is missing, the message reports empty, and the views after it are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      CustomStrokeTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.publishBtn;
      CustomBtnWithLoading publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.refreshSelectPublished;
      // Looked up as a plain View, since the typed wrapper for this included layout is built by
      // the next line.
      View refreshSelectPublished = ViewBindings.findChildViewById(rootView, id);
      if (refreshSelectPublished == null) {
        break missingId;
      }
      // Throws from inside the nested binding if the included layout is missing one of its own
      // required views.
      BudNewRefreshLayoutBinding binding_refreshSelectPublished = BudNewRefreshLayoutBinding.bind(refreshSelectPublished);

      id = R.id.selectPublishedRecyclerview;
      RecyclerView selectPublishedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectPublishedRecyclerview == null) {
        break missingId;
      }

      id = R.id.selectPublishedRefreshLayout;
      SmartRefreshLayout selectPublishedRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPublishedRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Here all eight lookups have passed; rootView must be a ConstraintLayout, otherwise this
      // cast throws ClassCastException.
      return new UgcCommonSelectMapActivityBinding((ConstraintLayout) rootView, back, empty,
          binding_loadMore, publishBtn, binding_refreshSelectPublished, selectPublishedRecyclerview,
          selectPublishedRefreshLayout, topView);
    }
    // Turns the numeric ID that failed into its package:type/entry name, for example ending in
    // id/topView, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
