/*
 * Binds the share_room_dialog_layout to a holder with the root ConstraintLayout, an inner
 * cslContent ConstraintLayout, four ImageViews and five LinearLayouts, one of which
 * (llShareToFeed) has no matching image field. inflate creates the tree and passes its root to
 * bind. bind searches the root's descendants for each id in declaration order and returns a holder
 * only when every view was found. Otherwise it throws a NullPointerException naming the first id
 * not found. Callers work with the public final fields directly, and getRoot returns the top view
 * that should be shown.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class ShareRoomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  /**
   * Never searched for: bind takes it from the root by cast, so cslRoot and getRoot() refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivCopyRoomCode;

  @NonNull
  public final ImageView ivMessageFriends;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCopyLink;

  @NonNull
  public final LinearLayout llCopyRoomCode;

  @NonNull
  public final LinearLayout llMessageFriends;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llShareToFeed;

  private ShareRoomDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ConstraintLayout cslRoot,
      @NonNull ImageView ivCopyLink, @NonNull ImageView ivCopyRoomCode,
      @NonNull ImageView ivMessageFriends, @NonNull ImageView ivMore,
      @NonNull LinearLayout llCopyLink, @NonNull LinearLayout llCopyRoomCode,
      @NonNull LinearLayout llMessageFriends, @NonNull LinearLayout llMore,
      @NonNull LinearLayout llShareToFeed) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.cslRoot = cslRoot;
    this.ivCopyLink = ivCopyLink;
    this.ivCopyRoomCode = ivCopyRoomCode;
    this.ivMessageFriends = ivMessageFriends;
    this.ivMore = ivMore;
    this.llCopyLink = llCopyLink;
    this.llCopyRoomCode = llCopyRoomCode;
    this.llMessageFriends = llMessageFriends;
    this.llMore = llMore;
    this.llShareToFeed = llShareToFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareRoomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareRoomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, a non-null parent only supplies layout params; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.share_room_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareRoomDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and jumps to the throw, with id still set
    // to the lookup that failed.
    missingId: {
      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up among its children; a root that is not
      // a ConstraintLayout throws ClassCastException at this cast, before the remaining lookups.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivCopyLink;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.ivCopyRoomCode;
      ImageView ivCopyRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyRoomCode == null) {
        break missingId;
      }

      // The resource id is iv_message_friends while the field is ivMessageFriends, so if this view
      // is absent the exception names iv_message_friends.
      id = R.id.iv_message_friends;
      ImageView ivMessageFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageFriends == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llCopyLink;
      LinearLayout llCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llCopyLink == null) {
        break missingId;
      }

      id = R.id.llCopyRoomCode;
      LinearLayout llCopyRoomCode = ViewBindings.findChildViewById(rootView, id);
      if (llCopyRoomCode == null) {
        break missingId;
      }

      id = R.id.llMessageFriends;
      LinearLayout llMessageFriends = ViewBindings.findChildViewById(rootView, id);
      if (llMessageFriends == null) {
        break missingId;
      }

      id = R.id.llMore;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.llShareToFeed;
      LinearLayout llShareToFeed = ViewBindings.findChildViewById(rootView, id);
      if (llShareToFeed == null) {
        break missingId;
      }

      return new ShareRoomDialogLayoutBinding((ConstraintLayout) rootView, cslContent, cslRoot,
          ivCopyLink, ivCopyRoomCode, ivMessageFriends, ivMore, llCopyLink, llCopyRoomCode,
          llMessageFriends, llMore, llShareToFeed);
    }
    // Example: if llMore is absent, id still holds R.id.llMore, getResourceName returns its full
    // package:id/llMore name, and llShareToFeed is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
