/*
 * Gives typed access to the views of the role_list_item_head_delete layout, including a circular
 * head image and a small icon next to it. inflate builds the tree and passes its root to bind.
 * bind resolves five required children in order and stops at the first absent one with a
 * NullPointerException that names it. Only after all five are found does it call the private
 * constructor. The root is cast to ConstraintLayout and exposed twice, by getRoot and by
 * roleListItemManage.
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

public final class RoleListItemHeadDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout RoleLayout;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The view under this ID must really be a CircleImageView, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivRoleHead;

  @NonNull
  public final ImageView ivRoleHeadIcon;

  @NonNull
  public final ConstraintLayout roleListItemManage;

  @NonNull
  public final CustomStrokeTextView tvRoleName;

  /**
   * Private, so the only way to get an instance is through bind, which checks every reference
   * first.
   */
  private RoleListItemHeadDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RoleLayout, @NonNull ImageView ivDelete,
      @NonNull CircleImageView ivRoleHead, @NonNull ImageView ivRoleHeadIcon,
      @NonNull ConstraintLayout roleListItemManage, @NonNull CustomStrokeTextView tvRoleName) {
    this.rootView = rootView;
    this.RoleLayout = RoleLayout;
    this.ivDelete = ivDelete;
    this.ivRoleHead = ivRoleHead;
    this.ivRoleHeadIcon = ivRoleHeadIcon;
    this.roleListItemManage = roleListItemManage;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleListItemHeadDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params from the XML are not
    // applied until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleListItemHeadDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; attaching happens afterwards through
    // addView. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.role_list_item_head_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleListItemHeadDeleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so on a break it holds the failing ID. If
      // RoleLayout, ivDelete and ivRoleHead are found but ivRoleHeadIcon is not, the exception
      // names ivRoleHeadIcon and tvRoleName is never looked up.
      id = R.id.RoleLayout;
      ConstraintLayout RoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (RoleLayout == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      // This field is the root view itself rather than a child, so it cannot be missing; only its
      // ConstraintLayout cast can fail.
      ConstraintLayout roleListItemManage = (ConstraintLayout) rootView;

      id = R.id.tvRoleName;
      CustomStrokeTextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new RoleListItemHeadDeleteBinding((ConstraintLayout) rootView, RoleLayout, ivDelete,
          ivRoleHead, ivRoleHeadIcon, roleListItemManage, tvRoleName);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
