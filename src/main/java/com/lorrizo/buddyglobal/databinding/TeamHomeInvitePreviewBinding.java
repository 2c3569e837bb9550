/*
 * Binds the team_home_invite_preview layout, giving typed access to a join button, two inner
 * ConstraintLayouts, a Guideline, a CircleImageView, a background ImageView and three stroke text
 * views. inflate turns the layout resource into a view tree and passes its root to bind. bind
 * resolves the nine children by id in a fixed order and builds the binding only after all are
 * found, so a returned binding never holds an unset field. No field aliases the root, which is
 * reachable only through getRoot.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TeamHomeInvitePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Button view from the layout's btJoinNow id; the field type is the library's
   * CustomBtnWithLoading, so callers get its own API without casting.
   */
  @NonNull
  public final CustomBtnWithLoading btJoinNow;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final ConstraintLayout centerRoot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CustomStrokeTextView tvMemberCount;

  @NonNull
  public final CustomStrokeTextView tvNeverMind;

  @NonNull
  public final CustomStrokeTextView tvTeamName;

  private TeamHomeInvitePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btJoinNow, @NonNull ConstraintLayout centerLayout,
      @NonNull ConstraintLayout centerRoot, @NonNull Guideline guideline,
      @NonNull CircleImageView headImage, @NonNull ImageView ivBackground,
      @NonNull CustomStrokeTextView tvMemberCount, @NonNull CustomStrokeTextView tvNeverMind,
      @NonNull CustomStrokeTextView tvTeamName) {
    this.rootView = rootView;
    this.btJoinNow = btJoinNow;
    this.centerLayout = centerLayout;
    this.centerRoot = centerRoot;
    this.guideline = guideline;
    this.headImage = headImage;
    this.ivBackground = ivBackground;
    this.tvMemberCount = tvMemberCount;
    this.tvNeverMind = tvNeverMind;
    this.tvTeamName = tvTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamHomeInvitePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller places getRoot into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamHomeInvitePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so inflate returns the layout root, which bind needs.
    // Attachment, if requested, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.team_home_invite_preview, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamHomeInvitePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // The order here decides which id is reported. If both guideline and tvTeamName are absent,
      // the break after guideline fires and tvTeamName is never looked up.
      id = R.id.btJoinNow;
      // The generic result is cast to the declared type at this assignment. A child with the right
      // id but another class throws ClassCastException here, not through the missing-id path.
      CustomBtnWithLoading btJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (btJoinNow == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.centerRoot;
      ConstraintLayout centerRoot = ViewBindings.findChildViewById(rootView, id);
      if (centerRoot == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      CustomStrokeTextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tvNeverMind;
      CustomStrokeTextView tvNeverMind = ViewBindings.findChildViewById(rootView, id);
      if (tvNeverMind == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      CustomStrokeTextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      // The root cast is not checked by the lookups above. A root that is not a ConstraintLayout
      // throws ClassCastException only here, after all nine children were found.
      return new TeamHomeInvitePreviewBinding((ConstraintLayout) rootView, btJoinNow, centerLayout,
          centerRoot, guideline, headImage, ivBackground, tvMemberCount, tvNeverMind, tvTeamName);
    }
    // id holds the last id assigned before the break, so the message names the first child that is
    // absent, such as one ending in id/centerRoot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
