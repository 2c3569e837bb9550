/*
 * Inflates chat_start_reply_message_item, or binds a view already built from it, and exposes the
 * root plus twelve views as public final fields. bind looks up eleven children by id in a fixed
 * order and takes the twelfth field from the root itself. It builds the binding only after every
 * lookup succeeds; a missing child ends in a NullPointerException naming its id. The two inflate
 * overloads differ only in whether a parent is supplied and whether the result is added to it.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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

public final class ChatStartReplyMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslReplyMessage;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivBorderCover;

  @NonNull
  public final RoundedImageView ivCover;

  /**
   * Declared as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View ivDivider;

  @NonNull
  public final FrameLayout linkPreview;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final ExpandableTextView message;

  @NonNull
  public final CustomStrokeTextView tvContent;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Private, so callers get instances only through bind or inflate, which pass views that were
   * actually found.
   */
  private ChatStartReplyMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslReplyMessage, @NonNull ConstraintLayout cslRoot,
      @NonNull FrameLayout flImage, @NonNull CircleImageView ivAvatar,
      @NonNull RoundedImageView ivBorderCover, @NonNull RoundedImageView ivCover,
      @NonNull View ivDivider, @NonNull FrameLayout linkPreview,
      @NonNull LinearLayoutCompat llMessage, @NonNull ExpandableTextView message,
      @NonNull CustomStrokeTextView tvContent, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cslReplyMessage = cslReplyMessage;
    this.cslRoot = cslRoot;
    this.flImage = flImage;
    this.ivAvatar = ivAvatar;
    this.ivBorderCover = ivBorderCover;
    this.ivCover = ivCover;
    this.ivDivider = ivDivider;
    this.linkPreview = linkPreview;
    this.llMessage = llMessage;
    this.message = message;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatStartReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatStartReplyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent is, so parent only shapes layout params. The
    // explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_start_reply_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatStartReplyMessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id equal to the view that was
    // not found. The lines after the block use it to build the message.
    missingId: {
      id = R.id.cslReplyMessage;
      ConstraintLayout cslReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (cslReplyMessage == null) {
        break missingId;
      }

      // This cast runs after the cslReplyMessage lookup. A layout missing cslReplyMessage reports
      // that id, while one that has it but a non-ConstraintLayout root throws ClassCastException
      // here.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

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
      // ivBorderCover and ivCover share the RoundedImageView type but use separate ids; only id
      // and class are checked, never which is which.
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

      id = R.id.message;
      // Lookups are ordered, so only the first missing view is reported. If message and tvTitle
      // are both absent, the exception names message and tvTitle is never searched for.
      ExpandableTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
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

      return new ChatStartReplyMessageItemBinding((ConstraintLayout) rootView, cslReplyMessage,
          cslRoot, flImage, ivAvatar, ivBorderCover, ivCover, ivDivider, linkPreview, llMessage,
          message, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses getResourceName, so it shows the package:type/entry name rather than a raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
