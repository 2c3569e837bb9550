/*
 * Binds the chat_manage_ultra_group_member_activity view tree, rooted at a ConstraintLayout, to
 * eleven typed child fields. inflate builds the tree from the layout resource and always finishes
 * by calling bind. bind looks each child up by id in a fixed order and only constructs the binding
 * once all eleven are present. A missing child ends bind with a NullPointerException that carries
 * that child's resource name.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.buddyglobal.R;

public final class ChatManageUltraGroupMemberActivityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorBlackMask;

  @NonNull
  public final OnlineHeadImageView headImage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ConstraintLayout layoutAddOrRemoveRole;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager are not set in this
   * class.
   */
  @NonNull
  public final RecyclerView rvRoleLists;

  @NonNull
  public final CustomActionBar toolBar;

  @NonNull
  public final CustomStrokeTextView tvBan;

  @NonNull
  public final CustomStrokeTextView tvEmojiRoles;

  @NonNull
  public final CustomStrokeTextView tvManage;

  @NonNull
  public final CustomStrokeTextView tvTimeOut;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Reached only from bind, which passes a non-null view for every parameter.
   */
  private ChatManageUltraGroupMemberActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView colorBlackMask, @NonNull OnlineHeadImageView headImage,
      @NonNull ImageView ivAdd, @NonNull ConstraintLayout layoutAddOrRemoveRole,
      @NonNull RecyclerView rvRoleLists, @NonNull CustomActionBar toolBar,
      @NonNull CustomStrokeTextView tvBan, @NonNull CustomStrokeTextView tvEmojiRoles,
      @NonNull CustomStrokeTextView tvManage, @NonNull CustomStrokeTextView tvTimeOut,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.colorBlackMask = colorBlackMask;
    this.headImage = headImage;
    this.ivAdd = ivAdd;
    this.layoutAddOrRemoveRole = layoutAddOrRemoveRole;
    this.rvRoleLists = rvRoleLists;
    this.toolBar = toolBar;
    this.tvBan = tvBan;
    this.tvEmojiRoles = tvEmojiRoles;
    this.tvManage = tvManage;
    this.tvTimeOut = tvTimeOut;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatManageUltraGroupMemberActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller then places getRoot into its
    // container, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatManageUltraGroupMemberActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Instead the root is added by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_manage_ultra_group_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatManageUltraGroupMemberActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id sits outside this labeled block, so after a break it still names the child that was not
    // found. For example, if ivAdd is absent, id is R.id.ivAdd.
    missingId: {
      // When several children are absent, the earliest in this order is the one reported. For
      // example, toolBar is reported before tvBan.
      id = R.id.colorBlackMask;
      ImageView colorBlackMask = ViewBindings.findChildViewById(rootView, id);
      if (colorBlackMask == null) {
        break missingId;
      }

      id = R.id.headImage;
      OnlineHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.layoutAddOrRemoveRole;
      ConstraintLayout layoutAddOrRemoveRole = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddOrRemoveRole == null) {
        break missingId;
      }

      id = R.id.rvRoleLists;
      RecyclerView rvRoleLists = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleLists == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvBan;
      CustomStrokeTextView tvBan = ViewBindings.findChildViewById(rootView, id);
      if (tvBan == null) {
        break missingId;
      }

      id = R.id.tvEmojiRoles;
      CustomStrokeTextView tvEmojiRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiRoles == null) {
        break missingId;
      }

      id = R.id.tvManage;
      CustomStrokeTextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvTimeOut;
      CustomStrokeTextView tvTimeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeOut == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ChatManageUltraGroupMemberActivityBinding((ConstraintLayout) rootView,
          colorBlackMask, headImage, ivAdd, layoutAddOrRemoveRole, rvRoleLists, toolBar, tvBan,
          tvEmojiRoles, tvManage, tvTimeOut, userName);
    }
    // The numeric id becomes a name of the form package:id/entry, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
