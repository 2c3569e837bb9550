/*
 * Holds typed references to the emoji_popup layout: a scroll area, two emoji text views, a
 * divider, a more button and an included operation view, under a ConstraintLayout root. inflate
 * builds the views and calls bind, or callers use bind on a tree that already exists. bind finds
 * each child by ID in a fixed order and throws a NullPointerException naming the first missing
 * one. The included operation view is wrapped in its own OperationViewBinding, so its children are
 * reached through that nested object.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

@SuppressWarnings("unchecked")
public final class EmojiPopupBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView allEmoji;

  @NonNull
  public final EmojiAppCompatTextView emojis;

  @NonNull
  public final EmojiAppCompatTextView favorite;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView more;

  /**
   * A nested binding rather than a View; its getRoot gives the included layout's root.
   */
  @NonNull
  public final OperationViewBinding operationView;

  private EmojiPopupBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView allEmoji,
      @NonNull EmojiAppCompatTextView emojis, @NonNull EmojiAppCompatTextView favorite,
      @NonNull View line, @NonNull ImageView more, @NonNull OperationViewBinding operationView) {
    this.rootView = rootView;
    this.allEmoji = allEmoji;
    this.emojis = emojis;
    this.favorite = favorite;
    this.line = line;
    this.more = more;
    this.operationView = operationView;
  }

  @NonNull
  public static EmojiPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned root the layout itself; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.emoji_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the absent view; checks run from
    // allEmoji down to operationView.
    missingId: {
      id = R.id.allEmoji;
      ScrollView allEmoji = ViewBindings.findChildViewById(rootView, id);
      if (allEmoji == null) {
        break missingId;
      }

      id = R.id.emojis;
      EmojiAppCompatTextView emojis = ViewBindings.findChildViewById(rootView, id);
      if (emojis == null) {
        break missingId;
      }

      id = R.id.favorite;
      EmojiAppCompatTextView favorite = ViewBindings.findChildViewById(rootView, id);
      if (favorite == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.operationView;
      // Looked up as a plain View, because the included layout is wrapped by its own binding class
      // below.
      View operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }
      // The included layout's root is handed to OperationViewBinding.bind, and the field stores
      // the binding it returns.
      OperationViewBinding binding_operationView = OperationViewBinding.bind(operationView);

      return new EmojiPopupBinding((ConstraintLayout) rootView, allEmoji, emojis, favorite, line,
          more, binding_operationView);
    }
    // Reached only through a break; the message names the ID by its resource name, such as
    // "package:id/more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
