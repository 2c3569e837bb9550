/*
 * Wraps one inflated select_status_photo_adapter layout, holding typed references to its root
 * ConstraintLayout and seven child views so callers skip repeated lookups. Both inflate overloads
 * end in bind, which can also be called on a view inflated elsewhere. bind searches for the
 * children in a fixed order and either builds the instance through the private constructor or
 * throws on the first absent ID, so every public field is non-null once an instance exists.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class SelectStatusPhotoAdapterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhotoSelect;

  @NonNull
  public final CardView cvClockIn;

  @NonNull
  public final ImageView ivClockIn;

  @NonNull
  public final ImageView ivSelectPhotoSelect;

  @NonNull
  public final CustomStrokeTextView tvSelectPhotoNum;

  @NonNull
  public final View vSelectPhotoSelect;

  @NonNull
  public final View vSelectPhotoUnselect;

  private SelectStatusPhotoAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhotoSelect, @NonNull CardView cvClockIn,
      @NonNull ImageView ivClockIn, @NonNull ImageView ivSelectPhotoSelect,
      @NonNull CustomStrokeTextView tvSelectPhotoNum, @NonNull View vSelectPhotoSelect,
      @NonNull View vSelectPhotoUnselect) {
    this.rootView = rootView;
    this.clPhotoSelect = clPhotoSelect;
    this.cvClockIn = cvClockIn;
    this.ivClockIn = ivClockIn;
    this.ivSelectPhotoSelect = ivSelectPhotoSelect;
    this.tvSelectPhotoNum = tvSelectPhotoNum;
    this.vSelectPhotoSelect = vSelectPhotoSelect;
    this.vSelectPhotoUnselect = vSelectPhotoUnselect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStatusPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStatusPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than parent and
    // bind receives the right view; passing parent still lets it build layout params for the root.
    View root = inflater.inflate(R.layout.select_status_photo_adapter, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStatusPhotoAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so at a break id holds the first missing view's ID: with
    // clPhotoSelect and cvClockIn present but ivClockIn absent, the message names ivClockIn and
    // the last four views are never searched.
    missingId: {
      id = R.id.clPhotoSelect;
      ConstraintLayout clPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (clPhotoSelect == null) {
        break missingId;
      }

      id = R.id.cvClockIn;
      CardView cvClockIn = ViewBindings.findChildViewById(rootView, id);
      if (cvClockIn == null) {
        break missingId;
      }

      id = R.id.ivClockIn;
      ImageView ivClockIn = ViewBindings.findChildViewById(rootView, id);
      if (ivClockIn == null) {
        break missingId;
      }

      id = R.id.ivSelectPhotoSelect;
      ImageView ivSelectPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPhotoSelect == null) {
        break missingId;
      }

      id = R.id.tvSelectPhotoNum;
      CustomStrokeTextView tvSelectPhotoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoNum == null) {
        break missingId;
      }

      id = R.id.vSelectPhotoSelect;
      View vSelectPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelectPhotoSelect == null) {
        break missingId;
      }

      id = R.id.vSelectPhotoUnselect;
      View vSelectPhotoUnselect = ViewBindings.findChildViewById(rootView, id);
      if (vSelectPhotoUnselect == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new SelectStatusPhotoAdapterBinding((ConstraintLayout) rootView, clPhotoSelect,
          cvClockIn, ivClockIn, ivSelectPhotoSelect, tvSelectPhotoNum, vSelectPhotoSelect,
          vSelectPhotoUnselect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
