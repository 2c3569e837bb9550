/*
 * Gives typed access to the views of the role_list_item_manage layout, including member and delete
 * icons, a head image with its icon, a nested role container and two text views. Callers inflate
 * through either inflate overload or wrap an existing tree with bind. bind looks up seven children
 * by ID in a fixed order and throws NullPointerException naming the first one absent. Only a full
 * set is passed to the private constructor. The root must be a ConstraintLayout and is reachable
 * both from getRoot and from roleListItemManage.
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

public final class RoleListItemManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMembers;

  @NonNull
  public final CircleImageView ivRoleHead;

  @NonNull
  public final ImageView ivRoleHeadIcon;

  /**
   * A child container found by ID; unlike roleListItemManage, it is not the root and can be
   * missing from the layout.
   */
  @NonNull
  public final ConstraintLayout layoutRole;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout roleListItemManage;

  @NonNull
  public final CustomStrokeTextView tvMembers;

  @NonNull
  public final CustomStrokeTextView tvRoleName;

  /**
   * Private: instances exist only after bind has confirmed all seven child lookups.
   */
  private RoleListItemManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMembers,
      @NonNull CircleImageView ivRoleHead, @NonNull ImageView ivRoleHeadIcon,
      @NonNull ConstraintLayout layoutRole, @NonNull ConstraintLayout roleListItemManage,
      @NonNull CustomStrokeTextView tvMembers, @NonNull CustomStrokeTextView tvRoleName) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivMembers = ivMembers;
    this.ivRoleHead = ivRoleHead;
    this.ivRoleHeadIcon = ivRoleHeadIcon;
    this.layoutRole = layoutRole;
    this.roleListItemManage = roleListItemManage;
    this.tvMembers = tvMembers;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleListItemManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so layout params declared on the XML root are not applied
    // until the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleListItemManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, with attachToRoot false, and the
    // addView below does any attaching. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.role_list_item_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleListItemManageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id always holds the ID currently being looked up, so a break leaves it pointing at the
      // missing view. For example, if the first four are found and layoutRole is not, the
      // exception names layoutRole and the last two lookups never run.
      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.layoutRole;
      ConstraintLayout layoutRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutRole == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it has no null check. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout roleListItemManage = (ConstraintLayout) rootView;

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

      return new RoleListItemManageBinding((ConstraintLayout) rootView, ivDelete, ivMembers,
          ivRoleHead, ivRoleHeadIcon, layoutRole, roleListItemManage, tvMembers, tvRoleName);
    }
    // Resolves the failing numeric ID to its full resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
