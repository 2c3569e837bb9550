/*
 * Wraps the trending_loading layout, whose root LinearLayout is the only view it exposes. The
 * inflate overloads create the tree and pass it to bind. bind checks only that the root is
 * non-null and a LinearLayout.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;

/**
 * This class contains variable views in the layout
 * {@code trending_loading.xml}.
 */
public final class TrendingLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TrendingLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrendingLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.trending_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingLoadingBinding bind(@NonNull View rootView) {
    // This layout needs no child lookups, so the only check left is that a root view was supplied
    // at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new TrendingLoadingBinding((LinearLayout) rootView);
  }
}
