/*
 * Wraps the empty_load_more_view layout in a ViewBinding whose root is a single ConstraintLayout
 * with no child lookups. Both inflate overloads end in bind. bind casts the root view and stores
 * it twice: once as the value getRoot returns and once as the public cslEmptyLoadMoreView field.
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

public final class EmptyLoadMoreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind hands the one cast view to both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout cslEmptyLoadMoreView;

  private EmptyLoadMoreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslEmptyLoadMoreView) {
    this.rootView = rootView;
    this.cslEmptyLoadMoreView = cslEmptyLoadMoreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLoadMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root rather than parent, so the
    // binding wraps the right view; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.empty_load_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLoadMoreViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view from any other layout fails here with ClassCastException, since no id is checked.
    ConstraintLayout view = (ConstraintLayout) rootView;
    return new EmptyLoadMoreViewBinding((ConstraintLayout) rootView, view);
  }
}
