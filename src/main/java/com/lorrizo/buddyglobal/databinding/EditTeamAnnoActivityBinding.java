/*
 * Binds the seven child views of the edit_team_anno_activity layout to typed final fields. They
 * are a back image, a loading image, a done label, a ScrollView, a FullEditText, a title and a top
 * bar. A caller creates an instance through inflate, which inflates the layout detached and passes
 * the new root to bind, or by calling bind on a root it already holds. bind resolves the seven IDs
 * in a fixed order and throws on the first absent one; otherwise it builds the instance through
 * the private constructor. The description binding below has the same shape and differs only in
 * three of its IDs.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

public final class EditTeamAnnoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView customBtnLoadingImage;

  @NonNull
  public final CustomStrokeTextView done;

  @NonNull
  public final ScrollView svAnnoWritingArea;

  /**
   * FullEditText comes from the customview.expand package, so the layout element with ID
   * teamAnnoEditText must be that type or a subclass for bind to succeed.
   */
  @NonNull
  public final FullEditText teamAnnoEditText;

  @NonNull
  public final CustomStrokeTextView teamAnnoTitle;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private EditTeamAnnoActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView customBtnLoadingImage, @NonNull CustomStrokeTextView done,
      @NonNull ScrollView svAnnoWritingArea, @NonNull FullEditText teamAnnoEditText,
      @NonNull CustomStrokeTextView teamAnnoTitle, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.customBtnLoadingImage = customBtnLoadingImage;
    this.done = done;
    this.svAnnoWritingArea = svAnnoWritingArea;
    this.teamAnnoEditText = teamAnnoEditText;
    this.teamAnnoTitle = teamAnnoTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTeamAnnoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTeamAnnoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below, so that inflate returns the layout root, not
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.edit_team_anno_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTeamAnnoActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID that was not found.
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

      // A ScrollView that is missing or has the wrong class fails here, but only the missing case
      // reaches the throw below.
      id = R.id.svAnnoWritingArea;
      ScrollView svAnnoWritingArea = ViewBindings.findChildViewById(rootView, id);
      if (svAnnoWritingArea == null) {
        break missingId;
      }

      id = R.id.teamAnnoEditText;
      FullEditText teamAnnoEditText = ViewBindings.findChildViewById(rootView, id);
      if (teamAnnoEditText == null) {
        break missingId;
      }

      id = R.id.teamAnnoTitle;
      CustomStrokeTextView teamAnnoTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamAnnoTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Casts the root only after all seven lookups succeed. A layout whose root is not a
      // ConstraintLayout fails here.
      return new EditTeamAnnoActivityBinding((ConstraintLayout) rootView, back,
          customBtnLoadingImage, done, svAnnoWritingArea, teamAnnoEditText, teamAnnoTitle, topView);
    }
    // For instance, if back and done were both absent, back is checked first, so the message names
    // id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
