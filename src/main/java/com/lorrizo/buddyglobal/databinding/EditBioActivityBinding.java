/*
 * Gives typed access to the views of the edit_bio_activity layout, so callers skip repeated id
 * lookups. Either inflate overload builds the view tree and passes it to bind, which finds six
 * required children by id and stores them in final fields. getRoot returns the top
 * ConstraintLayout. A missing child makes bind throw instead of returning a partly filled object,
 * so every public field of a constructed instance holds a found view.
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
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

public final class EditBioActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView atFriendBtn;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FullEditText bioEditText;

  @NonNull
  public final CustomStrokeTextView bioTitle;

  @NonNull
  public final CustomStrokeTextView done;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private EditBioActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView atFriendBtn, @NonNull ImageView back,
      @NonNull FullEditText bioEditText, @NonNull CustomStrokeTextView bioTitle,
      @NonNull CustomStrokeTextView done, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.atFriendBtn = atFriendBtn;
    this.back = back;
    this.bioEditText = bioEditText;
    this.bioTitle = bioTitle;
    this.done = done;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent still lets the inflater build layout
    // params suited to it, and attaching is done separately below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.edit_bio_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBioActivityBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup either succeeds and falls through to the next, or breaks out of this block to
    // the throw below. Lookups run in a fixed order, so when several views are missing, the first
    // one checked is the one reported.
    missingId: {
      id = R.id.atFriendBtn;
      CustomStrokeTextView atFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (atFriendBtn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bioEditText;
      FullEditText bioEditText = ViewBindings.findChildViewById(rootView, id);
      if (bioEditText == null) {
        break missingId;
      }

      id = R.id.bioTitle;
      CustomStrokeTextView bioTitle = ViewBindings.findChildViewById(rootView, id);
      if (bioTitle == null) {
        break missingId;
      }

      id = R.id.done;
      CustomStrokeTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // raises ClassCastException here.
      return new EditBioActivityBinding((ConstraintLayout) rootView, atFriendBtn, back,
          bioEditText, bioTitle, done, topView);
    }
    // id still holds the failed lookup's value, so a missing done view is reported by its resource
    // name, in package:type/name form, rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
