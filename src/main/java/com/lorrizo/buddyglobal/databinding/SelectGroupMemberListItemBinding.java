/*
 * Binds the select_group_member_list_item layout, whose root is a ConstraintLayout, to typed
 * references for eight of its children plus the root. The inflate overloads build the view tree
 * and always end in bind. An already inflated view can also go straight to bind. bind resolves the
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find,
 * so a binding it returns never holds a null view. Past construction the instance keeps only these
 * final references.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectGroupMemberListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayoutCompat layoutLabel;

  @NonNull
  public final CustomStrokeTextView nickName;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final RecyclerView rvRoleLabels;

  /**
   * No lookup fills this field: bind passes the cast root view here and as rootView, so this field
   * and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout selectMyFriendListRoot;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final CustomStrokeTextView userName;

  private SelectGroupMemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImage, @NonNull ImageView ivRightIcon,
      @NonNull LinearLayoutCompat layoutLabel, @NonNull CustomStrokeTextView nickName,
      @NonNull ImageView officalIcon, @NonNull RecyclerView rvRoleLabels,
      @NonNull ConstraintLayout selectMyFriendListRoot, @NonNull ImageView selectedIcon,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.ivRightIcon = ivRightIcon;
    this.layoutLabel = layoutLabel;
    this.nickName = nickName;
    this.officalIcon = officalIcon;
    this.rvRoleLabels = rvRoleLabels;
    this.selectMyFriendListRoot = selectMyFriendListRoot;
    this.selectedIcon = selectedIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it.
    // attachToParent is not forwarded, so inflate returns the item root rather than the parent,
    // and the addView below attaches it only on request. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.select_group_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupMemberListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id naming the view that
    // was absent. For example, with headImage found but ivRightIcon missing, the break happens at
    // the second check and id is R.id.ivRightIcon at the throw.
    missingId: {
      id = R.id.headImage;
      // findChildViewById searches the children of rootView, not rootView itself, so a child must
      // carry this ID for the lookup to succeed.
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.layoutLabel;
      LinearLayoutCompat layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.nickName;
      CustomStrokeTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.rvRoleLabels;
      RecyclerView rvRoleLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleLabels == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-ID error below.
      ConstraintLayout selectMyFriendListRoot = (ConstraintLayout) rootView;

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new SelectGroupMemberListItemBinding((ConstraintLayout) rootView, headImage,
          ivRightIcon, layoutLabel, nickName, officalIcon, rvRoleLabels, selectMyFriendListRoot,
          selectedIcon, userName);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the layout child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
