/*
 * Gives typed access to the views of the chat_item_container_end layout: a circular image, text
 * views, spacers, a loading image, a translating row and a ViewStub. inflate builds the tree and
 * hands its root to bind. bind checks ten children by id in field order and casts the root for
 * itemRoot. Only then does it call the private constructor. Any absent child stops bind with a
 * NullPointerException that names it, so every field of a returned binding is set.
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

public final class ChatItemContainerEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardMessageLoading;

  /**
   * Space here is the androidx legacy widget, not android.widget.Space. If the view with this id
   * is another class, the assignment in bind throws ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public final Space chatSpaceImage;

  @NonNull
  public final Space chatSpaceTime;

  @NonNull
  public final LinearLayoutCompat detailView;

  @NonNull
  public final CircleImageView headImage;

  /**
   * The root itself, assigned in bind without a lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivTranslatingIcon;

  @NonNull
  public final LinearLayout layoutTranslating;

  /**
   * Holds the stub as it was found. After ViewStub.inflate replaces the stub in the tree, this
   * field still points at the detached stub and not at the inflated view.
   */
  @NonNull
  public final ViewStub newMessage;

  @NonNull
  public final CustomStrokeTextView time;

  @NonNull
  public final CustomStrokeTextView tvTranslating;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so none of these arguments is
   * null.
   */
  private ChatItemContainerEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardMessageLoading, @NonNull Space chatSpaceImage,
      @NonNull Space chatSpaceTime, @NonNull LinearLayoutCompat detailView,
      @NonNull CircleImageView headImage, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView ivTranslatingIcon, @NonNull LinearLayout layoutTranslating,
      @NonNull ViewStub newMessage, @NonNull CustomStrokeTextView time,
      @NonNull CustomStrokeTextView tvTranslating) {
    this.rootView = rootView;
    this.cardMessageLoading = cardMessageLoading;
    this.chatSpaceImage = chatSpaceImage;
    this.chatSpaceTime = chatSpaceTime;
    this.detailView = detailView;
    this.headImage = headImage;
    this.itemRoot = itemRoot;
    this.ivTranslatingIcon = ivTranslatingIcon;
    this.layoutTranslating = layoutTranslating;
    this.newMessage = newMessage;
    this.time = time;
    this.tvTranslating = tvTranslating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemContainerEndBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout params until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemContainerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root bound below is this layout's own root; the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.chat_item_container_end, parent, false);
    // A null parent together with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemContainerEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardMessageLoading;
      ImageView cardMessageLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardMessageLoading == null) {
        break missingId;
      }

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

      // This cast is reached only if the five lookups above it succeed. With a wrong root class
      // and one of those children missing, the missing child is reported instead of a
      // ClassCastException.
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

      id = R.id.tvTranslating;
      CustomStrokeTextView tvTranslating = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslating == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and itemRoot are the same object.
      return new ChatItemContainerEndBinding((ConstraintLayout) rootView, cardMessageLoading,
          chatSpaceImage, chatSpaceTime, detailView, headImage, itemRoot, ivTranslatingIcon,
          layoutTranslating, newMessage, time, tvTranslating);
    }
    // If headImage and time were both missing, id stopped at R.id.headImage, so the message names
    // only headImage. time would surface only once headImage is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
