/*
 * Wraps the rv_empty_layout view tree, a ConstraintLayout root holding one required
 * CommonEmptyLayout child, and checks at bind time that the child is present. Use inflate to build
 * a fresh tree or bind for one that already exists. Both return an object whose commonEmptyLayout
 * field is non-null and whose getRoot gives the outer ConstraintLayout.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.buddyglobal.R;

public final class RvEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  private RvEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's declared layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the result is the layout's own root. The addView below attaches
    // it only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, this block either returns a binding or falls through to throw
    // with an exception that names commonEmptyLayout.
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new RvEmptyLayoutBinding((ConstraintLayout) rootView, commonEmptyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
