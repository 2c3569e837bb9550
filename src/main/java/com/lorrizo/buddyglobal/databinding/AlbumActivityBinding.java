/*
 * Binds the album_activity layout to a FragmentContainerView, a CustomActionBar and the top-level
 * ConstraintLayout. inflate builds the tree unattached and optionally adds it to a parent, then
 * bind finds the two children by id and fails naming the first missing one.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;

public final class AlbumActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  /**
   * Holds the same object as rootView: bind fills it by casting the layout root rather than by id
   * lookup, so root and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomActionBar topView;

  private AlbumActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull ConstraintLayout root,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.container = container;
    this.root = root;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the layout root rather than the parent; attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.album_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The order container then topView decides which id the error names when both are missing.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // No lookup here because the view behind this field is the layout root itself; a root of
      // another type throws ClassCastException rather than reaching the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new AlbumActivityBinding((ConstraintLayout) rootView, container, root, topView);
    }
    // Maps the int id to its resource name, such as one ending in id/topView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
