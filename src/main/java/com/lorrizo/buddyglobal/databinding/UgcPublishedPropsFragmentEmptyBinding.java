/*
 * Wraps one inflated layout whose root is a ConstraintLayout holding a single required text view,
 * so callers reach that child through a typed field instead of their own lookups. Both inflate
 * overloads inflate the layout and hand the root to bind, which checks that the child exists and
 * builds the instance; bind also works on a view inflated elsewhere.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcPublishedPropsFragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView propEmptyOne;

  private UgcPublishedPropsFragmentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView propEmptyOne) {
    this.rootView = rootView;
    this.propEmptyOne = propEmptyOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPublishedPropsFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPublishedPropsFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params, while false keeps the inflated
    // root as the return value for bind; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.ugc_published_props_fragment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPublishedPropsFragmentEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      id = R.id.propEmptyOne;
      CustomStrokeTextView propEmptyOne = ViewBindings.findChildViewById(rootView, id);
      if (propEmptyOne == null) {
        break missingId;
      }

      return new UgcPublishedPropsFragmentEmptyBinding((ConstraintLayout) rootView, propEmptyOne);
    }
    // id still holds the ID looked up last, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
