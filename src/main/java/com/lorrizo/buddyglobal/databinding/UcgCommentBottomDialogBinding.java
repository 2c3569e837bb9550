/*
 * Binds the ucg_comment_bottom_dialog layout. The layout has a RelativeLayout root, six text
 * actions (cancel, copy, delete, pin, report, translate), a not-interested text, several divider
 * and margin views, and the root again as ugcCommentBottomDialogOutside. Each inflate overload
 * creates the tree and hands it to bind. bind fetches every required child by id in a fixed order
 * and constructs the binding only once all are found. The first absent id stops the lookups and is
 * reported in a NullPointerException.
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

/**
 * This class contains variable views in the layout
 * {@code ucg_comment_bottom_dialog.xml}.
 */
public final class UcgCommentBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final CustomStrokeTextView copy;

  /**
   * copyLine and the other line fields are typed as plain View, so callers get no more than what
   * the View class offers for them.
   */
  @NonNull
  public final View copyLine;

  @NonNull
  public final CustomStrokeTextView delete;

  @NonNull
  public final CustomStrokeTextView pin;

  @NonNull
  public final View pinLine;

  @NonNull
  public final CustomStrokeTextView report;

  @NonNull
  public final View reportLine;

  @NonNull
  public final View spMargin;

  @NonNull
  public final CustomStrokeTextView translate;

  @NonNull
  public final View translateLine;

  @NonNull
  public final CustomStrokeTextView tvNotInterested;

  /**
   * This field and rootView refer to the same RelativeLayout, because bind passes the root for
   * both.
   */
  @NonNull
  public final RelativeLayout ugcCommentBottomDialogOutside;

  @NonNull
  public final View vNotInterestedLine;

  private UcgCommentBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView cancel, @NonNull CustomStrokeTextView copy,
      @NonNull View copyLine, @NonNull CustomStrokeTextView delete,
      @NonNull CustomStrokeTextView pin, @NonNull View pinLine, @NonNull CustomStrokeTextView report,
      @NonNull View reportLine, @NonNull View spMargin, @NonNull CustomStrokeTextView translate,
      @NonNull View translateLine, @NonNull CustomStrokeTextView tvNotInterested,
      @NonNull RelativeLayout ugcCommentBottomDialogOutside, @NonNull View vNotInterestedLine) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copy = copy;
    this.copyLine = copyLine;
    this.delete = delete;
    this.pin = pin;
    this.pinLine = pinLine;
    this.report = report;
    this.reportLine = reportLine;
    this.spMargin = spMargin;
    this.translate = translate;
    this.translateLine = translateLine;
    this.tvNotInterested = tvNotInterested;
    this.ugcCommentBottomDialogOutside = ugcCommentBottomDialogOutside;
    this.vNotInterestedLine = vNotInterestedLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcgCommentBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcgCommentBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only sets layout parameters,
    // and attaching happens through addView, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ucg_comment_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcgCommentBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so any break leaves id naming the view that was
    // not found. Returning from inside the block skips the error path entirely.
    missingId: {
      id = R.id.cancel;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the id, which sends control to the error path.
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copy;
      CustomStrokeTextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.copy_line;
      View copyLine = ViewBindings.findChildViewById(rootView, id);
      if (copyLine == null) {
        break missingId;
      }

      id = R.id.delete;
      CustomStrokeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.pin;
      CustomStrokeTextView pin = ViewBindings.findChildViewById(rootView, id);
      if (pin == null) {
        break missingId;
      }

      id = R.id.pin_line;
      View pinLine = ViewBindings.findChildViewById(rootView, id);
      if (pinLine == null) {
        break missingId;
      }

      id = R.id.report;
      CustomStrokeTextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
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

      id = R.id.translate;
      CustomStrokeTextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.translate_line;
      View translateLine = ViewBindings.findChildViewById(rootView, id);
      if (translateLine == null) {
        break missingId;
      }

      id = R.id.tvNotInterested;
      CustomStrokeTextView tvNotInterested = ViewBindings.findChildViewById(rootView, id);
      if (tvNotInterested == null) {
        break missingId;
      }

      // The root stands in for the outside area, so no lookup occurs, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout ugcCommentBottomDialogOutside = (RelativeLayout) rootView;

      // Because this check comes after the cast, a root of the wrong type fails with
      // ClassCastException before a missing vNotInterestedLine could be reported.
      id = R.id.vNotInterestedLine;
      View vNotInterestedLine = ViewBindings.findChildViewById(rootView, id);
      if (vNotInterestedLine == null) {
        break missingId;
      }

      // All thirteen child lookups must have succeeded to reach this line. The root is passed
      // twice, as rootView and as ugcCommentBottomDialogOutside.
      return new UcgCommentBottomDialogBinding((RelativeLayout) rootView, cancel, copy, copyLine,
          delete, pin, pinLine, report, reportLine, spMargin, translate, translateLine,
          tvNotInterested, ugcCommentBottomDialogOutside, vNotInterestedLine);
    }
    // Lookups stop at the first absent view. For example, if copy and delete are both missing,
    // only R.id.copy is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
