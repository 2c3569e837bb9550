/*
 * Binds the six child views of the edit_team_name_activity layout to typed final fields, among
 * them a CustomFontEditText for the team name. Every instance comes from bind, which is reached
 * directly or through either inflate overload. inflate inflates the layout without attaching it
 * and attaches it afterwards on request. bind finds each view by ID in order and throws a
 * NullPointerException naming the first missing one, so no instance exists with an unset field.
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

import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class EditTeamNameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView customBtnLoadingImage;

  @NonNull
  public final CustomStrokeTextView done;

  /**
   * Unlike the anno and desc bindings, the editor here is a CustomFontEditText, and this binding
   * has no ScrollView field.
   */
  @NonNull
  public final CustomFontEditText teamNameEditText;

  @NonNull
  public final CustomStrokeTextView teamNameTitle;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Each argument has passed a null check in bind before it arrives here.
   */
  private EditTeamNameActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView customBtnLoadingImage, @NonNull CustomStrokeTextView done,
      @NonNull CustomFontEditText teamNameEditText, @NonNull CustomStrokeTextView teamNameTitle,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.customBtnLoadingImage = customBtnLoadingImage;
    this.done = done;
    this.teamNameEditText = teamNameEditText;
    this.teamNameTitle = teamNameTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is inflated without parent layout params and returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTeamNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attaching off, so that this call returns the layout root, which
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.edit_team_name_activity, parent, false);
    // With attachToParent true, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTeamNameActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The block ends in a return, so leaving it without returning means a lookup failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.customBtnLoadingImage;
      ImageView customBtnLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (customBtnLoadingImage == null) {
        break missingId;
      }

      id = R.id.done;
      CustomStrokeTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // A view with this ID that is not a CustomFontEditText throws ClassCastException here rather
      // than breaking out.
      id = R.id.teamNameEditText;
      CustomFontEditText teamNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (teamNameEditText == null) {
        break missingId;
      }

      id = R.id.teamNameTitle;
      CustomStrokeTextView teamNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamNameTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // All six lookups succeeded. The root cast fails if the layout root is not a
      // ConstraintLayout.
      return new EditTeamNameActivityBinding((ConstraintLayout) rootView, back,
          customBtnLoadingImage, done, teamNameEditText, teamNameTitle, topView);
    }
    // If only topView is absent, id still holds R.id.topView from the last assignment, and the
    // message ends in id/topView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
