/*
 * Gives typed access to the views of the role_list_item_delete layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind finds each required child by ID and throws
 * on the first one that is absent, so only a complete set of views reaches the private
 * constructor. getRoot and roleListItemManage return the same root ConstraintLayout.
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

public final class RoleListItemDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout RoleLayout;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ConstraintLayout roleListItemManage;

  @NonNull
  public final CustomStrokeTextView tvRoleName;

  /**
   * Private, so every instance comes from bind with all of its views already found.
   */
  private RoleListItemDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout RoleLayout, @NonNull ImageView ivDelete,
      @NonNull ConstraintLayout roleListItemManage, @NonNull CustomStrokeTextView tvRoleName) {
    this.rootView = rootView;
    this.RoleLayout = RoleLayout;
    this.ivDelete = ivDelete;
    this.roleListItemManage = roleListItemManage;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleListItemDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleListItemDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, and the view is added by hand below. Passing
    // true for attachToParent with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.role_list_item_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleListItemDeleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id tracks the lookup in progress, so after a break it names the missing view. If
      // RoleLayout is found but ivDelete is not, the message carries ivDelete's resource name.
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

      // The root itself serves as this view, so it needs no lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout roleListItemManage = (ConstraintLayout) rootView;

      id = R.id.tvRoleName;
      CustomStrokeTextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      return new RoleListItemDeleteBinding((ConstraintLayout) rootView, RoleLayout, ivDelete,
          roleListItemManage, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
