/*
 * Binds one select_status_photo_land_item view, giving typed access to a CardView, three
 * ImageViews and a plain View under a ConstraintLayout root. inflate creates the view tree and
 * passes its root to bind; bind can also be used alone on an existing root. An instance exists
 * only when all five children were found, since bind throws on the first absent one.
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

import com.lorrizo.buddyglobal.R;

public final class SelectStatusPhotoLandItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; there is no other accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvClockIn;

  @NonNull
  public final ImageView ivClockIn;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivSelectPhotoSelect;

  @NonNull
  public final View vSelectPhotoSelect;

  /**
   * Private, so bind is the only path in and every argument has already been found.
   */
  private SelectStatusPhotoLandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvClockIn, @NonNull ImageView ivClockIn, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivSelectPhotoSelect, @NonNull View vSelectPhotoSelect) {
    this.rootView = rootView;
    this.cvClockIn = cvClockIn;
    this.ivClockIn = ivClockIn;
    this.ivFavorite = ivFavorite;
    this.ivSelectPhotoSelect = ivSelectPhotoSelect;
    this.vSelectPhotoSelect = vSelectPhotoSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStatusPhotoLandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStatusPhotoLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed parent but never told to attach, so its result is always the layout
    // root, which is what bind expects.
    View root = inflater.inflate(R.layout.select_status_photo_land_item, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStatusPhotoLandItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are searched in the order cvClockIn, ivClockIn, ivFavorite, ivSelectPhotoSelect,
    // vSelectPhotoSelect, and id is updated before each search; if only vSelectPhotoSelect is
    // missing, all four earlier lookups succeed and the error names vSelectPhotoSelect.
    missingId: {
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

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivSelectPhotoSelect;
      ImageView ivSelectPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPhotoSelect == null) {
        break missingId;
      }

      id = R.id.vSelectPhotoSelect;
      View vSelectPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelectPhotoSelect == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SelectStatusPhotoLandItemBinding((ConstraintLayout) rootView, cvClockIn, ivClockIn,
          ivFavorite, ivSelectPhotoSelect, vSelectPhotoSelect);
    }
    // Reached only by a break; turning id into its resource name makes the exception say which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
