/*
 * Gives typed access to the two children of the activity_container layout: a FragmentContainerView
 * and a CustomActionBar. inflate builds the tree from that resource and may attach it to a parent,
 * then bind finds both children and builds the binding. If either child is absent, bind throws
 * instead of returning.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final CustomActionBar topView;

  private ActivityContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull CustomActionBar topView) {
    // Only bind calls this constructor, and only after both lookups succeeded, so both fields are
    // non-null.
    this.rootView = rootView;
    this.container = container;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so attachment is done only below. A given parent still sets the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_container, parent, false);
    // A null parent with attachToParent true fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // container is checked first, so if both children are absent the message names container.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout.
      return new ActivityContainerBinding((ConstraintLayout) rootView, container, topView);
    }
    // Resolves the failing id to its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
