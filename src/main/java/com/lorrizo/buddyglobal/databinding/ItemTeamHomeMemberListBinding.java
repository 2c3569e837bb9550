/*
 * Binds the item_team_home_member_list layout to its ConstraintLayout root, a circular avatar
 * image and two text views. The inflate overloads inflate the layout and hand it to bind. bind
 * finds each child by id and throws on the first missing one, so a returned binding has only
 * non-null fields.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTeamHomeMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind sets this to the root view itself, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CustomStrokeTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvRole;

  private ItemTeamHomeMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull CircleImageView ivAvatar,
      @NonNull CustomStrokeTextView tvName, @NonNull CustomStrokeTextView tvRole) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamHomeMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params until a container attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamHomeMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_team_home_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, checked by the cast before the three child lookups.
   */
  @NonNull
  public static ItemTeamHomeMemberListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      // Searches the root's descendants; a view with this id that is not a CircleImageView throws
      // ClassCastException rather than the missing-view error.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRole;
      CustomStrokeTextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // Reached only once ivAvatar, tvName and tvRole have all been found.
      return new ItemTeamHomeMemberListBinding((ConstraintLayout) rootView, cslRoot, ivAvatar,
          tvName, tvRole);
    }
    // Lookups run avatar, name, role, so a layout missing both text views reports tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
