/*
 * Gives typed access to one group_chat_request_item row: an accept button with a loading state, an
 * ignore ImageView, an avatar and two text views. inflate creates the tree and hands its root to
 * bind. bind finds the five children by id and uses the root itself for cslRoot.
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

public final class GroupChatRequestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading acceptBtn;

  /**
   * Holds the same object as getRoot, because bind passes the cast root view for both rootView and
   * cslRoot.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView ignoreBtn;

  @NonNull
  public final CustomStrokeTextView requestDesc;

  @NonNull
  public final CircleImageView useravatar;

  @NonNull
  public final CustomStrokeTextView username;

  private GroupChatRequestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading acceptBtn, @NonNull ConstraintLayout cslRoot,
      @NonNull ImageView ignoreBtn, @NonNull CustomStrokeTextView requestDesc,
      @NonNull CircleImageView useravatar, @NonNull CustomStrokeTextView username) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.cslRoot = cslRoot;
    this.ignoreBtn = ignoreBtn;
    this.requestDesc = requestDesc;
    this.useravatar = useravatar;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatRequestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatRequestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind is given the row root and not the parent; a
    // non-null parent still sets the root's layout params.
    View root = inflater.inflate(R.layout.group_chat_request_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatRequestItemBinding bind(@NonNull View rootView) {
    int id;
    // The block's lookups run in order from acceptBtn to username. The first one that returns null
    // breaks out with id set to that view, so the later views are never searched.
    missingId: {
      id = R.id.acceptBtn;
      CustomBtnWithLoading acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      // The root is cast directly with no lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ignoreBtn;
      ImageView ignoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ignoreBtn == null) {
        break missingId;
      }

      id = R.id.requestDesc;
      CustomStrokeTextView requestDesc = ViewBindings.findChildViewById(rootView, id);
      if (requestDesc == null) {
        break missingId;
      }

      id = R.id.useravatar;
      CircleImageView useravatar = ViewBindings.findChildViewById(rootView, id);
      if (useravatar == null) {
        break missingId;
      }

      id = R.id.username;
      CustomStrokeTextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new GroupChatRequestItemBinding((ConstraintLayout) rootView, acceptBtn, cslRoot,
          ignoreBtn, requestDesc, useravatar, username);
    }
    // Example: if ignoreBtn and username are both absent, the break happens at ignoreBtn, so only
    // that resource is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
