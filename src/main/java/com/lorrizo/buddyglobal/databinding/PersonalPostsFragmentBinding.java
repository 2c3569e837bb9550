/*
 * Binds personal_posts_fragment, whose layout root is the RecyclerView itself. bind therefore does
 * no id lookups, and rlPostList and getRoot refer to the same object.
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

public final class PersonalPostsFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rlPostList;

  private PersonalPostsFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rlPostList) {
    this.rootView = rootView;
    this.rlPostList = rlPostList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_posts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPostsFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups, a null rootView is the only case this method reports with its own
    // exception, whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here, and the same cast is repeated for
    // the rootView argument below.
    RecyclerView rlPostList = (RecyclerView) rootView;

    return new PersonalPostsFragmentBinding((RecyclerView) rootView, rlPostList);
  }
}
