/*
 * Gives typed access to the views of the check_head_dialog layout, whose root is a RelativeLayout
 * holding a spacer and three text views. The inflate overloads create the tree and delegate to
 * bind. bind resolves the four children in order, then reuses the root as
 * ugcReportBottomDialogOutside. The binding is built only when every child exists, and otherwise
 * bind throws with the first missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class CheckHeadDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final CustomStrokeTextView tvAvatar;

  @NonNull
  public final CustomStrokeTextView tvStatus;

  @NonNull
  public final CustomStrokeTextView ugcReportBottomDialogCancel;

  @NonNull
  public final RelativeLayout ugcReportBottomDialogOutside;

  private CheckHeadDialogBinding(@NonNull RelativeLayout rootView, @NonNull Space spMargin,
      @NonNull CustomStrokeTextView tvAvatar, @NonNull CustomStrokeTextView tvStatus,
      @NonNull CustomStrokeTextView ugcReportBottomDialogCancel,
      @NonNull RelativeLayout ugcReportBottomDialogOutside) {
    this.rootView = rootView;
    this.spMargin = spMargin;
    this.tvAvatar = tvAvatar;
    this.tvStatus = tvStatus;
    this.ugcReportBottomDialogCancel = ugcReportBottomDialogCancel;
    this.ugcReportBottomDialogOutside = ugcReportBottomDialogOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckHeadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckHeadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params. It must be non-null when attachToParent is true,
    // since addView is called on it without a check.
    View root = inflater.inflate(R.layout.check_head_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckHeadDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.sp_margin;
      // The resource id is sp_margin, so a missing spacer is reported under that name rather than
      // spMargin.
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      CustomStrokeTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      CustomStrokeTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.ugcReportBottomDialogCancel;
      // If the view with this id is not a CustomStrokeTextView, the generic lookup result fails
      // the assignment with ClassCastException.
      CustomStrokeTextView ugcReportBottomDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (ugcReportBottomDialogCancel == null) {
        break missingId;
      }

      // The cast comes after every lookup has succeeded, so a root that is not a RelativeLayout
      // throws ClassCastException only when all four children exist.
      RelativeLayout ugcReportBottomDialogOutside = (RelativeLayout) rootView;

      return new CheckHeadDialogBinding((RelativeLayout) rootView, spMargin, tvAvatar, tvStatus,
          ugcReportBottomDialogCancel, ugcReportBottomDialogOutside);
    }
    // id is left at the failed lookup, so the message names exactly one view, the earliest missing
    // one in the order sp_margin, tvAvatar, tvStatus, ugcReportBottomDialogCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
