/*
 * Binds the five child views of the edit_report_activity layout to typed final fields. These
 * include a custom action bar, a button with a loading state and an AllTagEditText. inflate builds
 * the view tree and calls bind, which looks up each view by ID in a fixed order and throws, naming
 * the first one it cannot find. A returned instance therefore has every field set, and getRoot
 * hands back the ConstraintLayout root.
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
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.personal.view.atFriend.AllTagEditText;

public final class EditReportActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final CustomBtnWithLoading okBtn;

  /**
   * Typed as AllTagEditText, so the layout element with ID reportEditText must be that class or a
   * subclass, or its lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AllTagEditText reportEditText;

  @NonNull
  public final CustomStrokeTextView reportTxt;

  @NonNull
  public final CustomStrokeTextView textNumTxt;

  private EditReportActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomActionBar customActionBar, @NonNull CustomBtnWithLoading okBtn,
      @NonNull AllTagEditText reportEditText, @NonNull CustomStrokeTextView reportTxt,
      @NonNull CustomStrokeTextView textNumTxt) {
    this.rootView = rootView;
    this.customActionBar = customActionBar;
    this.okBtn = okBtn;
    this.reportEditText = reportEditText;
    this.reportTxt = reportTxt;
    this.textNumTxt = textNumTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false returns the layout root. A parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.edit_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditReportActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labelled block lets every failed check share the single throw below instead of repeating
    // it.
    missingId: {
      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.okBtn;
      CustomBtnWithLoading okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.reportEditText;
      AllTagEditText reportEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportEditText == null) {
        break missingId;
      }

      id = R.id.reportTxt;
      CustomStrokeTextView reportTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportTxt == null) {
        break missingId;
      }

      id = R.id.textNumTxt;
      CustomStrokeTextView textNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (textNumTxt == null) {
        break missingId;
      }

      // Reached only after all five views are non-null, which is what makes the @NonNull fields
      // hold.
      return new EditReportActivityBinding((ConstraintLayout) rootView, customActionBar, okBtn,
          reportEditText, reportTxt, textNumTxt);
    }
    // getResourceName gives the package:type/name form. For example, it gives <package>:id/okBtn
    // when okBtn is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
