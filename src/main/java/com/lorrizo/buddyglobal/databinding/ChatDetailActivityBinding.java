/*
 * Wraps the chat_detail_activity layout, whose root is a ChatDetailLayout, and exposes no child
 * views. inflate funnels into bind, which only checks for null and casts the root.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.im.view.ChatDetailLayout;

public final class ChatDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ChatDetailLayout rootView;

  private ChatDetailActivityBinding(@NonNull ChatDetailLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ChatDetailLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDetailActivityBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this fails fast with the parameter name
    // instead of failing later on use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ChatDetailActivityBinding((ChatDetailLayout) rootView);
  }
}
