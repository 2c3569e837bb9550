/*
 * Binds the select_permission_activity layout to typed references for its permissionView and
 * topView children, with a ConstraintLayout root. inflate builds the tree and always returns
 * through bind. bind looks up permissionView and then topView and throws a NullPointerException
 * naming the first one that is absent.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.props.view.SelectPermissionView;

public final class SelectPermissionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectPermissionView permissionView;

  @NonNull
  public final CustomActionBar topView;

  private SelectPermissionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectPermissionView permissionView, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.permissionView = permissionView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPermissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPermissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but never used to attach here. The returned root is
    // always this layout's root, and addView attaches it only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_permission_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPermissionActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup. When both views are missing, the message names
    // permissionView, because its check runs first.
    missingId: {
      id = R.id.permissionView;
      SelectPermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. Any other root type throws ClassCastException
      // here instead of the missing-view message.
      return new SelectPermissionActivityBinding((ConstraintLayout) rootView, permissionView,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
