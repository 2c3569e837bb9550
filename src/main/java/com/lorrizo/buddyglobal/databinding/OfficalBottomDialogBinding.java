/*
 * Gives typed access to the views of the offical_bottom_dialog layout. inflate builds the layout
 * and passes its root to bind, which finds each required child by id and stores them, with the
 * root, in one immutable holder. Lookup fails fast: the first id not found stops the search and is
 * reported as a NullPointerException naming that resource.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class OfficalBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final CustomStrokeTextView content;

  /**
   * Not a child: bind stores the root itself here, so this is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout officialBottomDialogOutside;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ImageView topIcon;

  private OfficalBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView cancel, @NonNull CustomStrokeTextView content,
      @NonNull RelativeLayout officialBottomDialogOutside, @NonNull Space spMargin,
      @NonNull CustomStrokeTextView title, @NonNull ImageView topIcon) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.officialBottomDialogOutside = officialBottomDialogOutside;
    this.spMargin = spMargin;
    this.title = title;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficalBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficalBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater give the root the parent's layout params
    // without attaching it. Attaching happens below only on request, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.offical_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficalBottomDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      CustomStrokeTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if the inflated root is not a RelativeLayout, this
      // throws ClassCastException instead of the missing-id error.
      RelativeLayout officialBottomDialogOutside = (RelativeLayout) rootView;

      id = R.id.spMargin;
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topIcon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      return new OfficalBottomDialogBinding((RelativeLayout) rootView, cancel, content,
          officialBottomDialogOutside, spMargin, title, topIcon);
    }
    // id holds the last id tried: if cancel and content are found but spMargin is not, the message
    // names the spMargin resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
