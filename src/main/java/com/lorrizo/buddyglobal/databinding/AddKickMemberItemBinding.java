/*
 * Binds one member row with an add button, avatar, nickname and user name texts and an official
 * icon, exposing each as a typed field. The inflate overloads inflate the row layout and hand its
 * root to bind. bind resolves the children by id in field order, casts the root part-way through,
 * and throws with the first missing id's name instead of returning a partial binding.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddKickMemberItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btnAdd;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final CustomStrokeTextView nickName;

  @NonNull
  public final ImageView officalIcon;

  /**
   * Refers to the same object as rootView. bind obtains it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout selectMyFriendListRoot;

  @NonNull
  public final CustomStrokeTextView userName;

  private AddKickMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btnAdd, @NonNull CircleImageView headImage,
      @NonNull CustomStrokeTextView nickName, @NonNull ImageView officalIcon,
      @NonNull ConstraintLayout selectMyFriendListRoot, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.headImage = headImage;
    this.nickName = nickName;
    this.officalIcon = officalIcon;
    this.selectMyFriendListRoot = selectMyFriendListRoot;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddKickMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddKickMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.add_kick_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddKickMemberItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAdd;
      CustomBtnWithLoading btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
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

      // This cast comes after four lookups, so with a non-ConstraintLayout root a missing btnAdd
      // is still reported first. Otherwise the cast throws ClassCastException before userName is
      // checked.
      ConstraintLayout selectMyFriendListRoot = (ConstraintLayout) rootView;

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Constructed only when all five child lookups returned non-null.
      return new AddKickMemberItemBinding((ConstraintLayout) rootView, btnAdd, headImage, nickName,
          officalIcon, selectMyFriendListRoot, userName);
    }
    // For example, if nickName and userName are both absent, the block exits at nickName, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
