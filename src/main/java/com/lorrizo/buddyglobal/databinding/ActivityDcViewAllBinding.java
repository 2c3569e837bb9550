/*
 * Keeps direct references to the two views of the activity_dc_view_all layout, a refresh list and
 * an action bar, under a ConstraintLayout root. Both inflate methods end in bind, which builds the
 * holder only when both children are found and otherwise throws, naming the first ID that was
 * missing.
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

public final class ActivityDcViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudRefreshList refreshList;

  @NonNull
  public final CustomActionBar topView;

  private ActivityDcViewAllBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDcViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation; the tree is attached only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ActivityDcViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dc_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDcViewAllBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // refreshList is checked before topView, so if both are absent the exception names
    // refreshList.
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

      // This requires the root view itself to be a ConstraintLayout.
      return new ActivityDcViewAllBinding((ConstraintLayout) rootView, refreshList, topView);
    }
    // The message uses the full name, package:id/entry, of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
