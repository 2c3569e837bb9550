/*
 * Binds the team_home_bottom_dialog layout to typed fields. inflate builds the view tree from the
 * resource, optionally adds it to a parent, and hands its root to bind. bind resolves one Space
 * and three CustomStrokeTextView children by id and stores them with the root. The root must be a
 * ConstraintLayout and is exposed twice, through getRoot and as cslRoot. Every field is final and
 * set once in the private constructor, so a binding can only come from inflate or bind.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class TeamHomeBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot; bind takes it from a cast of the view passed in,
   * not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final CustomStrokeTextView tvCancel;

  @NonNull
  public final CustomStrokeTextView tvLeaveGroup;

  @NonNull
  public final CustomStrokeTextView tvReport;

  private TeamHomeBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull Space spMargin,
      @NonNull CustomStrokeTextView tvCancel, @NonNull CustomStrokeTextView tvLeaveGroup,
      @NonNull CustomStrokeTextView tvReport) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.spMargin = spMargin;
    this.tvCancel = tvCancel;
    this.tvLeaveGroup = tvLeaveGroup;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamHomeBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no layout params generated for a container
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHomeBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than parent. Parent is still passed so the root gets layout params built for
    // that container.
    View root = inflater.inflate(R.layout.team_home_bottom_dialog, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamHomeBottomDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Runs before any lookup, so a view that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.sp_margin;
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomStrokeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvLeaveGroup;
      CustomStrokeTextView tvLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveGroup == null) {
        break missingId;
      }

      id = R.id.tvReport;
      CustomStrokeTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new TeamHomeBottomDialogBinding((ConstraintLayout) rootView, cslRoot, spMargin,
          tvCancel, tvLeaveGroup, tvReport);
    }
    // Reached only through a break, so id still holds the lookup that failed. For a missing
    // tvLeaveGroup, getResourceName gives a name of the form package:id/tvLeaveGroup, and that
    // name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
