/*
 * Binds a layout rooted at a ConstraintLayout with a single BudShadowLayout child, held as
 * shadowLayout. inflate builds the view without attaching it, adds it to the parent only on
 * request, and then bind looks up the child, throwing a NullPointerException that names the id if
 * it is absent.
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

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.BudShadowLayout;

public final class PublishSpaceGuideEnterDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudShadowLayout shadowLayout;

  private PublishSpaceGuideEnterDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishSpaceGuideEnterDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container; the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishSpaceGuideEnterDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_space_guide_enter_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishSpaceGuideEnterDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shadowLayout;
      // A view with this id that is not a BudShadowLayout fails here with ClassCastException
      // rather than with the missing-view error.
      BudShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast, after the lookup has succeeded.
      return new PublishSpaceGuideEnterDescBinding((ConstraintLayout) rootView, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
