/*
 * Binds the select_my_friend_land_list_item layout to typed references for five children plus the
 * ConstraintLayout root. inflate builds the tree and always returns through bind. bind looks up
 * headImage, nickName, officalIcon, selectedIcon and userName in that order. The first one it
 * cannot find produces a NullPointerException naming its ID, so a returned binding has no null
 * fields.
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
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.buddyglobal.R;

public final class SelectMyFriendLandListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnlineHeadImageView headImage;

  @NonNull
  public final CustomStrokeTextView nickName;

  @NonNull
  public final ImageView officalIcon;

  /**
   * Filled with the cast root, not by an ID lookup, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout selectMyFriendListRoot;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final CustomStrokeTextView userName;

  private SelectMyFriendLandListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnlineHeadImageView headImage, @NonNull CustomStrokeTextView nickName,
      @NonNull ImageView officalIcon, @NonNull ConstraintLayout selectMyFriendListRoot,
      @NonNull ImageView selectedIcon, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.nickName = nickName;
    this.officalIcon = officalIcon;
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
  public static SelectMyFriendLandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMyFriendLandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, since false is always passed here. When
    // attachToParent is true, the root is added by the addView below, and a null parent then fails
    // at that call.
    View root = inflater.inflate(R.layout.select_my_friend_land_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMyFriendLandListItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after any break it identifies the absent view. If
    // officalIcon is missing, the later lookups never run and the message names officalIcon.
    missingId: {
      id = R.id.headImage;
      OnlineHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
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

      // There is no null check because the root always exists. A root of any other type throws
      // ClassCastException at this cast.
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

      return new SelectMyFriendLandListItemBinding((ConstraintLayout) rootView, headImage, nickName,
          officalIcon, selectMyFriendListRoot, selectedIcon, userName);
    }
    // The resource name, in package:type/entry form, is appended so the failure names the missing
    // child. The exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
