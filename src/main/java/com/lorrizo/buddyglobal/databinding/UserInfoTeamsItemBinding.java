/*
 * Holds typed references to the views of the user_info_teams_item layout, so code filling one team
 * row can set an icon, four text views and the row container directly. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up five children by ID in a fixed order and
 * reuses the root itself as the row container. If any lookup returns null, bind stops and throws a
 * NullPointerException naming that ID, so a returned binding has every field set.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * ```mermaid
 * classDiagram
 *     class UserInfoTeamsItemBinding {
 *         +RoundedImageView civUserInfoTeamIcon
 *         +TextView tvUserInfoTeamDesc
 *         +CustomStrokeTextView tvUserInfoTeamItem
 *         +TextView tvUserInfoTeamMember
 *         +TextView tvUserInfoTeamName
 *         +ConstraintLayout vUserInfoTeamItem
 *         +getRoot() ConstraintLayout
 *         +inflate(LayoutInflater) UserInfoTeamsItemBinding
 *         +inflate(LayoutInflater, ViewGroup, boolean) UserInfoTeamsItemBinding
 *         +bind(View) UserInfoTeamsItemBinding
 *     }
 * ```
 */
public final class UserInfoTeamsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView civUserInfoTeamIcon;

  @NonNull
  public final TextView tvUserInfoTeamDesc;

  @NonNull
  public final CustomStrokeTextView tvUserInfoTeamItem;

  @NonNull
  public final TextView tvUserInfoTeamMember;

  @NonNull
  public final TextView tvUserInfoTeamName;

  /**
   * Refers to the same ConstraintLayout as rootView; bind takes it from the root instead of
   * searching, so it cannot be the missing view.
   */
  @NonNull
  public final ConstraintLayout vUserInfoTeamItem;

  private UserInfoTeamsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView civUserInfoTeamIcon, @NonNull TextView tvUserInfoTeamDesc,
      @NonNull CustomStrokeTextView tvUserInfoTeamItem, @NonNull TextView tvUserInfoTeamMember,
      @NonNull TextView tvUserInfoTeamName, @NonNull ConstraintLayout vUserInfoTeamItem) {
    this.rootView = rootView;
    this.civUserInfoTeamIcon = civUserInfoTeamIcon;
    this.tvUserInfoTeamDesc = tvUserInfoTeamDesc;
    this.tvUserInfoTeamItem = tvUserInfoTeamItem;
    this.tvUserInfoTeamMember = tvUserInfoTeamMember;
    this.tvUserInfoTeamName = tvUserInfoTeamName;
    this.vUserInfoTeamItem = vUserInfoTeamItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoTeamsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoTeamsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to the inflater so the parent only supplies layout params;
    // when attachToParent is true, addView attaches the root and parent must be non-null.
    View root = inflater.inflate(R.layout.user_info_teams_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoTeamsItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and a break leaves id at the failed ID: if
    // tvUserInfoTeamMember is absent, the exception names it and tvUserInfoTeamName is never
    // searched for.
    missingId: {
      id = R.id.civUserInfoTeamIcon;
      RoundedImageView civUserInfoTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (civUserInfoTeamIcon == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTeamDesc;
      TextView tvUserInfoTeamDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTeamDesc == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTeamItem;
      CustomStrokeTextView tvUserInfoTeamItem = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTeamItem == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTeamMember;
      TextView tvUserInfoTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTeamMember == null) {
        break missingId;
      }

      id = R.id.tvUserInfoTeamName;
      TextView tvUserInfoTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoTeamName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException once all five children have been found.
      ConstraintLayout vUserInfoTeamItem = (ConstraintLayout) rootView;

      return new UserInfoTeamsItemBinding((ConstraintLayout) rootView, civUserInfoTeamIcon,
          tvUserInfoTeamDesc, tvUserInfoTeamItem, tvUserInfoTeamMember, tvUserInfoTeamName,
          vUserInfoTeamItem);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
