/*
 * Wraps the tab_item layout, whose whole content is one CustomStrokeTextView serving as the root.
 * inflate delegates to bind, which rejects null and casts the root. text1 is that same root view,
 * not a separate child.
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

public final class TabItemBinding implements ViewBinding {
  @NonNull
  private final CustomStrokeTextView rootView;

  @NonNull
  public final CustomStrokeTextView text1;

  private TabItemBinding(@NonNull CustomStrokeTextView rootView,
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
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. Adding to it is done separately below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both text1 and the rootView field are set from this one cast, so they always refer to the
    // same view.
    CustomStrokeTextView text1 = (CustomStrokeTextView) rootView;

    return new TabItemBinding((CustomStrokeTextView) rootView, text1);
  }
}
