/*
 * Binds the publish_status_multi_photo_layout tree, whose ConstraintLayout root holds a
 * RecyclerView of photos. inflate builds the views, and bind returns a binding with both fields
 * set. If the rvMultiPhotos id is absent, bind throws a NullPointerException naming it.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class PublishStatusMultiPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cslMultiRoot;

  @NonNull
  public final RecyclerView rvMultiPhotos;

  private PublishStatusMultiPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslMultiRoot, @NonNull RecyclerView rvMultiPhotos) {
    this.rootView = rootView;
    this.cslMultiRoot = cslMultiRoot;
    this.rvMultiPhotos = rvMultiPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishStatusMultiPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishStatusMultiPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_status_multi_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishStatusMultiPhotoLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // cslMultiRoot is the root view itself, so it is taken by cast rather than found among the
      // root's children; a root of another type throws ClassCastException before any lookup.
      ConstraintLayout cslMultiRoot = (ConstraintLayout) rootView;

      // This is the only lookup that can fail, so the error branch below can only report this id.
      id = R.id.rvMultiPhotos;
      RecyclerView rvMultiPhotos = ViewBindings.findChildViewById(rootView, id);
      if (rvMultiPhotos == null) {
        break missingId;
      }

      return new PublishStatusMultiPhotoLayoutBinding((ConstraintLayout) rootView, cslMultiRoot,
          rvMultiPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
