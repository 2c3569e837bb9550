/*
 * Binds the select_album_guide_done layout, whose single required child is a BudShadowLayout.
 * inflate creates the tree without attaching it, optionally adds it to the parent, and then
 * delegates to bind. bind accepts a root inflated elsewhere too, and refuses with a
 * NullPointerException when shadowLayout is absent.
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

public final class SelectAlbumGuideDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudShadowLayout shadowLayout;

  private SelectAlbumGuideDoneBinding(@NonNull ConstraintLayout rootView,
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
  public static SelectAlbumGuideDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAlbumGuideDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attaching in one place;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.select_album_guide_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAlbumGuideDoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If the lookup fails, id still holds R.id.shadowLayout, which becomes the name in the
    // exception.
    missingId: {
      id = R.id.shadowLayout;
      BudShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SelectAlbumGuideDoneBinding((ConstraintLayout) rootView, shadowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
