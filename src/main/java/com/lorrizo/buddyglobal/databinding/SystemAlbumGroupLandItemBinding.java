/*
 * Inflates system_album_group_land_item and binds its two images and two stroke text views to
 * final fields. bind looks up albumGroupSelected, ivHeaderImg, tvAlbumGroupCount and
 * tvAlbumGroupName beneath the root, in that order. The first one not found ends binding with a
 * NullPointerException carrying its resource name. No field aliases the root, so the root
 * ConstraintLayout is reachable only through getRoot.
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

public final class SystemAlbumGroupLandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView albumGroupSelected;

  @NonNull
  public final ImageView ivHeaderImg;

  @NonNull
  public final CustomStrokeTextView tvAlbumGroupCount;

  @NonNull
  public final CustomStrokeTextView tvAlbumGroupName;

  private SystemAlbumGroupLandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView albumGroupSelected, @NonNull ImageView ivHeaderImg,
      @NonNull CustomStrokeTextView tvAlbumGroupCount,
      @NonNull CustomStrokeTextView tvAlbumGroupName) {
    this.rootView = rootView;
    this.albumGroupSelected = albumGroupSelected;
    this.ivHeaderImg = ivHeaderImg;
    this.tvAlbumGroupCount = tvAlbumGroupCount;
    this.tvAlbumGroupName = tvAlbumGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemAlbumGroupLandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemAlbumGroupLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned unattached but still has layout params built
    // for parent. With true, it is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.system_album_group_land_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemAlbumGroupLandItemBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that was not found.
    int id;
    // Lookups run in field order and stop at the first failure. So when both tvAlbumGroupCount and
    // tvAlbumGroupName are absent, only tvAlbumGroupCount is reported.
    missingId: {
      id = R.id.albumGroupSelected;
      ImageView albumGroupSelected = ViewBindings.findChildViewById(rootView, id);
      if (albumGroupSelected == null) {
        break missingId;
      }

      id = R.id.ivHeaderImg;
      ImageView ivHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImg == null) {
        break missingId;
      }

      id = R.id.tvAlbumGroupCount;
      CustomStrokeTextView tvAlbumGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumGroupCount == null) {
        break missingId;
      }

      id = R.id.tvAlbumGroupName;
      CustomStrokeTextView tvAlbumGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumGroupName == null) {
        break missingId;
      }

      // The root cast happens only here, after all four children were found. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new SystemAlbumGroupLandItemBinding((ConstraintLayout) rootView, albumGroupSelected,
          ivHeaderImg, tvAlbumGroupCount, tvAlbumGroupName);
    }
    // id still holds the value set just before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
