/*
 * Binds the role_list_item layout to seven typed views: four images, one of them a
 * CircleImageView, two stroke text views, and the root layout under the name roleListItem. inflate
 * builds the tree and hands it to bind, which resolves six ids in field order and reuses the root
 * for roleListItem. A missing id ends the lookup early and becomes a NullPointerException naming
 * that id; a root of the wrong type becomes a ClassCastException.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RoleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMembers;

  /**
   * CircleImageView extends ImageView, so callers can use it wherever an ImageView is expected.
   */
  @NonNull
  public final CircleImageView ivRoleHead;

  @NonNull
  public final ImageView ivRoleHeadIcon;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Same object as rootView, so setting a listener or background on it affects the whole item.
   */
  @NonNull
  public final ConstraintLayout roleListItem;

  @NonNull
  public final CustomStrokeTextView tvMembers;

  @NonNull
  public final CustomStrokeTextView tvRoleName;

  private RoleListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMembers,
      @NonNull CircleImageView ivRoleHead, @NonNull ImageView ivRoleHeadIcon,
      @NonNull ImageView rightIcon, @NonNull ConstraintLayout roleListItem,
      @NonNull CustomStrokeTextView tvMembers, @NonNull CustomStrokeTextView tvRoleName) {
    this.rootView = rootView;
    this.ivMembers = ivMembers;
    this.ivRoleHead = ivRoleHead;
    this.ivRoleHeadIcon = ivRoleHeadIcon;
    this.rightIcon = rightIcon;
    this.roleListItem = roleListItem;
    this.tvMembers = tvMembers;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the layout root and gives it the
    // parent's layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.role_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMembers;
      ImageView ivMembers = ViewBindings.findChildViewById(rootView, id);
      if (ivMembers == null) {
        break missingId;
      }

      id = R.id.ivRoleHead;
      CircleImageView ivRoleHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleHead == null) {
        break missingId;
      }

      id = R.id.ivRoleHeadIcon;
      ImageView ivRoleHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRoleHeadIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // Taken from the root because the lookup only scans descendants. The cast sits between
      // rightIcon and tvMembers, so with a non-ConstraintLayout root a missing rightIcon still
      // reports as a NullPointerException, while a missing tvMembers is hidden behind the
      // ClassCastException.
      ConstraintLayout roleListItem = (ConstraintLayout) rootView;

      id = R.id.tvMembers;
      CustomStrokeTextView tvMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvMembers == null) {
        break missingId;
      }

      id = R.id.tvRoleName;
      CustomStrokeTextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      // All six lookups have succeeded; rootView is cast a second time to fill the private root
      // field.
      return new RoleListItemBinding((ConstraintLayout) rootView, ivMembers, ivRoleHead,
          ivRoleHeadIcon, rightIcon, roleListItem, tvMembers, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
