/*
 * Wraps the chat_empty_layout tree, whose root is a plain View. groupRecommendLayout is that same
 * root, not a child. bind performs no id lookups, so the only failure it raises is on a null root.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;

public final class ChatEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Holds the same reference as rootView. Changing it changes the whole inflated tree.
   */
  @NonNull
  public final View groupRecommendLayout;

  private ChatEmptyLayoutBinding(@NonNull View rootView, @NonNull View groupRecommendLayout) {
    this.rootView = rootView;
    this.groupRecommendLayout = groupRecommendLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.chat_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmptyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root view is exposed under this name. No child search is done.
    View groupRecommendLayout = rootView;

    return new ChatEmptyLayoutBinding(rootView, groupRecommendLayout);
  }
}
