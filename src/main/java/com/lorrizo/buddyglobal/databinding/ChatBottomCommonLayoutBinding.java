/*
 * Wraps the chat_bottom_common_layout root. Its only bound view, bottomLayout, is that root
 * itself, so bind makes no id lookups and has no missing-view path.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;

public final class ChatBottomCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  private ChatBottomCommonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout) {
    // rootView and bottomLayout always receive the same object.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The root is added to parent only on request, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.chat_bottom_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomCommonLayoutBinding bind(@NonNull View rootView) {
    // In Java, casting null succeeds. Without this check, bind would return a binding whose fields
    // are both null. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bottomLayout is the root itself, cast directly. A root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

    return new ChatBottomCommonLayoutBinding((ConstraintLayout) rootView, bottomLayout);
  }
}
