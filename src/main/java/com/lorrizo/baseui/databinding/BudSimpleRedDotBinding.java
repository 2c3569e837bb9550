/*
 * Binds the simple red-dot layout, a FrameLayout root around one child view. inflate builds the
 * tree and bind resolves the child.
 */
package com.lorrizo.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;

public final class BudSimpleRedDotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as a plain View, so any kind of view under the redDot ID satisfies the lookup.
   */
  @NonNull
  public final View redDot;

  private BudSimpleRedDotBinding(@NonNull FrameLayout rootView, @NonNull View redDot) {
    this.rootView = rootView;
    this.redDot = redDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudSimpleRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudSimpleRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bud_simple_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudSimpleRedDotBinding bind(@NonNull View rootView) {
    // Only descendants are searched. If the root itself carried redDot, the lookup would still
    // return null and throw.
    View redDot = ViewBindings.findChildViewById(rootView, R.id.redDot);
    if (redDot == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.redDot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout or this cast throws.
    return new BudSimpleRedDotBinding((FrameLayout) rootView, redDot);
  }
}
