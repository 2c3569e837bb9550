/*
 * Binds the digital_collectibles_activity layout, a ConstraintLayout root holding a FrameLayout
 * container and a CustomActionBar. inflate builds the view tree and delegates to bind, which
 * resolves container first and then customActionBar. It returns a holder only when both exist and
 * throws with the missing id's name otherwise.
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

public final class DigitalCollectiblesActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FrameLayout slot inside the root; this holder only exposes it and adds no content to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomActionBar customActionBar;

  private DigitalCollectiblesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomActionBar customActionBar) {
    this.rootView = rootView;
    this.container = container;
    this.customActionBar = customActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalCollectiblesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalCollectiblesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater returns the layout root itself, which bind needs
    // for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.digital_collectibles_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalCollectiblesActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      return new DigitalCollectiblesActivityBinding((ConstraintLayout) rootView, container,
          customActionBar);
    }
    // If container is missing, customActionBar is never looked up and the message names container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
