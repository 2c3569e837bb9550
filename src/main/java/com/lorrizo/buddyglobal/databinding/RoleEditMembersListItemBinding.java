/*
 * Binds the role_edit_members_list_item layout to a CircleImageView, a stroke text view and the
 * root layout. bind checks headImage and userName by id, takes itemRoot straight from the root,
 * and throws on the first missing id.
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

public final class RoleEditMembersListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  /**
   * Same object as rootView and the getRoot result, so listeners set on either apply to one view.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CustomStrokeTextView userName;

  private RoleEditMembersListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImage, @NonNull ConstraintLayout itemRoot,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.itemRoot = itemRoot;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleEditMembersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleEditMembersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the item root, which bind requires; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.role_edit_members_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleEditMembersListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // The root is cast here instead of looked up because findChildViewById only searches
      // descendants. This cast throws ClassCastException if the root is not a ConstraintLayout,
      // but only after headImage was found.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new RoleEditMembersListItemBinding((ConstraintLayout) rootView, headImage, itemRoot,
          userName);
    }
    // For example, a missing userName gives a message ending in id/userName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
