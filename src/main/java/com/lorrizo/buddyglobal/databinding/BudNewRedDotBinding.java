/*
 * Wraps the small bud_new_red_dot layout, a FrameLayout holding an image view and a stroke text
 * view. inflate builds it, and bind finds both children by id, throwing with the first missing
 * id's name if either is absent.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class BudNewRedDotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIconNew;

  @NonNull
  public final CustomStrokeTextView text2;

  private BudNewRedDotBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIconNew,
      @NonNull CustomStrokeTextView text2) {
    this.rootView = rootView;
    this.ivIconNew = ivIconNew;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudNewRedDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudNewRedDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bud_new_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudNewRedDotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivIconNew;
      ImageView ivIconNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNew == null) {
        break missingId;
      }

      // This id comes from the platform's android.R, not the app's R, so the layout must declare
      // the view as @android:id/text2 for the lookup to succeed.
      id = android.R.id.text2;
      CustomStrokeTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of any other type throws
      // ClassCastException.
      return new BudNewRedDotBinding((FrameLayout) rootView, ivIconNew, text2);
    }
    // getResourceName also resolves platform ids, so a missing text2 is reported under the android
    // package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
