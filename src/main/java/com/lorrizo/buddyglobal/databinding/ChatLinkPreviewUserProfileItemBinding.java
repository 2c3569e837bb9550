/*
 * Binds the chat_link_preview_user_profile_item layout's root and four children, toHeadImage,
 * userName, userNick and view, to typed fields. inflate creates the tree and hands its root to
 * bind. bind checks each child by id in that order and throws a NullPointerException naming the
 * first id absent, so only a binding with every field non-null is returned.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatLinkPreviewUserProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView toHeadImage;

  @NonNull
  public final CustomStrokeTextView userName;

  @NonNull
  public final CustomStrokeTextView userNick;

  /**
   * Typed as CustomStrokeTextView, so the view under this id must be one, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final CustomStrokeTextView view;

  private ChatLinkPreviewUserProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView toHeadImage, @NonNull CustomStrokeTextView userName,
      @NonNull CustomStrokeTextView userNick, @NonNull CustomStrokeTextView view) {
    this.rootView = rootView;
    this.toHeadImage = toHeadImage;
    this.userName = userName;
    this.userNick = userNick;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLinkPreviewUserProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root to parent itself when attachToParent is
   * true, so that case needs a non-null parent.
   */
  @NonNull
  public static ChatLinkPreviewUserProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_link_preview_user_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLinkPreviewUserProfileItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A failed check breaks to the code after this block; only a full pass reaches the return, and
    // it never touches the error path.
    missingId: {
      id = R.id.toHeadImage;
      CircleImageView toHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (toHeadImage == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNick;
      CustomStrokeTextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.view;
      CustomStrokeTextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout here means a root of another type fails with a
      // ClassCastException, not with the missing-view message.
      return new ChatLinkPreviewUserProfileItemBinding((ConstraintLayout) rootView, toHeadImage,
          userName, userNick, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
