/*
 * Wraps one item of the report_list_item layout, exposing its arrow image, text view,
 * divider-style view and the root layout itself. inflate builds the item and passes it to bind.
 * bind casts the root, then checks three child ids in order and throws naming the first one that
 * is missing.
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

public final class ReportListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind casts the root instead of searching for it because the child
   * lookup never matches the root view.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView reportArrow;

  @NonNull
  public final CustomStrokeTextView reportItemTxt;

  @NonNull
  public final View reportLine;

  private ReportListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull ImageView reportArrow,
      @NonNull CustomStrokeTextView reportItemTxt, @NonNull View reportLine) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.reportArrow = reportArrow;
    this.reportItemTxt = reportItemTxt;
    this.reportLine = reportLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params from that
    // parent without adding it. addView runs only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.report_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are missing.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.reportArrow;
      ImageView reportArrow = ViewBindings.findChildViewById(rootView, id);
      if (reportArrow == null) {
        break missingId;
      }

      id = R.id.reportItemTxt;
      CustomStrokeTextView reportItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (reportItemTxt == null) {
        break missingId;
      }

      id = R.id.reportLine;
      View reportLine = ViewBindings.findChildViewById(rootView, id);
      if (reportLine == null) {
        break missingId;
      }

      return new ReportListItemBinding((ConstraintLayout) rootView, cslRoot, reportArrow,
          reportItemTxt, reportLine);
    }
    // Turns the id into its package:type/entry resource name; for example, a missing reportLine
    // gives a message ending in id/reportLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
