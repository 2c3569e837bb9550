/*
 * Inflates the chat_new_message_layout resource, or wraps a view already built from it, and
 * exposes its root and three children as typed final fields. Both inflate overloads end in bind.
 * bind looks up each required child by id and builds an instance only when every lookup succeeds;
 * otherwise it throws with the name of the missing id.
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

public final class ChatNewMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final CustomStrokeTextView tips;

  private ChatNewMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull View leftLine, @NonNull View rightLine,
      @NonNull CustomStrokeTextView tips) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching yet.
    // Attaching is done below, so a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_new_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNewMessageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the view that was not found,
    // so the code after the block can name it.
    missingId: {
      // The root itself serves as bottomLayout. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException before any child lookup runs.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      id = R.id.leftLine;
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.tips;
      CustomStrokeTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new ChatNewMessageLayoutBinding((ConstraintLayout) rootView, bottomLayout, leftLine,
          rightLine, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
