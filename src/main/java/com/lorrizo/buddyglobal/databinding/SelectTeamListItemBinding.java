/*
 * Binds one select_team_list_item view: a ConstraintLayout root with a selection ImageView, a
 * RoundedImageView and four CustomStrokeTextViews. inflate builds the view tree and passes its
 * root to bind, which can also be used alone. Unlike the other bindings here, cslRoot is not
 * searched for; bind takes it to be the root view itself, so cslRoot and getRoot return the same
 * object. The remaining six views are found in a fixed order, and a missing one stops bind with an
 * exception naming it.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class SelectTeamListItemBinding implements ViewBinding {
  /**
   * Same object as cslRoot; both are set from the one view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root, not a child, so code that treats it as a nested container acts on the whole
   * item.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final CustomStrokeTextView ownerText;

  @NonNull
  public final CustomStrokeTextView teamDec;

  @NonNull
  public final RoundedImageView teamImage;

  @NonNull
  public final CustomStrokeTextView teamName;

  @NonNull
  public final CustomStrokeTextView teamNum;

  private SelectTeamListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull ImageView ivSelected,
      @NonNull CustomStrokeTextView ownerText, @NonNull CustomStrokeTextView teamDec,
      @NonNull RoundedImageView teamImage, @NonNull CustomStrokeTextView teamName,
      @NonNull CustomStrokeTextView teamNum) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivSelected = ivSelected;
    this.ownerText = ownerText;
    this.teamDec = teamDec;
    this.teamImage = teamImage;
    this.teamName = teamName;
    this.teamNum = teamNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectTeamListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectTeamListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the item root that bind needs rather
    // than parent.
    View root = inflater.inflate(R.layout.select_team_list_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectTeamListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup and before id is first assigned, so a root that is not a
      // ConstraintLayout throws ClassCastException at once rather than reporting a missing ID.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // From here each lookup sets id first; if ownerText is missing, ivSelected is found, the
      // break leaves id at R.id.ownerText, and teamDec through teamNum are never searched.
      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ownerText;
      CustomStrokeTextView ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.teamDec;
      CustomStrokeTextView teamDec = ViewBindings.findChildViewById(rootView, id);
      if (teamDec == null) {
        break missingId;
      }

      id = R.id.teamImage;
      RoundedImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.teamName;
      CustomStrokeTextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.teamNum;
      CustomStrokeTextView teamNum = ViewBindings.findChildViewById(rootView, id);
      if (teamNum == null) {
        break missingId;
      }

      // rootView and cslRoot passed here refer to the same view.
      return new SelectTeamListItemBinding((ConstraintLayout) rootView, cslRoot, ivSelected,
          ownerText, teamDec, teamImage, teamName, teamNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
