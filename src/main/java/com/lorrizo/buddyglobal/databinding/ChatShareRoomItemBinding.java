/*
 * Inflates chat_share_room_item, or binds a view already built from it, and exposes the
 * ConstraintLayout root and its single ChatJoinRoomCardLayout child. bind is the only place
 * instances are built: it either finds the child by id or throws NullPointerException naming the
 * missing id.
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

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.im.view.ChatJoinRoomCardLayout;

public final class ChatShareRoomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatJoinRoomCardLayout cslShareRoomContent;

  private ChatShareRoomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatJoinRoomCardLayout cslShareRoomContent) {
    this.rootView = rootView;
    this.cslShareRoomContent = cslShareRoomContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatShareRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatShareRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params. addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_share_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatShareRoomItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cslShareRoomContent;
      ChatJoinRoomCardLayout cslShareRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (cslShareRoomContent == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of another type throws
      // ClassCastException here.
      return new ChatShareRoomItemBinding((ConstraintLayout) rootView, cslShareRoomContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
