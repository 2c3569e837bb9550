/*
 * Binds the empty_text layout, whose whole tree is one CustomStrokeTextView. bind only checks for
 * null, casts, and exposes that view both through getRoot and as tvName.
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

public final class EmptyTextBinding implements ViewBinding {
  @NonNull
  private final CustomStrokeTextView rootView;

  /**
   * Points at the root itself; there is no separate child with this name to look up.
   */
  @NonNull
  public final CustomStrokeTextView tvName;

  private EmptyTextBinding(@NonNull CustomStrokeTextView rootView,
      @NonNull CustomStrokeTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CustomStrokeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_text, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the one-argument
    // inflate passes false and null, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomStrokeTextView view = (CustomStrokeTextView) rootView;
    return new EmptyTextBinding((CustomStrokeTextView) rootView, view);
  }
}
