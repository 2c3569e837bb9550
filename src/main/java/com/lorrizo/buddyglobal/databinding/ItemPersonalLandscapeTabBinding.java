/*
 * Wraps the item_personal_landscape_tab layout, whose only view is a CustomStrokeTextView root
 * that bind exposes both through getRoot and as text1.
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

public final class ItemPersonalLandscapeTabBinding implements ViewBinding {
  @NonNull
  private final CustomStrokeTextView rootView;

  @NonNull
  public final CustomStrokeTextView text1;

  private ItemPersonalLandscapeTabBinding(@NonNull CustomStrokeTextView rootView,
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
  public static ItemPersonalLandscapeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonalLandscapeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.item_personal_landscape_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonalLandscapeTabBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail here, so this check is the only guard. Without it,
    // a null root would pass through the cast and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root itself. A root of any other view type throws ClassCastException.
    CustomStrokeTextView text1 = (CustomStrokeTextView) rootView;

    return new ItemPersonalLandscapeTabBinding((CustomStrokeTextView) rootView, text1);
  }
}
