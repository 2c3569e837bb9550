/*
 * Inflates chat_start_item, or binds a view already built from it, and exposes the root plus five
 * views as public final fields. bind finds four children by id in order and reuses the root itself
 * as the item field. It returns a binding only when every lookup succeeds; otherwise it throws
 * NullPointerException naming the first missing id. Both inflate overloads inflate detached and
 * hand the root to bind.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatStartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat chatImageLayout;

  /**
   * Same object as rootView and the value of getRoot, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final FrameLayout linkPreview;

  @NonNull
  public final ExpandableTextView message;

  @NonNull
  public final CustomStrokeTextView toUserName;

  private ChatStartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat chatImageLayout, @NonNull ConstraintLayout item,
      @NonNull FrameLayout linkPreview, @NonNull ExpandableTextView message,
      @NonNull CustomStrokeTextView toUserName) {
    this.rootView = rootView;
    this.chatImageLayout = chatImageLayout;
    this.item = item;
    this.linkPreview = linkPreview;
    this.message = message;
    this.toUserName = toUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below and only when asked, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.chat_start_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatStartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of the block with id holding the missing view's id. The code
    // after the block turns that id into a resource name for the message.
    missingId: {
      id = R.id.chatImageLayout;
      LinearLayoutCompat chatImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatImageLayout == null) {
        break missingId;
      }

      // This cast runs after the chatImageLayout lookup. If chatImageLayout is missing, the
      // missing-view error is thrown first; otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.linkPreview;
      FrameLayout linkPreview = ViewBindings.findChildViewById(rootView, id);
      if (linkPreview == null) {
        break missingId;
      }

      id = R.id.message;
      // The generic lookup casts the result to ExpandableTextView, so a view with this id but
      // another class throws ClassCastException.
      ExpandableTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.toUserName;
      CustomStrokeTextView toUserName = ViewBindings.findChildViewById(rootView, id);
      if (toUserName == null) {
        break missingId;
      }

      return new ChatStartItemBinding((ConstraintLayout) rootView, chatImageLayout, item,
          linkPreview, message, toUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
