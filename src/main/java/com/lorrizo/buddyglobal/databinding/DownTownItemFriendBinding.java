/*
 * Binds the down_town_item_friend layout. inflate creates the view tree, and bind finds the avatar
 * and name views under its root and stores them with the root. The root fills two fields: cslRoot
 * and the private rootView hold the same ConstraintLayout, so cslRoot and getRoot() return one
 * object. If ivAvatar or name is absent, bind throws a NullPointerException naming that id.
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

public final class DownTownItemFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CustomStrokeTextView name;

  private DownTownItemFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull CircleImageView ivAvatar,
      @NonNull CustomStrokeTextView name) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivAvatar = ivAvatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownTownItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownTownItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.down_town_item_friend, parent, false);
    // attachToParent true requires a non-null parent, since parent.addView is then called
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownTownItemFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cslRoot is not looked up by id; the root itself is used. This cast runs before any lookup,
      // so a root of another type fails here with ClassCastException.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new DownTownItemFriendBinding((ConstraintLayout) rootView, cslRoot, ivAvatar, name);
    }
    // Reached only after a break, with id holding ivAvatar or name, whichever was checked first
    // and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
