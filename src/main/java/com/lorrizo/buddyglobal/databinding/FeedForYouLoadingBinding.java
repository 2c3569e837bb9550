/*
 * Wraps the feed_for_you_loading layout, whose LinearLayout root has no id-bound children, so the
 * binding holds only the root view.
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

public final class FeedForYouLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FeedForYouLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedForYouLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedForYouLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. Otherwise the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.feed_for_you_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no child lookups. It only checks the argument and casts it, so a root that is not a
   * LinearLayout throws ClassCastException, and null throws NullPointerException("rootView").
   */
  @NonNull
  public static FeedForYouLoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FeedForYouLoadingBinding((LinearLayout) rootView);
  }
}
