/*
 * Holds typed references to the views of the status_list_photo_layout layout. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated root to
 * bind. Both paths end in bind, which checks that the photo child exists and then builds the
 * holder, whose fields are final and set once.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddyglobal.R;

public final class StatusListPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivStatusPhoto;

  @NonNull
  public final ConstraintLayout statusPhotoRoot;

  private StatusListPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivStatusPhoto, @NonNull ConstraintLayout statusPhotoRoot) {
    this.rootView = rootView;
    this.ivStatusPhoto = ivStatusPhoto;
    this.statusPhotoRoot = statusPhotoRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusListPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view rather than the
    // parent, which bind needs. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.status_list_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was not
    // found, so the exception below names that view.
    missingId: {
      id = R.id.ivStatusPhoto;
      RoundedImageView ivStatusPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusPhoto == null) {
        break missingId;
      }

      // The root itself serves as statusPhotoRoot and is not looked up by id. The cast throws
      // ClassCastException if the given view is not a ConstraintLayout.
      ConstraintLayout statusPhotoRoot = (ConstraintLayout) rootView;

      return new StatusListPhotoLayoutBinding((ConstraintLayout) rootView, ivStatusPhoto,
          statusPhotoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
