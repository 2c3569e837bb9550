/*
 * Binds the album_land_activity layout to a back ImageView, a FragmentContainerView, a
 * CustomStrokeTextView, an inner ConstraintLayout found by id and the top-level ConstraintLayout.
 * inflate creates the tree unattached, adds it to a parent only on request, and hands it to bind.
 * bind checks four ids in turn and throws naming the first absent one. The remaining field is the
 * root itself, so it needs no lookup.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class AlbumLandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumBack;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final CustomStrokeTextView name;

  /**
   * Same object as rootView, taken by a cast in bind, not a child view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Unlike root, a separate ConstraintLayout found under R.id.topView inside the layout.
   */
  @NonNull
  public final ConstraintLayout topView;

  private AlbumLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumBack, @NonNull FragmentContainerView container,
      @NonNull CustomStrokeTextView name, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.albumBack = albumBack;
    this.container = container;
    this.name = name;
    this.root = root;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind gets the layout root rather than the parent; attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.album_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumLandActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The order albumBack, container, name, topView sets which id the error reports when several
    // are missing.
    missingId: {
      id = R.id.albumBack;
      ImageView albumBack = ViewBindings.findChildViewById(rootView, id);
      if (albumBack == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // No lookup is needed because root is the layout root itself; a root of another type throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new AlbumLandActivityBinding((ConstraintLayout) rootView, albumBack, container, name,
          root, topView);
    }
    // getResourceName restores the readable name, such as one ending in id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
