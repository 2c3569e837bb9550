/*
 * Holds typed references to each view of one add-friend list row: avatar, several text fields, an
 * action button, a close icon, an official icon and a plain view. The inflate overloads build the
 * row from its layout and hand it to bind. bind checks ten children by id in a fixed order and
 * constructs the binding only when all of them are found. The root layout is reachable twice,
 * through getRoot and through AddFriendListRoot. A row layout that lacks any of these ids fails
 * inside bind with an exception naming the first absent id, so no caller ever sees a partly bound
 * row.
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

public final class AddFriendListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout AddFriendListRoot;

  @NonNull
  public final CustomStrokeTextView desc;

  @NonNull
  public final CustomStrokeTextView eventText;

  @NonNull
  public final CustomBtnWithLoading friendBtn;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomStrokeTextView nick;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast of their
   * own.
   */
  @NonNull
  public final View viewed;

  private AddFriendListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout AddFriendListRoot, @NonNull CustomStrokeTextView desc,
      @NonNull CustomStrokeTextView eventText, @NonNull CustomBtnWithLoading friendBtn,
      @NonNull CircleImageView headImage, @NonNull ImageView ivClose,
      @NonNull CustomStrokeTextView nick, @NonNull ImageView officalIcon,
      @NonNull CustomStrokeTextView title, @NonNull CustomStrokeTextView userName,
      @NonNull View viewed) {
    this.rootView = rootView;
    this.AddFriendListRoot = AddFriendListRoot;
    this.desc = desc;
    this.eventText = eventText;
    this.friendBtn = friendBtn;
    this.headImage = headImage;
    this.ivClose = ivClose;
    this.nick = nick;
    this.officalIcon = officalIcon;
    this.title = title;
    this.userName = userName;
    this.viewed = viewed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row that has no parent layout params, for callers that add the row
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_friend_list_item, parent, false);
    if (attachToParent) {
      // The row is added only when asked, and in that case a parent must be supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout AddFriendListRoot = (ConstraintLayout) rootView;

      id = R.id.desc;
      // findChildViewById searches below the root and returns null when the id is absent. Its
      // generic result is cast to the declared type, so a view with this id but a different class
      // fails with ClassCastException here.
      CustomStrokeTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.eventText;
      CustomStrokeTextView eventText = ViewBindings.findChildViewById(rootView, id);
      if (eventText == null) {
        break missingId;
      }

      id = R.id.friendBtn;
      CustomBtnWithLoading friendBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendBtn == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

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

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewed;
      View viewed = ViewBindings.findChildViewById(rootView, id);
      if (viewed == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null, which is why every field can be
      // declared NonNull.
      return new AddFriendListItemBinding((ConstraintLayout) rootView, AddFriendListRoot, desc,
          eventText, friendBtn, headImage, ivClose, nick, officalIcon, title, userName, viewed);
    }
    // id still holds the value set just before the failed lookup. For example, if both desc and
    // title are missing, the block exits at desc, so the message names desc and title is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
