/*
 * Gives typed access to the program_common_verify_dialog layout, whose root is a RelativeLayout.
 * inflate loads the layout and calls bind. bind looks up the required children content, goBtn,
 * spMargin, title and topIcon in that order, stopping at the first one that is missing. The root
 * itself is also exposed as the verifyDialog field, so verifyDialog and getRoot return the same
 * object.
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

public final class ProgramCommonVerifyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView content;

  @NonNull
  public final CustomStrokeTextView goBtn;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ImageView topIcon;

  /**
   * Not looked up by id: bind fills it with the root view. It is therefore never missing, and it
   * is identical to rootView.
   */
  @NonNull
  public final RelativeLayout verifyDialog;

  private ProgramCommonVerifyDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView content, @NonNull CustomStrokeTextView goBtn,
      @NonNull Space spMargin, @NonNull CustomStrokeTextView title, @NonNull ImageView topIcon,
      @NonNull RelativeLayout verifyDialog) {
    this.rootView = rootView;
    this.content = content;
    this.goBtn = goBtn;
    this.spMargin = spMargin;
    this.title = title;
    this.topIcon = topIcon;
    this.verifyDialog = verifyDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramCommonVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramCommonVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that root is the dialog layout's own RelativeLayout and
    // not the parent. Attaching happens separately with addView when the caller asked for it.
    View root = inflater.inflate(R.layout.program_common_verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramCommonVerifyDialogBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, if both goBtn and
      // title are absent, the break happens at goBtn, so the message names goBtn.
      id = R.id.content;
      CustomStrokeTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.goBtn;
      CustomStrokeTextView goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
        break missingId;
      }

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

      // The root is reused for verifyDialog instead of being searched for, because
      // findChildViewById looks only at descendants. Both casts require the root element to be a
      // RelativeLayout.
      RelativeLayout verifyDialog = (RelativeLayout) rootView;

      return new ProgramCommonVerifyDialogBinding((RelativeLayout) rootView, content, goBtn,
          spMargin, title, topIcon, verifyDialog);
    }
    // Reached only through a break. id holds the first missing child's id, and getResourceName
    // gives its readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
