/*
 * Gives typed access to the views of the role_list_item_select layout, including member info, a
 * head image with its icon, a selection icon and the role name. inflate produces the tree and
 * hands its root to bind. bind resolves six children by ID in a fixed order and throws
 * NullPointerException naming the first absent one. Only then does it build the binding through
 * the private constructor. The root must be a ConstraintLayout; it is returned by getRoot and also
 * held in roleListItemSelect.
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

public final class RoleListItemSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMembers;

  @NonNull
  public final CircleImageView ivRoleHead;

  @NonNull
  public final ImageView ivRoleHeadIcon;

  /**
   * The same object as rootView: bind assigns the cast root to this field instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout roleListItemSelect;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final CustomStrokeTextView tvMembers;

  @NonNull
  public final CustomStrokeTextView tvRoleName;

  /**
   * Private: every instance comes from bind with all six child views found.
   */
  private RoleListItemSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMembers, @NonNull CircleImageView ivRoleHead,
      @NonNull ImageView ivRoleHeadIcon, @NonNull ConstraintLayout roleListItemSelect,
      @NonNull ImageView selectedIcon, @NonNull CustomStrokeTextView tvMembers,
      @NonNull CustomStrokeTextView tvRoleName) {
    this.rootView = rootView;
    this.ivMembers = ivMembers;
    this.ivRoleHead = ivRoleHead;
    this.ivRoleHeadIcon = ivRoleHeadIcon;
    this.roleListItemSelect = roleListItemSelect;
    this.selectedIcon = selectedIcon;
    this.tvMembers = tvMembers;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleListItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached. Layout params on the XML root are not
    // applied until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleListItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through the addView below. Setting
    // attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.role_list_item_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleListItemSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup and left unchanged on break, so it names the failing view. If
      // ivMembers, ivRoleHead and ivRoleHeadIcon resolve but selectedIcon does not, the message
      // names selectedIcon and tvMembers and tvRoleName are never searched.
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

      // Not a lookup but the root itself, so there is no null case. A root of another type throws
      // ClassCastException here.
      ConstraintLayout roleListItemSelect = (ConstraintLayout) rootView;

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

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

      return new RoleListItemSelectBinding((ConstraintLayout) rootView, ivMembers, ivRoleHead,
          ivRoleHeadIcon, roleListItemSelect, selectedIcon, tvMembers, tvRoleName);
    }
    // Turns the numeric ID into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
