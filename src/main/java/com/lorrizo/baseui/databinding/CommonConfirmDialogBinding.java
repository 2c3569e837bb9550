/*
 * Gives typed access to the five required child views of the common_confirm_dialog layout: one
 * ConstraintLayout and four CustomStrokeTextView instances under a ConstraintLayout root.
 * inflate(inflater) delegates to the three-argument inflate, which inflates unattached, optionally
 * adds the view to the parent, then calls bind. bind either returns a fully populated binding or
 * throws, so no field is ever null on a returned instance.
 */
package com.lorrizo.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;
import com.lorrizo.baseui.customview.CustomStrokeTextView;

public final class CommonConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final CustomStrokeTextView tvCancel;

  @NonNull
  public final CustomStrokeTextView tvConfirm;

  @NonNull
  public final CustomStrokeTextView tvDetail;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private CommonConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull CustomStrokeTextView tvCancel,
      @NonNull CustomStrokeTextView tvConfirm, @NonNull CustomStrokeTextView tvDetail,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays unparented and gets no parent-derived layout
    // parameters, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_confirm_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonConfirmDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in the order cslContent, tvCancel, tvConfirm, tvDetail, tvTitle, and only the
    // first failure is reported. For example, with both tvConfirm and tvTitle absent, the message
    // names tvConfirm.
    missingId: {
      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomStrokeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      CustomStrokeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      CustomStrokeTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonConfirmDialogBinding((ConstraintLayout) rootView, cslContent, tvCancel,
          tvConfirm, tvDetail, tvTitle);
    }
    // getResourceName returns the package-qualified name of the id, so the message shows a
    // readable entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
