/*
 * Inflates chat_share_downtown_room_item, or binds a view already built from it, and exposes the
 * ConstraintLayout root and one required ChatJoinDowntownRoomCardLayout child. Both inflate
 * overloads end in bind. bind returns a binding only if that child is found, and otherwise throws
 * NullPointerException with the id's resource name.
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
import com.lorrizo.buddyglobal.feature.im.view.ChatJoinDowntownRoomCardLayout;

public final class ChatShareDowntownRoomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatJoinDowntownRoomCardLayout cslShareDowntownRoomContent;

  private ChatShareDowntownRoomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatJoinDowntownRoomCardLayout cslShareDowntownRoomContent) {
    this.rootView = rootView;
    this.cslShareDowntownRoomContent = cslShareDowntownRoomContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatShareDowntownRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatShareDowntownRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for layout params. It is added to
    // parent only on request, and that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.chat_share_downtown_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatShareDowntownRoomItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cslShareDowntownRoomContent;
      // The generic lookup casts the found view to the card layout type. A view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      ChatJoinDowntownRoomCardLayout cslShareDowntownRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (cslShareDowntownRoomContent == null) {
        break missingId;
      }

      return new ChatShareDowntownRoomItemBinding((ConstraintLayout) rootView,
          cslShareDowntownRoomContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
