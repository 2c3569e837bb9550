/*
 * Binds the select_gs_channel_activity layout to typed references for its refreshList and topView
 * children, with the root held as a ConstraintLayout. inflate builds the tree and always hands the
 * root to bind. bind checks refreshList and then topView and throws a NullPointerException naming
 * the first one that is absent.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class SelectGsChannelActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudRefreshList refreshList;

  @NonNull
  public final CustomActionBar topView;

  private SelectGsChannelActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudRefreshList refreshList, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.refreshList = refreshList;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGsChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGsChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is always the layout's own root, because false is passed here whatever the
    // caller asked. The parent only supplies layout params, and attaching happens below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.select_gs_channel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGsChannelActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If both children are missing, the message names refreshList,
    // since that check runs first and breaks out.
    missingId: {
      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other root type ends in ClassCastException
      // rather than the missing-view message.
      return new SelectGsChannelActivityBinding((ConstraintLayout) rootView, refreshList, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
