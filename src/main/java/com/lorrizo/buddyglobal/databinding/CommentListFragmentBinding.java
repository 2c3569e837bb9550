/*
 * Wraps the comment_list_fragment layout, whose root view is itself the RecyclerView, so getRoot
 * and ugcCommentRecyclerview return the same object. Callers either go through inflate, which ends
 * in bind, or hand an already inflated view to bind directly.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;

public final class CommentListFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView ugcCommentRecyclerview;

  private CommentListFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ugcCommentRecyclerview) {
    this.rootView = rootView;
    this.ugcCommentRecyclerview = ugcCommentRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root rather than parent, which bind
    // needs; parent only supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.comment_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the list; a root that is not a RecyclerView
    // fails here with ClassCastException.
    RecyclerView ugcCommentRecyclerview = (RecyclerView) rootView;

    return new CommentListFragmentBinding((RecyclerView) rootView, ugcCommentRecyclerview);
  }
}
