/*
 * Holds typed references to the views of the album_type_item layout: two images and two text
 * views, plus the root itself under the field name root. inflate builds the tree and passes it to
 * bind. bind looks up the four child views by ID, takes root by casting the given view, and builds
 * the binding only if every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * missing ID.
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

public final class AlbumTypeItemBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the view it receives to ConstraintLayout, so
   * any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbumCover;

  @NonNull
  public final ImageView ivAlbumIcon;

  /**
   * The same object as rootView, exposed as a public field; bind fills it with a cast, not an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView tvAlbumCount;

  @NonNull
  public final CustomStrokeTextView tvAlbumTitle;

  private AlbumTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlbumCover,
      @NonNull ImageView ivAlbumIcon, @NonNull ConstraintLayout root,
      @NonNull CustomStrokeTextView tvAlbumCount, @NonNull CustomStrokeTextView tvAlbumTitle) {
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
  public static AlbumTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; it receives the view through
   * addView only if attachToParent is true, and must then be non-null.
   */
  @NonNull
  public static AlbumTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup exits this block with id still holding the ID just searched, so the code
    // after the block can name it.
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

      // Taken by casting rootView instead of looking it up by ID, so this step can never reach the
      // missing-ID branch.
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

      return new AlbumTypeItemBinding((ConstraintLayout) rootView, ivAlbumCover, ivAlbumIcon, root,
          tvAlbumCount, tvAlbumTitle);
    }
    // If tvAlbumTitle were absent, for example, the name would end in id/tvAlbumTitle, and it is
    // appended to "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
