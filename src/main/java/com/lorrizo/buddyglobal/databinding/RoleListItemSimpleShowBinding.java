/*
 * Gives typed access to the views of the role_list_item_simple_show layout: a circular head image,
 * its icon and the role name inside a root ConstraintLayout. The inflate overloads inflate the
 * layout and call bind. bind looks up the three children in order and throws NullPointerException
 * naming the first one missing. Only then does it call the private constructor. getRoot and
 * roleListItemSelect refer to the same root object.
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

public final class RoleListItemSimpleShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivRoleHead;

  @NonNull
  public final ImageView ivRoleHeadIcon;

  @NonNull
  public final ConstraintLayout roleListItemSelect;

  @NonNull
  public final CustomStrokeTextView tvRoleName;

  /**
   * Private, so an instance exists only after bind has found every child.
   */
  private RoleListItemSimpleShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivRoleHead, @NonNull ImageView ivRoleHeadIcon,
      @NonNull ConstraintLayout roleListItemSelect, @NonNull CustomStrokeTextView tvRoleName) {
    this.rootView = rootView;
    this.ivRoleHead = ivRoleHead;
    this.ivRoleHeadIcon = ivRoleHeadIcon;
    this.roleListItemSelect = roleListItemSelect;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleListItemSimpleShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleListItemSimpleShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches it, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.role_list_item_simple_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleListItemSimpleShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id follows the current lookup, so a break leaves it on the missing view. If ivRoleHead is
      // found but ivRoleHeadIcon is not, the exception names ivRoleHeadIcon and tvRoleName is
      // skipped.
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

      // Taken directly from the root rather than searched for. This cast throws if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout roleListItemSelect = (ConstraintLayout) rootView;

      id = R.id.tvRoleName;
      CustomStrokeTextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new RoleListItemSimpleShowBinding((ConstraintLayout) rootView, ivRoleHead,
          ivRoleHeadIcon, roleListItemSelect, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
