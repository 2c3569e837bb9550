/*
 * Holds typed references to the emoji_reply_item layout: two CustomStrokeTextView children, an
 * underline view, and the root ConstraintLayout exposed a second time as the root field. inflate
 * builds the views and passes them to bind. bind finds the children by ID and throws for the first
 * missing one. The root needs no lookup, so only three of the views can be missing.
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

@SuppressWarnings("unchecked")
public final class EmojiReplyItemBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView image;

  @NonNull
  public final CustomStrokeTextView number;

  /**
   * The same object as rootView, set from a cast of the view passed to bind; it can never be
   * missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View underLine;

  private EmojiReplyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView image, @NonNull CustomStrokeTextView number,
      @NonNull ConstraintLayout root, @NonNull View underLine) {
    this.rootView = rootView;
    this.image = image;
    this.number = number;
    this.root = root;
    this.underLine = underLine;
  }

  @NonNull
  public static EmojiReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root the layout itself;
    // passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.emoji_reply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiReplyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, number, then underLine, and id holds the current one, so a break reports
    // the first ID that was not found.
    missingId: {
      id = R.id.image;
      CustomStrokeTextView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number;
      CustomStrokeTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Cast rather than looked up, because the root is the view that was passed in; a root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.underLine;
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      return new EmojiReplyItemBinding((ConstraintLayout) rootView, image, number, root,
          underLine);
    }
    // Reached only through a break; the message uses the resource name, such as
    // "package:id/underLine".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
