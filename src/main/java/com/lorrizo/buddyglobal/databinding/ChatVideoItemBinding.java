/*
 * Gives typed access to the views of the chat_video_item layout: the thumbnail, duration text,
 * play and status icons, a text for an illegal message, and two constraint barriers. The inflate
 * overloads create the tree and pass it to bind. bind looks up seven children by id and treats the
 * root as the image layout. It returns only when all of them exist, and otherwise throws with the
 * first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatVideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout chatImageLayout;

  @NonNull
  public final RoundedImageView chatVideo;

  @NonNull
  public final CustomStrokeTextView chatVideoDuration;

  @NonNull
  public final ImageView chatVideoPlayBtn;

  @NonNull
  public final ImageView chatVideoStatus;

  @NonNull
  public final CustomStrokeTextView illegalMessage;

  @NonNull
  public final Barrier leftBarrier;

  private ChatVideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull ConstraintLayout chatImageLayout, @NonNull RoundedImageView chatVideo,
      @NonNull CustomStrokeTextView chatVideoDuration, @NonNull ImageView chatVideoPlayBtn,
      @NonNull ImageView chatVideoStatus, @NonNull CustomStrokeTextView illegalMessage,
      @NonNull Barrier leftBarrier) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.chatImageLayout = chatImageLayout;
    this.chatVideo = chatVideo;
    this.chatVideoDuration = chatVideoDuration;
    this.chatVideoPlayBtn = chatVideoPlayBtn;
    this.chatVideoStatus = chatVideoStatus;
    this.illegalMessage = illegalMessage;
    this.leftBarrier = leftBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must not be
    // null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.chat_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The barrier is checked before the root is cast below. So a tree that lacks the barrier
      // throws the missing-view NullPointerException, not a ClassCastException, even if its root
      // is not a ConstraintLayout.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The root is cast here, after the barrier check, and again in the constructor call. Both
      // casts refer to the same object.
      ConstraintLayout chatImageLayout = (ConstraintLayout) rootView;

      id = R.id.chatVideo;
      // If a view with this id exists but is not a RoundedImageView, the generic result fails the
      // assignment with ClassCastException.
      RoundedImageView chatVideo = ViewBindings.findChildViewById(rootView, id);
      if (chatVideo == null) {
        break missingId;
      }

      id = R.id.chatVideoDuration;
      CustomStrokeTextView chatVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (chatVideoDuration == null) {
        break missingId;
      }

      id = R.id.chatVideoPlayBtn;
      ImageView chatVideoPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatVideoPlayBtn == null) {
        break missingId;
      }

      id = R.id.chatVideoStatus;
      ImageView chatVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatVideoStatus == null) {
        break missingId;
      }

      id = R.id.illegalMessage;
      CustomStrokeTextView illegalMessage = ViewBindings.findChildViewById(rootView, id);
      if (illegalMessage == null) {
        break missingId;
      }

      id = R.id.leftBarrier;
      // This is the last lookup, so with all seven ids present the code reaches the constructor.
      // If only this one is absent, the message names leftBarrier.
      Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      return new ChatVideoItemBinding((ConstraintLayout) rootView, barrier, chatImageLayout,
          chatVideo, chatVideoDuration, chatVideoPlayBtn, chatVideoStatus, illegalMessage,
          leftBarrier);
    }
    // id still holds the resource id of the lookup that failed. For example, if chatVideoStatus is
    // absent, illegalMessage and leftBarrier are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
