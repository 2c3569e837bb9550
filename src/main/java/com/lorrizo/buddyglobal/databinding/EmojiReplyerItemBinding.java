/*
 * Holds typed references to the emoji_replyer_item layout: a TextView, a CircleImageView, a
 * CustomStrokeTextView, and the root ConstraintLayout exposed a second time as the root field.
 * inflate creates the views and passes them to bind, while bind alone wraps a tree that already
 * exists. bind finds the three children by ID and throws for the first missing one. It then reuses
 * the root it was given instead of searching for it.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public final class EmojiReplyerItemBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emoji;

  /**
   * A CircleImageView from the circleimageview library; the layout must use that exact type at
   * this ID.
   */
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CustomStrokeTextView name;

  /**
   * The same instance as rootView and as the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  private EmojiReplyerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emoji,
      @NonNull CircleImageView image, @NonNull CustomStrokeTextView name,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.emoji = emoji;
    this.image = image;
    this.name = name;
    this.root = root;
  }

  @NonNull
  public static EmojiReplyerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiReplyerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root the layout itself; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.emoji_replyer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiReplyerItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run emoji, image, then name, and id is updated before each one, so a break
    // reports the first view that was not found.
    missingId: {
      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup is needed because this is the view passed in; it must be a ConstraintLayout or
      // the cast throws.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new EmojiReplyerItemBinding((ConstraintLayout) rootView, emoji, image, name, root);
    }
    // Reached only through a break; the message uses the resource name, for example
    // "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
