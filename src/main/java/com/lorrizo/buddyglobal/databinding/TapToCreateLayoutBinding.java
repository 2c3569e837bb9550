/*
 * Inflates tap_to_create_layout and exposes its icon and popup text through typed fields. bind
 * treats the root ConstraintLayout as cslTapToCreate, then looks up ivTapToCreateIcon and
 * tvTapToCreatePopup among its descendants, in that order. The first one missing aborts binding
 * with a NullPointerException naming its resource. getRoot and cslTapToCreate return the same
 * object.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class TapToCreateLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTapToCreate;

  @NonNull
  public final ImageView ivTapToCreateIcon;

  @NonNull
  public final CustomStrokeTextView tvTapToCreatePopup;

  private TapToCreateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTapToCreate, @NonNull ImageView ivTapToCreateIcon,
      @NonNull CustomStrokeTextView tvTapToCreatePopup) {
    this.rootView = rootView;
    this.cslTapToCreate = cslTapToCreate;
    this.ivTapToCreateIcon = ivTapToCreateIcon;
    this.tvTapToCreatePopup = tvTapToCreatePopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapToCreateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapToCreateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attachToParent true and a null parent, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.tap_to_create_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapToCreateLayoutBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type surfaces as
      // ClassCastException before any missing-view check.
      ConstraintLayout cslTapToCreate = (ConstraintLayout) rootView;

      id = R.id.ivTapToCreateIcon;
      ImageView ivTapToCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTapToCreateIcon == null) {
        break missingId;
      }

      id = R.id.tvTapToCreatePopup;
      CustomStrokeTextView tvTapToCreatePopup = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToCreatePopup == null) {
        break missingId;
      }

      return new TapToCreateLayoutBinding((ConstraintLayout) rootView, cslTapToCreate,
          ivTapToCreateIcon, tvTapToCreatePopup);
    }
    // For example, a layout lacking tvTapToCreatePopup passes the icon lookup and leaves id at
    // R.id.tvTapToCreatePopup, so that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
