/*
 * Holds typed references to the views of the create_team_activity layout, so callers reach each
 * view without their own lookups. A caller gets an instance from inflate, which inflates
 * R.layout.create_team_activity and hands the new root to bind, or calls bind directly on a tree
 * that is already inflated. bind looks up all 24 child views by their R.id and builds the instance
 * through the private constructor only when every one is found; otherwise it throws with the
 * resource name of the first id that was missing. Every field is final and set once, so one
 * binding stays tied to one view tree.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

public final class CreateTeamActivityBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot; it is typed
   * ConstraintLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three CheckBox fields (anyoneIcon, approveOnlyIcon, inviteOnlyIcon) has a
   * ConstraintLayout field with the same name prefix; the binding only stores these views and
   * keeps no selection state between them.
   */
  @NonNull
  public final CheckBox anyoneIcon;

  @NonNull
  public final ConstraintLayout anyoneRoot;

  @NonNull
  public final CheckBox approveOnlyIcon;

  @NonNull
  public final ConstraintLayout approveOnlyRoot;

  @NonNull
  public final CustomActionBar cslTitle;

  @NonNull
  public final FullEditText decEditText;

  @NonNull
  public final CustomStrokeTextView decTeamText;

  @NonNull
  public final ConstraintLayout editDecTextLayout;

  @NonNull
  public final ConstraintLayout editNameTextLayout;

  @NonNull
  public final CustomStrokeTextView groupServerCoverText;

  @NonNull
  public final CustomStrokeTextView groupServerPhotoText;

  @NonNull
  public final CheckBox inviteOnlyIcon;

  @NonNull
  public final ConstraintLayout inviteOnlyRoot;

  @NonNull
  public final CustomFontEditText nameEditText;

  @NonNull
  public final CustomStrokeTextView nameNum;

  @NonNull
  public final CustomStrokeTextView nameTeamText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView takeCoverIcon;

  @NonNull
  public final ImageView takePhotoIcon;

  @NonNull
  public final RoundedImageView teamCover;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup in bind, unlike
   * the typed fields, which must match their declared class.
   */
  @NonNull
  public final View teamCoverMask;

  @NonNull
  public final RoundedImageView teamIcon;

  @NonNull
  public final View teamIconMask;

  @NonNull
  public final CustomStrokeTextView whoCanJoinText;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * first; the argument order in bind must match this parameter list exactly, because many
   * parameters share a type and swapping two of them would still compile.
   */
  private CreateTeamActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox anyoneIcon, @NonNull ConstraintLayout anyoneRoot,
      @NonNull CheckBox approveOnlyIcon, @NonNull ConstraintLayout approveOnlyRoot,
      @NonNull CustomActionBar cslTitle, @NonNull FullEditText decEditText,
      @NonNull CustomStrokeTextView decTeamText, @NonNull ConstraintLayout editDecTextLayout,
      @NonNull ConstraintLayout editNameTextLayout,
      @NonNull CustomStrokeTextView groupServerCoverText,
      @NonNull CustomStrokeTextView groupServerPhotoText, @NonNull CheckBox inviteOnlyIcon,
      @NonNull ConstraintLayout inviteOnlyRoot, @NonNull CustomFontEditText nameEditText,
      @NonNull CustomStrokeTextView nameNum, @NonNull CustomStrokeTextView nameTeamText,
      @NonNull NestedScrollView scrollView, @NonNull ImageView takeCoverIcon,
      @NonNull ImageView takePhotoIcon, @NonNull RoundedImageView teamCover,
      @NonNull View teamCoverMask, @NonNull RoundedImageView teamIcon, @NonNull View teamIconMask,
      @NonNull CustomStrokeTextView whoCanJoinText) {
    this.rootView = rootView;
    this.anyoneIcon = anyoneIcon;
    this.anyoneRoot = anyoneRoot;
    this.approveOnlyIcon = approveOnlyIcon;
    this.approveOnlyRoot = approveOnlyRoot;
    this.cslTitle = cslTitle;
    this.decEditText = decEditText;
    this.decTeamText = decTeamText;
    this.editDecTextLayout = editDecTextLayout;
    this.editNameTextLayout = editNameTextLayout;
    this.groupServerCoverText = groupServerCoverText;
    this.groupServerPhotoText = groupServerPhotoText;
    this.inviteOnlyIcon = inviteOnlyIcon;
    this.inviteOnlyRoot = inviteOnlyRoot;
    this.nameEditText = nameEditText;
    this.nameNum = nameNum;
    this.nameTeamText = nameTeamText;
    this.scrollView = scrollView;
    this.takeCoverIcon = takeCoverIcon;
    this.takePhotoIcon = takePhotoIcon;
    this.teamCover = teamCover;
    this.teamCoverMask = teamCoverMask;
    this.teamIcon = teamIcon;
    this.teamIconMask = teamIconMask;
    this.whoCanJoinText = whoCanJoinText;
  }

  /**
   * Returns the same root instance on every call: the view that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root element's layout attributes have no parent to resolve against,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static CreateTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to LayoutInflater even when attaching, so the call returns the layout's own
    // root rather than the parent, which is what bind needs; passing parent still lets
    // LayoutParams be built from the layout's attributes.
    View root = inflater.inflate(R.layout.create_team_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in field order and stops at the first one absent; for example, if both cslTitle
   * and nameNum are missing, the message names only cslTitle, since the lookups after it never
   * run.
   */
  @NonNull
  public static CreateTeamActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A successful lookup falls through to the return at the end of this block; a break skips that
    // return and leaves id holding the view that failed.
    missingId: {
      id = R.id.anyoneIcon;
      // findChildViewById searches below rootView and yields null when no view carries the id; the
      // result is cast to the declared type, so a view with this id but a different class makes
      // bind fail with ClassCastException instead of the message below.
      CheckBox anyoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (anyoneIcon == null) {
        break missingId;
      }

      id = R.id.anyoneRoot;
      ConstraintLayout anyoneRoot = ViewBindings.findChildViewById(rootView, id);
      if (anyoneRoot == null) {
        break missingId;
      }

      id = R.id.approveOnlyIcon;
      CheckBox approveOnlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (approveOnlyIcon == null) {
        break missingId;
      }

      id = R.id.approveOnlyRoot;
      ConstraintLayout approveOnlyRoot = ViewBindings.findChildViewById(rootView, id);
      if (approveOnlyRoot == null) {
        break missingId;
      }

      id = R.id.cslTitle;
      CustomActionBar cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.decEditText;
      FullEditText decEditText = ViewBindings.findChildViewById(rootView, id);
      if (decEditText == null) {
        break missingId;
      }

      id = R.id.decTeamText;
      CustomStrokeTextView decTeamText = ViewBindings.findChildViewById(rootView, id);
      if (decTeamText == null) {
        break missingId;
      }

      id = R.id.editDecTextLayout;
      ConstraintLayout editDecTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDecTextLayout == null) {
        break missingId;
      }

      id = R.id.editNameTextLayout;
      ConstraintLayout editNameTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editNameTextLayout == null) {
        break missingId;
      }

      id = R.id.groupServerCoverText;
      CustomStrokeTextView groupServerCoverText = ViewBindings.findChildViewById(rootView, id);
      if (groupServerCoverText == null) {
        break missingId;
      }

      id = R.id.groupServerPhotoText;
      CustomStrokeTextView groupServerPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (groupServerPhotoText == null) {
        break missingId;
      }

      id = R.id.inviteOnlyIcon;
      CheckBox inviteOnlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (inviteOnlyIcon == null) {
        break missingId;
      }

      id = R.id.inviteOnlyRoot;
      ConstraintLayout inviteOnlyRoot = ViewBindings.findChildViewById(rootView, id);
      if (inviteOnlyRoot == null) {
        break missingId;
      }

      id = R.id.nameEditText;
      CustomFontEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameNum;
      CustomStrokeTextView nameNum = ViewBindings.findChildViewById(rootView, id);
      if (nameNum == null) {
        break missingId;
      }

      id = R.id.nameTeamText;
      CustomStrokeTextView nameTeamText = ViewBindings.findChildViewById(rootView, id);
      if (nameTeamText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.takeCoverIcon;
      ImageView takeCoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeCoverIcon == null) {
        break missingId;
      }

      id = R.id.takePhotoIcon;
      ImageView takePhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoIcon == null) {
        break missingId;
      }

      id = R.id.teamCover;
      RoundedImageView teamCover = ViewBindings.findChildViewById(rootView, id);
      if (teamCover == null) {
        break missingId;
      }

      id = R.id.teamCoverMask;
      View teamCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (teamCoverMask == null) {
        break missingId;
      }

      id = R.id.teamIcon;
      RoundedImageView teamIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.teamIconMask;
      View teamIconMask = ViewBindings.findChildViewById(rootView, id);
      if (teamIconMask == null) {
        break missingId;
      }

      id = R.id.whoCanJoinText;
      CustomStrokeTextView whoCanJoinText = ViewBindings.findChildViewById(rootView, id);
      if (whoCanJoinText == null) {
        break missingId;
      }

      // Requires the view passed to bind to be a ConstraintLayout itself; any other root class
      // throws ClassCastException here, after all 24 lookups have succeeded.
      return new CreateTeamActivityBinding((ConstraintLayout) rootView, anyoneIcon, anyoneRoot,
          approveOnlyIcon, approveOnlyRoot, cslTitle, decEditText, decTeamText, editDecTextLayout,
          editNameTextLayout, groupServerCoverText, groupServerPhotoText, inviteOnlyIcon,
          inviteOnlyRoot, nameEditText, nameNum, nameTeamText, scrollView, takeCoverIcon,
          takePhotoIcon, teamCover, teamCoverMask, teamIcon, teamIconMask, whoCanJoinText);
    }
    // Reached only through a break; getResourceName turns the numeric id left in id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, not a null binding, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
