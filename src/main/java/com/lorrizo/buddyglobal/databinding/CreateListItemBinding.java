/*
 * Wraps the create_list_item layout: inflate builds the item view, and bind collects its required
 * children into typed public fields. bind throws a NullPointerException naming the first id it
 * cannot find. The root ConstraintLayout is exposed twice, through getRoot and as
 * ugcCreateItemRoot.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class CreateListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final CustomStrokeTextView templateName;

  @NonNull
  public final CardView ugcCreateItemImageCard;

  @NonNull
  public final ConstraintLayout ugcCreateItemRoot;

  @NonNull
  public final ImageView ugcCreateTemplateImage;

  @NonNull
  public final ImageView ugcCreateTemplateImageFull;

  /**
   * Private; only bind calls it, and bind passes the same root object for both rootView and
   * ugcCreateItemRoot.
   */
  private CreateListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView selectIcon,
      @NonNull CustomStrokeTextView templateName, @NonNull CardView ugcCreateItemImageCard,
      @NonNull ConstraintLayout ugcCreateItemRoot, @NonNull ImageView ugcCreateTemplateImage,
      @NonNull ImageView ugcCreateTemplateImageFull) {
    this.rootView = rootView;
    this.selectIcon = selectIcon;
    this.templateName = templateName;
    this.ugcCreateItemImageCard = ugcCreateItemImageCard;
    this.ugcCreateItemRoot = ugcCreateItemRoot;
    this.ugcCreateTemplateImage = ugcCreateTemplateImage;
    this.ugcCreateTemplateImageFull = ugcCreateTemplateImageFull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens below. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.create_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Any null lookup jumps past the return to the throw after this block, with id left holding
    // the failing resource.
    missingId: {
      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.templateName;
      CustomStrokeTextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      id = R.id.ugcCreateItemImageCard;
      CardView ugcCreateItemImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcCreateItemImageCard == null) {
        break missingId;
      }

      // Not looked up: this field is the root view itself, cast, so it is the same object as
      // rootView. The cast throws ClassCastException if the root is of another class.
      ConstraintLayout ugcCreateItemRoot = (ConstraintLayout) rootView;

      id = R.id.ugcCreateTemplateImage;
      ImageView ugcCreateTemplateImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcCreateTemplateImage == null) {
        break missingId;
      }

      id = R.id.ugcCreateTemplateImageFull;
      ImageView ugcCreateTemplateImageFull = ViewBindings.findChildViewById(rootView, id);
      if (ugcCreateTemplateImageFull == null) {
        break missingId;
      }

      return new CreateListItemBinding((ConstraintLayout) rootView, selectIcon, templateName,
          ugcCreateItemImageCard, ugcCreateItemRoot, ugcCreateTemplateImage,
          ugcCreateTemplateImageFull);
    }
    // Lookups run in field order, so with both templateName and selectIcon absent, the message
    // names only selectIcon, as package:id/selectIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
