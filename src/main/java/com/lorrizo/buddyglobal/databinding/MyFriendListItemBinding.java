/*
 * Holds typed references to the views of one inflated friend-list row so callers can reach them
 * without repeated lookups. Both inflate overloads inflate the row layout and pass it to bind.
 * bind looks up each required child in turn and either builds the holder or throws an exception
 * that names the first id it could not find. The root appears twice: privately through getRoot and
 * publicly as myFriendListRoot, and both refer to the same object.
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

public final class MyFriendListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnlineHeadImageView headImage;

  @NonNull
  public final ConstraintLayout myFriendListRoot;

  @NonNull
  public final CustomStrokeTextView nick;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final CustomStrokeTextView userName;

  private MyFriendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnlineHeadImageView headImage, @NonNull ConstraintLayout myFriendListRoot,
      @NonNull CustomStrokeTextView nick, @NonNull ImageView officalIcon,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.myFriendListRoot = myFriendListRoot;
    this.nick = nick;
    this.officalIcon = officalIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyFriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater build layout params from parent while
    // still returning the row itself rather than parent, so bind gets the row. Attaching is then
    // done by hand, and this needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_friend_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyFriendListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found.
    // For example, if nick is absent, control exits the label with id equal to R.id.nick.
    missingId: {
      id = R.id.headImage;
      OnlineHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of another type fails here with a
      // ClassCastException rather than with the missing-id message.
      ConstraintLayout myFriendListRoot = (ConstraintLayout) rootView;

      id = R.id.nick;
      CustomStrokeTextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new MyFriendListItemBinding((ConstraintLayout) rootView, headImage, myFriendListRoot,
          nick, officalIcon, userName);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form, ending for
    // example in id/nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
