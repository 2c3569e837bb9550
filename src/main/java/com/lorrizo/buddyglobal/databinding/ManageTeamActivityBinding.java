/*
 * Binds the manage_team_activity layout to typed final fields: a LinearLayout root with 26 named
 * descendants, including buttons, images, text views, a RecyclerView and a NestedScrollView. Both
 * inflate overloads end in bind, the only place instances are built. bind looks up each ID in
 * alphabetical order of field name and stops at the first absent one with an exception. Otherwise
 * it passes every view to the private constructor, so a returned binding has all 26 fields
 * non-null and getRoot returns the LinearLayout that holds them.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomItemButton;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ManageTeamActivityBinding implements ViewBinding {
  /**
   * The root LinearLayout, kept private and reached only through getRoot, unlike the public child
   * fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomItemButton advanceSettingsBtn;

  @NonNull
  public final CustomItemButton botsBtn;

  @NonNull
  public final CustomItemButton categoryBtn;

  @NonNull
  public final CustomItemButton channelBtn;

  @NonNull
  public final ConstraintLayout clChangeGroupCover;

  @NonNull
  public final ConstraintLayout cslMembers;

  /**
   * Typed CustomActionBar here, while the ID name cslTitle is a ConstraintLayout in the team
   * member binding below, so code shared between those screens cannot assume one type for this
   * field.
   */
  @NonNull
  public final CustomActionBar cslTitle;

  @NonNull
  public final CustomItemButton defaultChannelBtn;

  @NonNull
  public final CustomStrokeTextView deleteGroup;

  @NonNull
  public final ImageView editPhotoIcon;

  @NonNull
  public final CustomItemButton groupDescName;

  @NonNull
  public final CustomItemButton groupServerName;

  @NonNull
  public final RoundedImageView ivTeamCover;

  @NonNull
  public final RoundedImageView ivTeamIcon;

  @NonNull
  public final CustomItemButton kickOutBtn;

  @NonNull
  public final CustomItemButton linksBtn;

  @NonNull
  public final CustomStrokeTextView manageRightText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomItemButton rolesBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView takeCoverIcon;

  /**
   * Declared as plain View, so only View methods are available without a cast; bind also requests
   * it as View, which accepts any view type at that ID.
   */
  @NonNull
  public final View teamCoverMask;

  @NonNull
  public final ConstraintLayout teamCoverWrapper;

  @NonNull
  public final CustomStrokeTextView teamMembersText;

  @NonNull
  public final CustomStrokeTextView tvChangeGroupPhoto;

  @NonNull
  public final CustomItemButton welcomePageBtn;

  /**
   * Private, and its parameter order must match the argument order in bind exactly: eleven
   * parameters are CustomItemButtons, and others share ImageView, RoundedImageView,
   * ConstraintLayout or CustomStrokeTextView. A swap would still compile yet bind the wrong view
   * to a field.
   */
  private ManageTeamActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemButton advanceSettingsBtn, @NonNull CustomItemButton botsBtn,
      @NonNull CustomItemButton categoryBtn, @NonNull CustomItemButton channelBtn,
      @NonNull ConstraintLayout clChangeGroupCover, @NonNull ConstraintLayout cslMembers,
      @NonNull CustomActionBar cslTitle, @NonNull CustomItemButton defaultChannelBtn,
      @NonNull CustomStrokeTextView deleteGroup, @NonNull ImageView editPhotoIcon,
      @NonNull CustomItemButton groupDescName, @NonNull CustomItemButton groupServerName,
      @NonNull RoundedImageView ivTeamCover, @NonNull RoundedImageView ivTeamIcon,
      @NonNull CustomItemButton kickOutBtn, @NonNull CustomItemButton linksBtn,
      @NonNull CustomStrokeTextView manageRightText, @NonNull RecyclerView recyclerView,
      @NonNull CustomItemButton rolesBtn, @NonNull NestedScrollView scrollView,
      @NonNull ImageView takeCoverIcon, @NonNull View teamCoverMask,
      @NonNull ConstraintLayout teamCoverWrapper, @NonNull CustomStrokeTextView teamMembersText,
      @NonNull CustomStrokeTextView tvChangeGroupPhoto, @NonNull CustomItemButton welcomePageBtn) {
    this.rootView = rootView;
    this.advanceSettingsBtn = advanceSettingsBtn;
    this.botsBtn = botsBtn;
    this.categoryBtn = categoryBtn;
    this.channelBtn = channelBtn;
    this.clChangeGroupCover = clChangeGroupCover;
    this.cslMembers = cslMembers;
    this.cslTitle = cslTitle;
    this.defaultChannelBtn = defaultChannelBtn;
    this.deleteGroup = deleteGroup;
    this.editPhotoIcon = editPhotoIcon;
    this.groupDescName = groupDescName;
    this.groupServerName = groupServerName;
    this.ivTeamCover = ivTeamCover;
    this.ivTeamIcon = ivTeamIcon;
    this.kickOutBtn = kickOutBtn;
    this.linksBtn = linksBtn;
    this.manageRightText = manageRightText;
    this.recyclerView = recyclerView;
    this.rolesBtn = rolesBtn;
    this.scrollView = scrollView;
    this.takeCoverIcon = takeCoverIcon;
    this.teamCoverMask = teamCoverMask;
    this.teamCoverWrapper = teamCoverWrapper;
    this.teamMembersText = teamMembersText;
    this.tvChangeGroupPhoto = tvChangeGroupPhoto;
    this.welcomePageBtn = welcomePageBtn;
  }

  /**
   * Returns the same object bind received, already narrowed from View to LinearLayout by the cast
   * in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree is detached and its root gets no
   * parent-derived LayoutParams.
   */
  @NonNull
  public static ManageTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; attaching is left to addView below, because inflating
    // with attachment would return parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.manage_team_activity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry all 26 IDs, whether built by inflate or
   * obtained elsewhere. Each lookup result is assigned to a local of the field's type, so a view
   * of the wrong type at one of these IDs throws ClassCastException at its assignment instead of
   * the NullPointerException below.
   */
  @NonNull
  public static ManageTeamActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Each id assignment must come before its lookup, so that after a break id names the view
      // that was not found rather than the last one that was.
      id = R.id.advanceSettingsBtn;
      CustomItemButton advanceSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (advanceSettingsBtn == null) {
        break missingId;
      }

      id = R.id.botsBtn;
      CustomItemButton botsBtn = ViewBindings.findChildViewById(rootView, id);
      if (botsBtn == null) {
        break missingId;
      }

      id = R.id.categoryBtn;
      CustomItemButton categoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryBtn == null) {
        break missingId;
      }

      id = R.id.channelBtn;
      CustomItemButton channelBtn = ViewBindings.findChildViewById(rootView, id);
      if (channelBtn == null) {
        break missingId;
      }

      id = R.id.clChangeGroupCover;
      ConstraintLayout clChangeGroupCover = ViewBindings.findChildViewById(rootView, id);
      if (clChangeGroupCover == null) {
        break missingId;
      }

      id = R.id.cslMembers;
      ConstraintLayout cslMembers = ViewBindings.findChildViewById(rootView, id);
      if (cslMembers == null) {
        break missingId;
      }

      id = R.id.cslTitle;
      CustomActionBar cslTitle = ViewBindings.findChildViewById(rootView, id);
      if (cslTitle == null) {
        break missingId;
      }

      id = R.id.defaultChannelBtn;
      CustomItemButton defaultChannelBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultChannelBtn == null) {
        break missingId;
      }

      id = R.id.deleteGroup;
      CustomStrokeTextView deleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.editPhotoIcon;
      ImageView editPhotoIcon = ViewBindings.findChildViewById(rootView, id);
      if (editPhotoIcon == null) {
        break missingId;
      }

      id = R.id.groupDescName;
      CustomItemButton groupDescName = ViewBindings.findChildViewById(rootView, id);
      if (groupDescName == null) {
        break missingId;
      }

      id = R.id.groupServerName;
      CustomItemButton groupServerName = ViewBindings.findChildViewById(rootView, id);
      if (groupServerName == null) {
        break missingId;
      }

      id = R.id.ivTeamCover;
      RoundedImageView ivTeamCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamCover == null) {
        break missingId;
      }

      id = R.id.ivTeamIcon;
      RoundedImageView ivTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamIcon == null) {
        break missingId;
      }

      id = R.id.kickOutBtn;
      CustomItemButton kickOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (kickOutBtn == null) {
        break missingId;
      }

      id = R.id.linksBtn;
      CustomItemButton linksBtn = ViewBindings.findChildViewById(rootView, id);
      if (linksBtn == null) {
        break missingId;
      }

      id = R.id.manageRightText;
      CustomStrokeTextView manageRightText = ViewBindings.findChildViewById(rootView, id);
      if (manageRightText == null) {
        break missingId;
      }

      // R.id.recyclerView is the same ID name used by the default channel and team member
      // bindings; the lookup still finds this screen's list because it searches only under
      // rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rolesBtn;
      CustomItemButton rolesBtn = ViewBindings.findChildViewById(rootView, id);
      if (rolesBtn == null) {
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

      id = R.id.teamCoverMask;
      View teamCoverMask = ViewBindings.findChildViewById(rootView, id);
      if (teamCoverMask == null) {
        break missingId;
      }

      id = R.id.teamCoverWrapper;
      ConstraintLayout teamCoverWrapper = ViewBindings.findChildViewById(rootView, id);
      if (teamCoverWrapper == null) {
        break missingId;
      }

      id = R.id.teamMembersText;
      CustomStrokeTextView teamMembersText = ViewBindings.findChildViewById(rootView, id);
      if (teamMembersText == null) {
        break missingId;
      }

      id = R.id.tvChangeGroupPhoto;
      CustomStrokeTextView tvChangeGroupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeGroupPhoto == null) {
        break missingId;
      }

      id = R.id.welcomePageBtn;
      CustomItemButton welcomePageBtn = ViewBindings.findChildViewById(rootView, id);
      if (welcomePageBtn == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null; the LinearLayout cast throws
      // ClassCastException if the layout root is some other view type.
      return new ManageTeamActivityBinding((LinearLayout) rootView, advanceSettingsBtn, botsBtn,
          categoryBtn, channelBtn, clChangeGroupCover, cslMembers, cslTitle, defaultChannelBtn,
          deleteGroup, editPhotoIcon, groupDescName, groupServerName, ivTeamCover, ivTeamIcon,
          kickOutBtn, linksBtn, manageRightText, recyclerView, rolesBtn, scrollView, takeCoverIcon,
          teamCoverMask, teamCoverWrapper, teamMembersText, tvChangeGroupPhoto, welcomePageBtn);
    }
    // Runs only after a break. If both botsBtn and welcomePageBtn are absent, the block exits at
    // botsBtn, so the message names botsBtn and welcomePageBtn is reported only on a later bind
    // once botsBtn exists.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended with concat, so the message reads "Missing required view with
    // ID: " followed by a string ending in id/botsBtn for that example.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
