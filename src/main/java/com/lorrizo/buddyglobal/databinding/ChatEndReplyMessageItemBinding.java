/*
 * Gives typed, final fields for the views of the chat_end_reply_message_item layout, so callers
 * avoid repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each child by id in a fixed order and calls the private constructor only after every
 * lookup succeeds. Because of that, each field is non-null for the life of the object. If a child
 * is absent, bind throws a NullPointerException that names its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatEndReplyMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout cslReplyMessage;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivBorderCover;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final View ivDivider;

  @NonNull
  public final FrameLayout linkPreview;

  @NonNull
  public final LinearLayoutCompat llMessage;

  /**
   * Refers to the same object as rootView, taken by cast rather than found by id.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final ExpandableTextView message;

  @NonNull
  public final ImageView messageLoading;

  @NonNull
  public final CustomStrokeTextView tvContent;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Private so that only bind can create an instance, which is what guarantees every field was
   * found before it is stored.
   */
  private ChatEndReplyMessageItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout cslReplyMessage, @NonNull FrameLayout flImage,
      @NonNull CircleImageView ivAvatar, @NonNull RoundedImageView ivBorderCover,
      @NonNull RoundedImageView ivCover, @NonNull View ivDivider,
      @NonNull FrameLayout linkPreview, @NonNull LinearLayoutCompat llMessage,
      @NonNull LinearLayoutCompat llRoot, @NonNull ExpandableTextView message,
      @NonNull ImageView messageLoading, @NonNull CustomStrokeTextView tvContent,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cslReplyMessage = cslReplyMessage;
    this.flImage = flImage;
    this.ivAvatar = ivAvatar;
    this.ivBorderCover = ivBorderCover;
    this.ivCover = ivCover;
    this.ivDivider = ivDivider;
    this.linkPreview = linkPreview;
    this.llMessage = llMessage;
    this.llRoot = llRoot;
    this.message = message;
    this.messageLoading = messageLoading;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEndReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEndReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind depends on that because it casts this view to LinearLayoutCompat. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.chat_end_reply_message_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEndReplyMessageItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: any failed lookup breaks out to the throwing code below it, and full success
    // returns from inside. The code after the block therefore runs only when a view is missing.
    missingId: {
      // Each id is stored before its lookup so that after a break it still holds the one that
      // failed. For example, if llMessage is absent, id is R.id.llMessage at the break, message
      // and the later views are never searched, and the error names llMessage.
      id = R.id.cslReplyMessage;
      ConstraintLayout cslReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (cslReplyMessage == null) {
        break missingId;
      }

      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBorderCover;
      RoundedImageView ivBorderCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      View ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.linkPreview;
      FrameLayout linkPreview = ViewBindings.findChildViewById(rootView, id);
      if (linkPreview == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayoutCompat llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      // No lookup is needed since llRoot is the root itself, so it can never be reported missing;
      // a root of another type fails this cast with ClassCastException instead.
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

      id = R.id.tvContent;
      CustomStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so all constructor arguments are
      // non-null.
      return new ChatEndReplyMessageItemBinding((LinearLayoutCompat) rootView, cslReplyMessage,
          flImage, ivAvatar, ivBorderCover, ivCover, ivDivider, linkPreview, llMessage, llRoot,
          message, messageLoading, tvContent, tvTitle);
    }
    // Turns the numeric id into its package:type/entry resource name so the error text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
