/*
 * Wraps the studio_fragment layout: inflate creates the tree, and bind checks that the four
 * required children exist under the root and stores them with the root in final fields. A missing
 * child ends bind with a NullPointerException naming that ID, so no half-filled binding is ever
 * returned.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class StudioFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView myDrafts;

  @NonNull
  public final BudRefreshList refreshList;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ConstraintLayout topView;

  private StudioFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView myDrafts, @NonNull BudRefreshList refreshList,
      @NonNull CustomStrokeTextView title, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.myDrafts = myDrafts;
    this.refreshList = refreshList;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind works on the new layout root; attaching to parent,
    // when requested, is a separate step.
    View root = inflater.inflate(R.layout.studio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup keeps it pointing at the missing view when the block is left
    // early.
    missingId: {
      // The resource ID is my_drafts while the field is myDrafts; the lookup goes by the resource
      // ID.
      id = R.id.my_drafts;
      CustomStrokeTextView myDrafts = ViewBindings.findChildViewById(rootView, id);
      if (myDrafts == null) {
        break missingId;
      }

      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      // topView is a nested ConstraintLayout found by ID, separate from the root that getRoot()
      // returns.
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new StudioFragmentBinding((ConstraintLayout) rootView, myDrafts, refreshList, title,
          topView);
    }
    // The name for the failing ID is resolved only on this error path; the successful path returns
    // from inside the block and never reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
