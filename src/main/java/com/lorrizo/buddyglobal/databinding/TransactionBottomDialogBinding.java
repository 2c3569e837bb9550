/*
 * Binds the transaction_bottom_dialog layout, whose root is a RelativeLayout. inflate builds the
 * tree from R.layout.transaction_bottom_dialog and passes its root to bind. bind finds five child
 * views by id and reuses the root as transactionBottomDialogOutside. The first missing id ends
 * binding with a NullPointerException that names it.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class TransactionBottomDialogBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, matching the narrowed return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final CustomStrokeTextView delete;

  @NonNull
  public final View reportLine;

  @NonNull
  public final View spMargin;

  /**
   * Same object as rootView, taken by a cast in bind rather than a lookup.
   */
  @NonNull
  public final RelativeLayout transactionBottomDialogOutside;

  /**
   * A CustomStrokeTextView found by R.id.view, not the root. Its name is unrelated to the View
   * type.
   */
  @NonNull
  public final CustomStrokeTextView view;

  private TransactionBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView cancel, @NonNull CustomStrokeTextView delete,
      @NonNull View reportLine, @NonNull View spMargin,
      @NonNull RelativeLayout transactionBottomDialogOutside,
      @NonNull CustomStrokeTextView view) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.delete = delete;
    this.reportLine = reportLine;
    this.spMargin = spMargin;
    this.transactionBottomDialogOutside = transactionBottomDialogOutside;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the RelativeLayout root rather than parent. When
    // attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.transaction_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss in the order cancel, delete, report_line, spMargin, view.
      // Only the earliest absent id is reported.
      id = R.id.cancel;
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delete;
      CustomStrokeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.report_line;
      View reportLine = ViewBindings.findChildViewById(rootView, id);
      if (reportLine == null) {
        break missingId;
      }

      id = R.id.spMargin;
      View spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      // The cast sits between the spMargin and view lookups. A root that is not a RelativeLayout
      // throws ClassCastException here, so the view lookup never runs.
      RelativeLayout transactionBottomDialogOutside = (RelativeLayout) rootView;

      id = R.id.view;
      CustomStrokeTextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as transactionBottomDialogOutside.
      return new TransactionBottomDialogBinding((RelativeLayout) rootView, cancel, delete,
          reportLine, spMargin, transactionBottomDialogOutside, view);
    }
    // Converts the id left by the last lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
