/*
 * Binds the chat_end_item layout: a LinearLayoutCompat root holding an image container, a link
 * preview frame, an expandable message text and a loading image. Both inflate overloads end in
 * bind. bind requires all four children and throws naming the first missing id. llRoot is the root
 * itself, so it and getRoot return the same object.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatEndItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat chatImageLayout;

  @NonNull
  public final FrameLayout linkPreview;

  /**
   * Refers to the same LinearLayoutCompat as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final ExpandableTextView message;

  @NonNull
  public final ImageView messageLoading;

  private ChatEndItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat chatImageLayout, @NonNull FrameLayout linkPreview,
      @NonNull LinearLayoutCompat llRoot, @NonNull ExpandableTextView message,
      @NonNull ImageView messageLoading) {
    this.rootView = rootView;
    this.chatImageLayout = chatImageLayout;
    this.linkPreview = linkPreview;
    this.llRoot = llRoot;
    this.message = message;
    this.messageLoading = messageLoading;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so layout params come from the parent, then attaches through addView only
    // if requested. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.chat_end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEndItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Children are checked in the order chatImageLayout, linkPreview, message, messageLoading. Any
    // break skips construction and goes to the throw with id on the failing child.
    missingId: {
      id = R.id.chatImageLayout;
      LinearLayoutCompat chatImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatImageLayout == null) {
        break missingId;
      }

      id = R.id.linkPreview;
      FrameLayout linkPreview = ViewBindings.findChildViewById(rootView, id);
      if (linkPreview == null) {
        break missingId;
      }

      // This cast is made between lookups. A root that is not a LinearLayoutCompat throws
      // ClassCastException after chatImageLayout and linkPreview are found but before message is
      // searched.
      LinearLayoutCompat llRoot = (LinearLayoutCompat) rootView;

      id = R.id.message;
      ExpandableTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageLoading;
      ImageView messageLoading = ViewBindings.findChildViewById(rootView, id);
      if (messageLoading == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ChatEndItemBinding((LinearLayoutCompat) rootView, chatImageLayout, linkPreview,
          llRoot, message, messageLoading);
    }
    // The message names the first missing child, for example messageLoading when the other three
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
