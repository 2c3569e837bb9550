/*
 * Holds typed references to the views of the unity_select_map_activity layout so callers can use
 * them without looking each one up. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child by id, wraps the two included refresh layouts in their own
 * binding classes, and hands everything to the private constructor. If any child is absent, bind
 * stops at the first missing id and throws a NullPointerException naming that resource, so it
 * never returns a partly filled binding.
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

public final class UnitySelectMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading doneBtn;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding refreshPublished;

  @NonNull
  public final CustomStrokeTextView selectMapEmptyTextLand;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ImageView unitySelectMapLandBack;

  @NonNull
  public final SmartRefreshLayout unitySelectMapLandRefreshLayout;

  @NonNull
  public final ConstraintLayout unitySelectMapLandTopView;

  @NonNull
  public final RecyclerView unitySelectMapRecyclerviewLand;

  /**
   * The constructor is private so instances come only from bind, which has already checked every
   * argument for null.
   */
  private UnitySelectMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading doneBtn, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshPublished,
      @NonNull CustomStrokeTextView selectMapEmptyTextLand, @NonNull CustomStrokeTextView title,
      @NonNull ImageView unitySelectMapLandBack,
      @NonNull SmartRefreshLayout unitySelectMapLandRefreshLayout,
      @NonNull ConstraintLayout unitySelectMapLandTopView,
      @NonNull RecyclerView unitySelectMapRecyclerviewLand) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.loadMore = loadMore;
    this.refreshPublished = refreshPublished;
    this.selectMapEmptyTextLand = selectMapEmptyTextLand;
    this.title = title;
    this.unitySelectMapLandBack = unitySelectMapLandBack;
    this.unitySelectMapLandRefreshLayout = unitySelectMapLandRefreshLayout;
    this.unitySelectMapLandTopView = unitySelectMapLandTopView;
    this.unitySelectMapRecyclerviewLand = unitySelectMapRecyclerviewLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitySelectMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitySelectMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params and addView does the
    // attaching; if attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.unity_select_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitySelectMapActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so the error names the first missing view: a layout lacking
      // both doneBtn and title reports doneBtn.
      id = R.id.doneBtn;
      CustomBtnWithLoading doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The view found under loadMore's id is the root of the include, and it is handed to the
      // nested binding class rather than stored directly.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshPublished;
      View refreshPublished = ViewBindings.findChildViewById(rootView, id);
      if (refreshPublished == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refreshPublished = BudNewRefreshLayoutBinding.bind(refreshPublished);

      id = R.id.selectMapEmptyTextLand;
      CustomStrokeTextView selectMapEmptyTextLand = ViewBindings.findChildViewById(rootView, id);
      if (selectMapEmptyTextLand == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unitySelectMapLandBack;
      ImageView unitySelectMapLandBack = ViewBindings.findChildViewById(rootView, id);
      if (unitySelectMapLandBack == null) {
        break missingId;
      }

      id = R.id.unitySelectMapLandRefreshLayout;
      SmartRefreshLayout unitySelectMapLandRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitySelectMapLandRefreshLayout == null) {
        break missingId;
      }

      id = R.id.unitySelectMapLandTopView;
      ConstraintLayout unitySelectMapLandTopView = ViewBindings.findChildViewById(rootView, id);
      if (unitySelectMapLandTopView == null) {
        break missingId;
      }

      id = R.id.unitySelectMapRecyclerviewLand;
      RecyclerView unitySelectMapRecyclerviewLand = ViewBindings.findChildViewById(rootView, id);
      if (unitySelectMapRecyclerviewLand == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new UnitySelectMapActivityBinding((ConstraintLayout) rootView, doneBtn,
          binding_loadMore, binding_refreshPublished, selectMapEmptyTextLand, title,
          unitySelectMapLandBack, unitySelectMapLandRefreshLayout, unitySelectMapLandTopView,
          unitySelectMapRecyclerviewLand);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into
    // package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps the @NonNull return promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
