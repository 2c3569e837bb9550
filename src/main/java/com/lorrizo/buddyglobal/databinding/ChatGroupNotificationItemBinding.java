/*
 * Gives typed fields for the chat_group_notification_item layout: two CustomStrokeTextView
 * children found by id, plus the root ConstraintLayout. bind creates the object only when both
 * children are present. Otherwise it throws a NullPointerException that names the missing id.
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

public final class ChatGroupNotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView content;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout groupChannelListItemRoot;

  @NonNull
  public final CustomStrokeTextView time;

  private ChatGroupNotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView content, @NonNull ConstraintLayout groupChannelListItemRoot,
      @NonNull CustomStrokeTextView time) {
    this.rootView = rootView;
    this.content = content;
    this.groupChannelListItemRoot = groupChannelListItemRoot;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGroupNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGroupNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_group_notification_item, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGroupNotificationItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // If content is absent, id stays R.id.content at the break and time is never searched.
      id = R.id.content;
      CustomStrokeTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so it cannot be reported missing; a root of another type throws
      // ClassCastException.
      ConstraintLayout groupChannelListItemRoot = (ConstraintLayout) rootView;

      id = R.id.time;
      CustomStrokeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ChatGroupNotificationItemBinding((ConstraintLayout) rootView, content,
          groupChannelListItemRoot, time);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
