/*
 * Inflates tab_item_big, whose root is itself a single CustomStrokeTextView, and wraps it. There
 * are no child lookups, so bind only checks for null and casts. The text1 field and getRoot return
 * the same view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class TabItemBigBinding implements ViewBinding {
  @NonNull
  private final CustomStrokeTextView rootView;

  @NonNull
  public final CustomStrokeTextView text1;

  private TabItemBigBinding(@NonNull CustomStrokeTextView rootView,
      @NonNull CustomStrokeTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CustomStrokeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added to it with addView.
    View root = inflater.inflate(R.layout.tab_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBigBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException with the message rootView before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    CustomStrokeTextView text1 = (CustomStrokeTextView) rootView;

    return new TabItemBigBinding((CustomStrokeTextView) rootView, text1);
  }
}
