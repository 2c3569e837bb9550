/*
 * Wraps the vip_templates_item layout, exposing its ConstraintLayout root and two ImageViews once
 * bind has found both children by ID.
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

import com.lorrizo.buddyglobal.R;

public final class VipTemplatesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final ImageView templatesIcon;

  private VipTemplatesItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView newIcon,
      @NonNull ImageView templatesIcon) {
    this.rootView = rootView;
    this.newIcon = newIcon;
    this.templatesIcon = templatesIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipTemplatesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is built with no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipTemplatesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. Attaching, when asked for, goes through addView on
    // parent, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.vip_templates_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipTemplatesItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Only two lookups guard the constructor: newIcon first, then templatesIcon. A tree missing
    // both therefore reports newIcon.
    missingId: {
      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.templatesIcon;
      ImageView templatesIcon = ViewBindings.findChildViewById(rootView, id);
      if (templatesIcon == null) {
        break missingId;
      }

      // Binding fails with ClassCastException, not the missing-view exception, when the root is
      // not a ConstraintLayout.
      return new VipTemplatesItemBinding((ConstraintLayout) rootView, newIcon, templatesIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
