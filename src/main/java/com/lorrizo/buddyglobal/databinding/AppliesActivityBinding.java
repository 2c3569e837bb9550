/*
 * Binds the applies_activity layout. inflate creates the view tree, and bind collects three
 * required children (a FragmentContainerView, a NotificationEnableLayout and a CustomActionBar)
 * into final fields behind a ConstraintLayout root. Lookups run in field order and stop at the
 * first absent id, so the exception names only that one even if several are missing. Instances are
 * built only by bind, so every public field is non-null once a binding exists.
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
import com.lorrizo.buddyglobal.feature.common.view.NotificationEnableLayout;

public final class AppliesActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView discoveryContainer;

  @NonNull
  public final NotificationEnableLayout enableNotification;

  @NonNull
  public final CustomActionBar topView;

  private AppliesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView discoveryContainer,
      @NonNull NotificationEnableLayout enableNotification, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.discoveryContainer = discoveryContainer;
    this.enableNotification = enableNotification;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppliesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is left detached; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppliesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.applies_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppliesActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.discoveryContainer;
      FragmentContainerView discoveryContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoveryContainer == null) {
        break missingId;
      }

      // The resource id is enable_notification while the field is enableNotification, so searching
      // the layout for the field name will not find this id.
      id = R.id.enable_notification;
      NotificationEnableLayout enableNotification = ViewBindings.findChildViewById(rootView, id);
      if (enableNotification == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new AppliesActivityBinding((ConstraintLayout) rootView, discoveryContainer,
          enableNotification, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
