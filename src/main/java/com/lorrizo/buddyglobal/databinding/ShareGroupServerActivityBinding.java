/*
 * Binds the share_group_server_activity layout to one holder with the root ConstraintLayout, a
 * FrameLayout container and a CustomActionBar. inflate builds the view tree and hands its root to
 * bind, which finds both child views among the root's descendants. If either child is not found,
 * bind throws a NullPointerException naming that resource, so a returned holder always has both
 * children.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;

public final class ShareGroupServerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomActionBar topView;

  private ShareGroupServerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomActionBar topView) {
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
  public static ShareGroupServerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareGroupServerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets a given parent supply only layout params, and the
    // addView below does any attaching; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.share_group_server_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareGroupServerActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id at the first view not found,
    // and the code after the block turns that id into the exception message.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new ShareGroupServerActivityBinding((ConstraintLayout) rootView, container, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
