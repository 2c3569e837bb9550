/*
 * Binds explore_store_fragment, whose entire layout is one SimpleRecyclerView. bind rejects null,
 * casts the given view, and stores it both as the root returned by getRoot and as the public
 * simpleRecyclerView field.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.login.view.SimpleRecyclerView;

public final class ExploreStoreFragmentBinding implements ViewBinding {
  @NonNull
  private final SimpleRecyclerView rootView;

  /**
   * Same instance as rootView, offered as a named field alongside getRoot.
   */
  @NonNull
  public final SimpleRecyclerView simpleRecyclerView;

  private ExploreStoreFragmentBinding(@NonNull SimpleRecyclerView rootView,
      @NonNull SimpleRecyclerView simpleRecyclerView) {
    this.rootView = rootView;
    this.simpleRecyclerView = simpleRecyclerView;
  }

  @Override
  @NonNull
  public SimpleRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreStoreFragmentBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only guard, turning a null argument into a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view from another layout fails here with ClassCastException, since no id is checked.
    SimpleRecyclerView view = (SimpleRecyclerView) rootView;
    return new ExploreStoreFragmentBinding((SimpleRecyclerView) rootView, view);
  }
}
