/*
 * Holds typed references to the views of the album_type_land_item layout: a cover image, an icon
 * image, count and title text, and the root itself as the field root. inflate creates the view
 * tree and passes it to bind. bind finds the four child views by ID in that order and obtains root
 * by a cast. The private constructor runs only when none of the lookups returned null; otherwise
 * bind throws a NullPointerException naming the ID that could not be found.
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

public final class AlbumTypeLandItemBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; the same object is also stored in root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbumCover;

  @NonNull
  public final ImageView ivAlbumIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView tvAlbumCount;

  @NonNull
  public final CustomStrokeTextView tvAlbumTitle;

  /**
   * Private, so an instance comes only from bind, with all four looked-up views already found.
   */
  private AlbumTypeLandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAlbumCover, @NonNull ImageView ivAlbumIcon,
      @NonNull ConstraintLayout root, @NonNull CustomStrokeTextView tvAlbumCount,
      @NonNull CustomStrokeTextView tvAlbumTitle) {
    this.rootView = rootView;
    this.ivAlbumCover = ivAlbumCover;
    this.ivAlbumIcon = ivAlbumIcon;
    this.root = root;
    this.tvAlbumCount = tvAlbumCount;
    this.tvAlbumTitle = tvAlbumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumTypeLandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the layout root while still using
   * the parent's layout parameters. With attachToParent true, the view is added by hand, and the
   * parent must not be null.
   */
  @NonNull
  public static AlbumTypeLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_type_land_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumTypeLandItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block, leaving id equal to the ID searched last, and
    // control goes straight to the throw.
    missingId: {
      id = R.id.ivAlbumCover;
      ImageView ivAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumCover == null) {
        break missingId;
      }

      id = R.id.ivAlbumIcon;
      ImageView ivAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIcon == null) {
        break missingId;
      }

      // No ID lookup is done here: rootView is cast directly, so this field cannot cause the
      // missing-view failure, and it refers to the same object as getRoot.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvAlbumCount;
      CustomStrokeTextView tvAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumCount == null) {
        break missingId;
      }

      id = R.id.tvAlbumTitle;
      CustomStrokeTextView tvAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      return new AlbumTypeLandItemBinding((ConstraintLayout) rootView, ivAlbumCover, ivAlbumIcon,
          root, tvAlbumCount, tvAlbumTitle);
    }
    // A missing ivAlbumIcon, for instance, yields a resource name ending in id/ivAlbumIcon;
    // tvAlbumCount and tvAlbumTitle are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
