/*
 * Binds tab_item_small, a layout made of a single CustomStrokeTextView at the root. Inflation
 * routes through bind, which throws NullPointerException for a null view and ClassCastException
 * for a root of another type. It then stores the view as both root and text1.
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

public final class TabItemSmallBinding implements ViewBinding {
  @NonNull
  private final CustomStrokeTextView rootView;

  @NonNull
  public final CustomStrokeTextView text1;

  private TabItemSmallBinding(@NonNull CustomStrokeTextView rootView,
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
  public static TabItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemSmallBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById is needed, because the only bound view is the root itself.
    CustomStrokeTextView text1 = (CustomStrokeTextView) rootView;

    return new TabItemSmallBinding((CustomStrokeTextView) rootView, text1);
  }
}
