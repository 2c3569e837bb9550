/*
 * Gives typed access to the views of the select_ugc_land_fragment layout: a ConstraintLayout root
 * holding a frame container, three stroke-text titles, an indicator and a left tab layout. Both
 * inflate overloads end in bind, which either returns an instance with every field filled or
 * throws, so no field of a returned instance is null. getRoot returns the root for the caller to
 * show.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class SelectUgcLandFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomStrokeTextView firstTitle;

  @NonNull
  public final View indicator;

  @NonNull
  public final ConstraintLayout leftTabLayout;

  @NonNull
  public final CustomStrokeTextView secondTitle;

  @NonNull
  public final CustomStrokeTextView thirdTitle;

  private SelectUgcLandFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomStrokeTextView firstTitle,
      @NonNull View indicator, @NonNull ConstraintLayout leftTabLayout,
      @NonNull CustomStrokeTextView secondTitle, @NonNull CustomStrokeTextView thirdTitle) {
    this.rootView = rootView;
    this.container = container;
    this.firstTitle = firstTitle;
    this.indicator = indicator;
    this.leftTabLayout = leftTabLayout;
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectUgcLandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectUgcLandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done separately below;
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.select_ugc_land_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectUgcLandFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById searches below the root, not the root itself, and gives null when no
      // view has the id.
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

      id = R.id.thirdTitle;
      CustomStrokeTextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      // All six lookups succeeded, so the constructor receives non-null views in the same order as
      // its parameters.
      return new SelectUgcLandFragmentBinding((ConstraintLayout) rootView, container, firstTitle,
          indicator, leftTabLayout, secondTitle, thirdTitle);
    }
    // Only reached through a break, so id still holds the first absent view; if firstTitle were
    // missing, the message would end with its resource name in package:id/firstTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
