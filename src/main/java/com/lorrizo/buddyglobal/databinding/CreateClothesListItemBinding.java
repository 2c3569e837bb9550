/*
 * Binds the create_clothes_list_item layout, giving typed access to a selection icon, a name text
 * and two rounded template images. inflate funnels into bind, which requires four child views by
 * id and throws a NullPointerException naming the first one absent. The root is exposed twice,
 * through getRoot and through the ugcCreateItemRoot field.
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

public final class CreateClothesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final CustomStrokeTextView templateName;

  /**
   * Same object as rootView: bind takes it from the root by cast rather than by id lookup, so it
   * can never be the view reported missing.
   */
  @NonNull
  public final ConstraintLayout ugcCreateItemRoot;

  @NonNull
  public final RoundedImageView ugcCreateTemplateImage;

  @NonNull
  public final RoundedImageView ugcCreateTemplateImageFull;

  private CreateClothesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView selectIcon, @NonNull CustomStrokeTextView templateName,
      @NonNull ConstraintLayout ugcCreateItemRoot,
      @NonNull RoundedImageView ugcCreateTemplateImage,
      @NonNull RoundedImageView ugcCreateTemplateImageFull) {
    this.rootView = rootView;
    this.selectIcon = selectIcon;
    this.templateName = templateName;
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
  public static CreateClothesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateClothesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attaching, if requested, happens next through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.create_clothes_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateClothesListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The check order decides which id is reported when several views are absent; selectIcon is
    // tested first.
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

      // There is no id check for this view. The cast throws ClassCastException if the layout root
      // is not a ConstraintLayout, before the two image lookups run.
      ConstraintLayout ugcCreateItemRoot = (ConstraintLayout) rootView;

      id = R.id.ugcCreateTemplateImage;
      RoundedImageView ugcCreateTemplateImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcCreateTemplateImage == null) {
        break missingId;
      }

      id = R.id.ugcCreateTemplateImageFull;
      RoundedImageView ugcCreateTemplateImageFull = ViewBindings.findChildViewById(rootView, id);
      if (ugcCreateTemplateImageFull == null) {
        break missingId;
      }

      return new CreateClothesListItemBinding((ConstraintLayout) rootView, selectIcon, templateName,
          ugcCreateItemRoot, ugcCreateTemplateImage, ugcCreateTemplateImageFull);
    }
    // Reached only by a break, with id still holding the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
