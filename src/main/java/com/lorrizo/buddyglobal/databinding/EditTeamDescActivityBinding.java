/*
 * Binds the seven child views of the edit_team_desc_activity layout to typed final fields. This
 * gives callers direct access to the description editor, its ScrollView, the title, the done
 * label, the loading image, the back image and the top bar. Either inflate overload inflates the
 * layout detached and forwards the new root to bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves each ID in a fixed order and throws on the first one it cannot
 * find. Only when all are present does the private constructor store them.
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

public final class EditTeamDescActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView customBtnLoadingImage;

  @NonNull
  public final CustomStrokeTextView done;

  /**
   * Its ID, svDescWritingArea, must belong to a ScrollView or a subclass in the layout, or the
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView svDescWritingArea;

  @NonNull
  public final FullEditText teamDescEditText;

  @NonNull
  public final CustomStrokeTextView teamDescTitle;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Private, so that every instance comes from bind with all its views already checked.
   */
  private EditTeamDescActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView customBtnLoadingImage, @NonNull CustomStrokeTextView done,
      @NonNull ScrollView svDescWritingArea, @NonNull FullEditText teamDescEditText,
      @NonNull CustomStrokeTextView teamDescTitle, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.customBtnLoadingImage = customBtnLoadingImage;
    this.done = done;
    this.svDescWritingArea = svDescWritingArea;
    this.teamDescEditText = teamDescEditText;
    this.teamDescTitle = teamDescTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTeamDescActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTeamDescActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the last argument makes LayoutInflater return the new layout root. With
    // true it would return parent, and bind would look for the views on the wrong root.
    View root = inflater.inflate(R.layout.edit_team_desc_activity, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTeamDescActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from any check lands after this block, where id is turned into a name for the
    // exception.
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

      id = R.id.svDescWritingArea;
      ScrollView svDescWritingArea = ViewBindings.findChildViewById(rootView, id);
      if (svDescWritingArea == null) {
        break missingId;
      }

      // The editor's class is FullEditText, so a plain EditText with this ID would fail the cast
      // at this assignment.
      id = R.id.teamDescEditText;
      FullEditText teamDescEditText = ViewBindings.findChildViewById(rootView, id);
      if (teamDescEditText == null) {
        break missingId;
      }

      id = R.id.teamDescTitle;
      CustomStrokeTextView teamDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamDescTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Every one of the seven views is non-null at this point. The root cast requires the layout
      // root to be a ConstraintLayout.
      return new EditTeamDescActivityBinding((ConstraintLayout) rootView, back,
          customBtnLoadingImage, done, svDescWritingArea, teamDescEditText, teamDescTitle, topView);
    }
    // With teamDescTitle missing and the five views checked before it present, the name ends in
    // id/teamDescTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
