/*
 * Gives typed access to the views of the chat_welcome_message_item layout, a channel icon with a
 * title and message text. The inflate overloads build the tree and hand it to bind. bind finds the
 * three children by id, then uses the root itself as welcomeItemRoot. It throws for the first
 * child that is missing.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatWelcomeMessageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final CustomStrokeTextView tvWelcomeMessage;

  @NonNull
  public final CustomStrokeTextView tvWelcomeTitle;

  @NonNull
  public final ConstraintLayout welcomeItemRoot;

  private ChatWelcomeMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannelIcon, @NonNull CustomStrokeTextView tvWelcomeMessage,
      @NonNull CustomStrokeTextView tvWelcomeTitle,
      @NonNull ConstraintLayout welcomeItemRoot) {
    this.rootView = rootView;
    this.ivChannelIcon = ivChannelIcon;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.welcomeItemRoot = welcomeItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatWelcomeMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives a root that has no parent layout params and must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatWelcomeMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind gets the inflated root rather than the parent. addView
    // then attaches it only on request, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.chat_welcome_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatWelcomeMessageItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivChannelIcon;
      // A view found with this id but of a class other than ImageView throws ClassCastException on
      // assignment.
      ImageView ivChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMessage;
      CustomStrokeTextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTitle;
      CustomStrokeTextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. So a tree missing a child reports
      // that child first, and a root that is not a ConstraintLayout fails only when the children
      // are all present.
      ConstraintLayout welcomeItemRoot = (ConstraintLayout) rootView;

      return new ChatWelcomeMessageItemBinding((ConstraintLayout) rootView, ivChannelIcon,
          tvWelcomeMessage, tvWelcomeTitle, welcomeItemRoot);
    }
    // Example: with ivChannelIcon present and tvWelcomeMessage absent, id is
    // R.id.tvWelcomeMessage, and the message contains that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
