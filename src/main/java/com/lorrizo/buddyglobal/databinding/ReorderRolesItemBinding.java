/*
 * Wraps the reorder_roles_item layout: four image views (one a CircleImageView), two text views,
 * and the root itself as roleListItem. Both inflate overloads inflate without auto-attaching and
 * then call bind. bind searches beneath the root for the six child ids in field order and throws a
 * NullPointerException naming the first one absent. Otherwise it returns a binding whose final
 * fields hold the found views.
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

public final class ReorderRolesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final ImageView ivMembers;

  @NonNull
  public final CircleImageView ivRoleHead;

  @NonNull
  public final ImageView ivRoleHeadIcon;

  /**
   * Same object as rootView; it is taken by casting the root, since the child search does not
   * match the root's own id.
   */
  @NonNull
  public final ConstraintLayout roleListItem;

  @NonNull
  public final CustomStrokeTextView tvMembers;

  @NonNull
  public final CustomStrokeTextView tvRoleName;

  private ReorderRolesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDrag,
      @NonNull ImageView ivMembers, @NonNull CircleImageView ivRoleHead,
      @NonNull ImageView ivRoleHeadIcon, @NonNull ConstraintLayout roleListItem,
      @NonNull CustomStrokeTextView tvMembers, @NonNull CustomStrokeTextView tvRoleName) {
    this.rootView = rootView;
    this.ivDrag = ivDrag;
    this.ivMembers = ivMembers;
    this.ivRoleHead = ivRoleHead;
    this.ivRoleHeadIcon = ivRoleHeadIcon;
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
  public static ReorderRolesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReorderRolesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below; attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.reorder_roles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReorderRolesItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null result breaks to the throw below, so only the first absent id in this order is named:
    // with ivRoleHead and tvMembers both missing, the message names ivRoleHead.
    missingId: {
      id = R.id.ivDrag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout fails here with ClassCastException, after the four
      // image lookups but before the text lookups.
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

      return new ReorderRolesItemBinding((ConstraintLayout) rootView, ivDrag, ivMembers, ivRoleHead,
          ivRoleHeadIcon, roleListItem, tvMembers, tvRoleName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
