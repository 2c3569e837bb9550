/*
 * Binds the select_my_friend_list_item layout to typed references for five children plus its
 * ConstraintLayout root. inflate builds the tree and always returns through bind. bind resolves
 * headImage, nickName, selectedIcon, tvLabel and userName in that order. bind stops at the first
 * absent one with a NullPointerException naming its ID, so a returned binding has every field set.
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

public final class SelectMyFriendListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnlineHeadImageView headImage;

  @NonNull
  public final CustomStrokeTextView nickName;

  /**
   * bind assigns the cast root to this field without a lookup, so it and getRoot() are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout selectMyFriendListRoot;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final CustomStrokeTextView tvLabel;

  @NonNull
  public final CustomStrokeTextView userName;

  private SelectMyFriendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnlineHeadImageView headImage, @NonNull CustomStrokeTextView nickName,
      @NonNull ConstraintLayout selectMyFriendListRoot, @NonNull ImageView selectedIcon,
      @NonNull CustomStrokeTextView tvLabel, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.nickName = nickName;
    this.selectMyFriendListRoot = selectMyFriendListRoot;
    this.selectedIcon = selectedIcon;
    this.tvLabel = tvLabel;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMyFriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMyFriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root as the item itself. The parent only lends layout params, and
    // attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.select_my_friend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMyFriendListItemBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID in id before its lookup is what lets the code after this block report the
    // right view. For example, if tvLabel is absent, the break happens with id equal to
    // R.id.tvLabel, and userName is never looked up.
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

      // The root needs no lookup, but the cast throws ClassCastException when the layout root is
      // not a ConstraintLayout.
      ConstraintLayout selectMyFriendListRoot = (ConstraintLayout) rootView;

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      CustomStrokeTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new SelectMyFriendListItemBinding((ConstraintLayout) rootView, headImage, nickName,
          selectMyFriendListRoot, selectedIcon, tvLabel, userName);
    }
    // The resource name, rather than the bare integer, makes the message say which child of the
    // item layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
