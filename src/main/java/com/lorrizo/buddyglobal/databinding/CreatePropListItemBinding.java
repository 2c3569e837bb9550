/*
 * Wraps the create_prop_list_item layout with the same ids and view types as the material list
 * item binding: an empty text, a select icon and a RoundedImageView. bind resolves them by id
 * beneath the ConstraintLayout root and throws a NullPointerException naming the first absent one.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class CreatePropListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView empty;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ConstraintLayout ugcCreateItemRoot;

  @NonNull
  public final RoundedImageView ugcCreateTemplateImage;

  /**
   * Reached only from bind, which hands in the root twice, as rootView and as ugcCreateItemRoot.
   */
  private CreatePropListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView empty, @NonNull ImageView selectIcon,
      @NonNull ConstraintLayout ugcCreateItemRoot, @NonNull RoundedImageView ugcCreateTemplateImage) {
    this.rootView = rootView;
    this.empty = empty;
    this.selectIcon = selectIcon;
    this.ugcCreateItemRoot = ugcCreateItemRoot;
    this.ugcCreateTemplateImage = ugcCreateTemplateImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePropListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item has no container layout params until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePropListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent can supply its layout params; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.create_prop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePropListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.empty;
      CustomStrokeTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // Reuses the root instead of searching for it; a root of another class makes this cast throw
      // ClassCastException.
      ConstraintLayout ugcCreateItemRoot = (ConstraintLayout) rootView;

      id = R.id.ugcCreateTemplateImage;
      RoundedImageView ugcCreateTemplateImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcCreateTemplateImage == null) {
        break missingId;
      }

      return new CreatePropListItemBinding((ConstraintLayout) rootView, empty, selectIcon,
          ugcCreateItemRoot, ugcCreateTemplateImage);
    }
    // Resolves the failing id to a package:id/entry name; only the first missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
