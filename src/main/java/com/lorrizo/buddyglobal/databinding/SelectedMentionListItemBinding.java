/*
 * Gives typed access to the selected_mention_list_item layout: its ConstraintLayout root and a
 * circular selected-friend image. inflate always ends in bind, which requires the image among the
 * root's children and throws with its resource name when it is absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class SelectedMentionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so headLayout and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout headLayout;

  @NonNull
  public final CircleImageView selectedFriendImage;

  private SelectedMentionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headLayout, @NonNull CircleImageView selectedFriendImage) {
    this.rootView = rootView;
    this.headLayout = headLayout;
    this.selectedFriendImage = selectedFriendImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedMentionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedMentionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_mention_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedMentionListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The root is reused as headLayout with no lookup, so the only way to fail here is a root
      // that is not a ConstraintLayout, which raises ClassCastException.
      ConstraintLayout headLayout = (ConstraintLayout) rootView;

      id = R.id.selected_friend_image;
      CircleImageView selectedFriendImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedFriendImage == null) {
        break missingId;
      }

      return new SelectedMentionListItemBinding((ConstraintLayout) rootView, headLayout,
          selectedFriendImage);
    }
    // Only the selected_friend_image lookup can break out, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
