/*
 * Wraps the view tree of the select_group_channel_fragment layout, giving typed access to an edit
 * field, three image views, a plain cover view and a BudRefreshList. inflate builds the tree and
 * hands its root to bind. bind finds all six children by id and stops at the first one missing.
 * The resulting object holds fixed references, and getRoot returns the root ConstraintLayout.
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

import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class SelectGroupChannelFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under this id passes bind without a cast failure.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final CustomFontEditText edtShareSearch;

  @NonNull
  public final ImageView ivGlobalSearchLoading;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final ImageView ivSearchIcon;

  /**
   * Resolved as BudRefreshList; a different class under R.id.refreshList makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final BudRefreshList refreshList;

  private SelectGroupChannelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverView, @NonNull CustomFontEditText edtShareSearch,
      @NonNull ImageView ivGlobalSearchLoading, @NonNull ImageView ivSearchDelete,
      @NonNull ImageView ivSearchIcon, @NonNull BudRefreshList refreshList) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.edtShareSearch = edtShareSearch;
    this.ivGlobalSearchLoading = ivGlobalSearchLoading;
    this.ivSearchDelete = ivSearchDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.refreshList = refreshList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupChannelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupChannelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, shapes the layout parameters but is not attached automatically.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.select_group_channel_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupChannelFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Lookups run in field order, and a break skips the constructor call. If coverView and
    // edtShareSearch are found but ivGlobalSearchLoading is not, id is R.id.ivGlobalSearchLoading
    // at the throw.
    missingId: {
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.edtShareSearch;
      CustomFontEditText edtShareSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtShareSearch == null) {
        break missingId;
      }

      id = R.id.ivGlobalSearchLoading;
      ImageView ivGlobalSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalSearchLoading == null) {
        break missingId;
      }

      id = R.id.ivSearchDelete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new SelectGroupChannelFragmentBinding((ConstraintLayout) rootView, coverView,
          edtShareSearch, ivGlobalSearchLoading, ivSearchDelete, ivSearchIcon, refreshList);
    }
    // Converts the last attempted id to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
