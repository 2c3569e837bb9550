/*
 * Binds the down_town_hangout_public_server_activity layout. inflate builds the view tree and
 * passes its root to bind, which finds six child views by id and stores them with the root in
 * final fields. Lookups run in a fixed order, and the first one that returns null ends bind with a
 * NullPointerException naming that id, so an instance exists only when all six are present.
 * getRoot returns the bound root as a ConstraintLayout.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class DownTownHangoutPublicServerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final BudRefreshList refreshList;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private DownTownHangoutPublicServerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ImageView bg, @NonNull ImageView ivCover,
      @NonNull BudRefreshList refreshList, @NonNull ConstraintLayout topView,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.bg = bg;
    this.ivCover = ivCover;
    this.refreshList = refreshList;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownTownHangoutPublicServerActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownTownHangoutPublicServerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root rather than parent; a parent,
    // if given, only lends layout params.
    View root = inflater.inflate(R.layout.down_town_hangout_public_server_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownTownHangoutPublicServerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view. For
    // example, if refreshList is absent, back, bg and ivCover pass, the message names refreshList,
    // and topView and tvTitle are never searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.refreshList;
      // The layout must declare this view as a BudRefreshList; another class fails the implicit
      // cast at this assignment with ClassCastException.
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root that is not a
      // ConstraintLayout fails here, not earlier.
      return new DownTownHangoutPublicServerActivityBinding((ConstraintLayout) rootView, back, bg,
          ivCover, refreshList, topView, tvTitle);
    }
    // getResourceName expands the integer id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
