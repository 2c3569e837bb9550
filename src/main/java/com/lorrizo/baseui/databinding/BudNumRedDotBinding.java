/*
 * Binds the numeric red-dot layout, a FrameLayout root with one CustomStrokeTextView. inflate
 * builds the tree and bind finds that child by ID.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;

public final class BudNumRedDotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomStrokeTextView text2;

  private BudNumRedDotBinding(@NonNull FrameLayout rootView,
      @NonNull CustomStrokeTextView text2) {
    this.rootView = rootView;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudNumRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudNumRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in this call. When it is true, the view is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bud_num_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudNumRedDotBinding bind(@NonNull View rootView) {
    // The child uses the platform ID android.R.id.text2, not one from this library's R class, so a
    // missing child is reported as android:id/text2.
    CustomStrokeTextView text2 = ViewBindings.findChildViewById(rootView, android.R.id.text2);
    if (text2 == null) {
      String missingId =
          rootView.getResources().getResourceName(android.R.id.text2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new BudNumRedDotBinding((FrameLayout) rootView, text2);
  }
}
