/*
 * Holds typed references to the title, description, verified icon and dismiss button of the
 * layout_verified_group_server_dialog layout. inflate builds the view tree detached from any
 * parent, adds it to the given parent only when asked, and passes the root to bind. bind checks
 * the four children in the order desc, dismissButton, title, verifiedIcon; the first absent one
 * aborts with a NullPointerException naming its resource, and later ones are not looked up. A
 * successful bind therefore yields a non-null field for each view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class LayoutVerifiedGroupServerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView desc;

  @NonNull
  public final CustomBtnWithLoading dismissButton;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ImageView verifiedIcon;

  private LayoutVerifiedGroupServerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView desc, @NonNull CustomBtnWithLoading dismissButton,
      @NonNull CustomStrokeTextView title, @NonNull ImageView verifiedIcon) {
    this.rootView = rootView;
    this.desc = desc;
    this.dismissButton = dismissButton;
    this.title = title;
    this.verifiedIcon = verifiedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifiedGroupServerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root are not resolved against a
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifiedGroupServerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_verified_group_server_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifiedGroupServerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Example: if dismissButton is absent, id still holds R.id.dismissButton when the break fires,
    // and title and verifiedIcon are never searched.
    missingId: {
      id = R.id.desc;
      CustomStrokeTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      CustomBtnWithLoading dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.verifiedIcon;
      ImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other type throws
      // ClassCastException here instead of the missing-view error.
      return new LayoutVerifiedGroupServerDialogBinding((ConstraintLayout) rootView, desc,
          dismissButton, title, verifiedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
