/*
 * Gives typed access to the views of the chat_image_item layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id, in the order of
 * the fields, and builds the object only after every lookup succeeds. getRoot returns that same
 * root, and every public field is final, so a binding stays tied to the tree it was made from.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class ChatImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing itself; it only supplies a position worked out from the views it
   * references in the layout.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final ImageView chatImageError;

  /**
   * bind fills this with the root itself rather than a child, so it is the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout chatImageLayout;

  @NonNull
  public final ImageView chatImageLoading;

  @NonNull
  public final View chatImageWhiteMask;

  private ChatImageItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ImageView chatImage, @NonNull ImageView chatImageError,
      @NonNull ConstraintLayout chatImageLayout, @NonNull ImageView chatImageLoading,
      @NonNull View chatImageWhiteMask) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.chatImage = chatImage;
    this.chatImageError = chatImageError;
    this.chatImageLayout = chatImageLayout;
    this.chatImageLoading = chatImageLoading;
    this.chatImageWhiteMask = chatImageWhiteMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive layout params from, so the root's own
    // layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching waits for the next step, so bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.chat_image_item, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatImageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.chatImage;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.chatImageError;
      ImageView chatImageError = ViewBindings.findChildViewById(rootView, id);
      if (chatImageError == null) {
        break missingId;
      }

      // This is a cast, not a lookup. It comes after three lookups, so a wrong root class with a
      // missing barrier reports the missing id first. With those three present, a wrong root class
      // throws ClassCastException here.
      ConstraintLayout chatImageLayout = (ConstraintLayout) rootView;

      id = R.id.chatImageLoading;
      ImageView chatImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (chatImageLoading == null) {
        break missingId;
      }

      id = R.id.chatImageWhiteMask;
      View chatImageWhiteMask = ViewBindings.findChildViewById(rootView, id);
      if (chatImageWhiteMask == null) {
        break missingId;
      }

      return new ChatImageItemBinding((ConstraintLayout) rootView, barrier, chatImage,
          chatImageError, chatImageLayout, chatImageLoading, chatImageWhiteMask);
    }
    // id still holds the lookup that failed. If chatImage and chatImageLoading were both absent,
    // the message would name chatImage, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
