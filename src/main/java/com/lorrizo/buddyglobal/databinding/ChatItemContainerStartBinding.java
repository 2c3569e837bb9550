/*
 * Gives typed access to the views of the chat_item_container_start layout: a circular image, text
 * views including toUserName and icBot, spacers, a translating row, an inner msgItem layout and a
 * ViewStub. inflate builds the tree and passes its root to bind. bind checks twelve children by id
 * in field order and casts the root for itemRoot. If any child is absent, bind throws a
 * NullPointerException naming that id, so the private constructor only ever receives a full set of
 * views.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatItemContainerStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The androidx legacy Space, not android.widget.Space. The layout must declare this class, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space chatSpaceImage;

  @NonNull
  public final Space chatSpaceTime;

  @NonNull
  public final LinearLayoutCompat detailView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final CustomStrokeTextView icBot;

  /**
   * Filled with the root itself in bind, so it matches getRoot.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivTranslatingIcon;

  @NonNull
  public final LinearLayout layoutTranslating;

  /**
   * A ConstraintLayout found by id among the children, separate from itemRoot, which is the root.
   */
  @NonNull
  public final ConstraintLayout msgItem;

  /**
   * Holds the stub as found. After ViewStub.inflate swaps it out of the tree, this field still
   * refers to the detached stub.
   */
  @NonNull
  public final ViewStub newMessage;

  @NonNull
  public final CustomStrokeTextView time;

  @NonNull
  public final CustomStrokeTextView toUserName;

  @NonNull
  public final CustomStrokeTextView tvTranslating;

  /**
   * Called only from bind after all twelve lookups succeed, so each argument is non-null.
   */
  private ChatItemContainerStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space chatSpaceImage, @NonNull Space chatSpaceTime,
      @NonNull LinearLayoutCompat detailView, @NonNull CircleImageView headImage,
      @NonNull CustomStrokeTextView icBot, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView ivTranslatingIcon, @NonNull LinearLayout layoutTranslating,
      @NonNull ConstraintLayout msgItem, @NonNull ViewStub newMessage,
      @NonNull CustomStrokeTextView time, @NonNull CustomStrokeTextView toUserName,
      @NonNull CustomStrokeTextView tvTranslating) {
    this.rootView = rootView;
    this.chatSpaceImage = chatSpaceImage;
    this.chatSpaceTime = chatSpaceTime;
    this.detailView = detailView;
    this.headImage = headImage;
    this.icBot = icBot;
    this.itemRoot = itemRoot;
    this.ivTranslatingIcon = ivTranslatingIcon;
    this.layoutTranslating = layoutTranslating;
    this.msgItem = msgItem;
    this.newMessage = newMessage;
    this.time = time;
    this.toUserName = toUserName;
    this.tvTranslating = tvTranslating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemContainerStartBinding inflate(@NonNull LayoutInflater inflater) {
    // The view returned has no parent, so layout_ attributes on its root take no effect until it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemContainerStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot is false so the returned view is
    // the layout root that bind expects, not the parent.
    View root = inflater.inflate(R.layout.chat_item_container_start, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemContainerStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chatSpaceImage;
      Space chatSpaceImage = ViewBindings.findChildViewById(rootView, id);
      if (chatSpaceImage == null) {
        break missingId;
      }

      id = R.id.chatSpaceTime;
      Space chatSpaceTime = ViewBindings.findChildViewById(rootView, id);
      if (chatSpaceTime == null) {
        break missingId;
      }

      id = R.id.detailView;
      LinearLayoutCompat detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.icBot;
      CustomStrokeTextView icBot = ViewBindings.findChildViewById(rootView, id);
      if (icBot == null) {
        break missingId;
      }

      // Reached after five lookups. A root of the wrong class with any of those children missing
      // reports the missing id; otherwise this cast throws ClassCastException.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.ivTranslatingIcon;
      ImageView ivTranslatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslatingIcon == null) {
        break missingId;
      }

      id = R.id.layoutTranslating;
      LinearLayout layoutTranslating = ViewBindings.findChildViewById(rootView, id);
      if (layoutTranslating == null) {
        break missingId;
      }

      id = R.id.msgItem;
      // The lookup is typed as ConstraintLayout. A view of another class under this id throws
      // ClassCastException on assignment instead of breaking out with the missing id.
      ConstraintLayout msgItem = ViewBindings.findChildViewById(rootView, id);
      if (msgItem == null) {
        break missingId;
      }

      id = R.id.newMessage;
      ViewStub newMessage = ViewBindings.findChildViewById(rootView, id);
      if (newMessage == null) {
        break missingId;
      }

      id = R.id.time;
      CustomStrokeTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toUserName;
      CustomStrokeTextView toUserName = ViewBindings.findChildViewById(rootView, id);
      if (toUserName == null) {
        break missingId;
      }

      id = R.id.tvTranslating;
      CustomStrokeTextView tvTranslating = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslating == null) {
        break missingId;
      }

      return new ChatItemContainerStartBinding((ConstraintLayout) rootView, chatSpaceImage,
          chatSpaceTime, detailView, headImage, icBot, itemRoot, ivTranslatingIcon,
          layoutTranslating, msgItem, newMessage, time, toUserName, tvTranslating);
    }
    // For a root lacking both icBot and toUserName, id was left at R.id.icBot, the earlier check,
    // so only icBot appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
