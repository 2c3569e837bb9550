/*
 * Binds the select_album_first_guide layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up the three required child views by id and stores them,
 * with the root, in an immutable instance. A missing child ends the lookup with a
 * NullPointerException that names the absent id, so no instance is ever built with a null field.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddyglobal.R;

public final class SelectAlbumFirstGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout destLayout;

  @NonNull
  public final RoundedImageView ivClockIn;

  @NonNull
  public final ImageView ivSelectPhotoSelect;

  private SelectAlbumFirstGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout destLayout, @NonNull RoundedImageView ivClockIn,
      @NonNull ImageView ivSelectPhotoSelect) {
    this.rootView = rootView;
    this.destLayout = destLayout;
    this.ivClockIn = ivClockIn;
    this.ivSelectPhotoSelect = ivSelectPhotoSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAlbumFirstGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAlbumFirstGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params suited to that container, but attaching is
    // left to addView below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.select_album_first_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAlbumFirstGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first missing
    // view, and that id is the one the message reports.
    missingId: {
      id = R.id.destLayout;
      ConstraintLayout destLayout = ViewBindings.findChildViewById(rootView, id);
      if (destLayout == null) {
        break missingId;
      }

      id = R.id.ivClockIn;
      RoundedImageView ivClockIn = ViewBindings.findChildViewById(rootView, id);
      if (ivClockIn == null) {
        break missingId;
      }

      id = R.id.ivSelectPhotoSelect;
      ImageView ivSelectPhotoSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPhotoSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new SelectAlbumFirstGuideBinding((ConstraintLayout) rootView, destLayout, ivClockIn,
          ivSelectPhotoSelect);
    }
    // Turns the numeric id into its resource name, so the error reads as a layout id rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
