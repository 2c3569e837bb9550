/*
 * Binds one item of the multi-photo list: a ConstraintLayout root with a photo image, a close icon
 * and a preload background image. inflate builds the view, and bind checks the three ids in order.
 * bind returns a binding with all fields set, or throws a NullPointerException naming the first id
 * that is missing.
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

public final class PublishStatusMultiPhotoAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMultiPhotoItem;

  @NonNull
  public final ImageView ivMultiPhotoItemClose;

  @NonNull
  public final ImageView ivPreloadBg;

  private PublishStatusMultiPhotoAdapterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMultiPhotoItem, @NonNull ImageView ivMultiPhotoItemClose,
      @NonNull ImageView ivPreloadBg) {
    this.rootView = rootView;
    this.ivMultiPhotoItem = ivMultiPhotoItem;
    this.ivMultiPhotoItemClose = ivMultiPhotoItemClose;
    this.ivPreloadBg = ivPreloadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishStatusMultiPhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishStatusMultiPhotoAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root's layout params for that parent
    // without attaching it; attachToParent true makes this method add the view and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.publish_status_multi_photo_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishStatusMultiPhotoAdapterItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Three lookups in the order photo, close, preload background; the id left in id on exit is
      // the first that returned null.
      id = R.id.ivMultiPhotoItem;
      ImageView ivMultiPhotoItem = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiPhotoItem == null) {
        break missingId;
      }

      id = R.id.ivMultiPhotoItemClose;
      ImageView ivMultiPhotoItemClose = ViewBindings.findChildViewById(rootView, id);
      if (ivMultiPhotoItemClose == null) {
        break missingId;
      }

      id = R.id.ivPreloadBg;
      ImageView ivPreloadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPreloadBg == null) {
        break missingId;
      }

      // The root is the view passed in, so it is cast, not looked up, and must be a
      // ConstraintLayout.
      return new PublishStatusMultiPhotoAdapterItemBinding((ConstraintLayout) rootView,
          ivMultiPhotoItem, ivMultiPhotoItemClose, ivPreloadBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
