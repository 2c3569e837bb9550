/*
 * Binds the for_you_store_land_fragment layout to typed fields: a LinearLayout root holding a
 * FrameLayout container, a ConstraintLayout, two CustomStrokeTextView titles and a plain indicator
 * View. inflate builds the tree, and bind checks for all five children in order before
 * constructing the object, throwing on the first one that is absent. Unlike the other bindings in
 * this package, the root type is LinearLayout, so getRoot returns that type.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ForYouStoreLandFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomStrokeTextView firstTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ConstraintLayout leftTabLayout;

  @NonNull
  public final CustomStrokeTextView secondTitle;

  private ForYouStoreLandFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomStrokeTextView firstTitle,
      @NonNull View indicator, @NonNull ConstraintLayout leftTabLayout,
      @NonNull CustomStrokeTextView secondTitle) {
    this.rootView = rootView;
    this.container = container;
    this.firstTitle = firstTitle;
    this.indicator = indicator;
    this.leftTabLayout = leftTabLayout;
    this.secondTitle = secondTitle;
  }

  /**
   * The return type narrows ViewBinding's getRoot to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForYouStoreLandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForYouStoreLandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root, and the parent contributes only layout params. A
    // true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.for_you_store_land_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouStoreLandFragmentBinding bind(@NonNull View rootView) {
    // The failure path relies on id holding the last assigned ID when a lookup breaks out.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      CustomStrokeTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree below rootView, so views nested at any depth
      // are found by the same call.
      id = R.id.leftTabLayout;
      ConstraintLayout leftTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTabLayout == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      CustomStrokeTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, whereas the other bindings here cast
      // to ConstraintLayout.
      return new ForYouStoreLandFragmentBinding((LinearLayout) rootView, container, firstTitle,
          indicator, leftTabLayout, secondTitle);
    }
    // Example: a layout lacking secondTitle but having the other four fails here with a message
    // ending in ":id/secondTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
