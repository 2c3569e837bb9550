/*
 * Wraps the published list item layout in an object with one typed field per child view: a text
 * view, a plain View, an ImageView and a CardView. inflate creates
 * R.layout.personal_public_published_list_item and calls bind. bind resolves the four ids in turn
 * and returns the binding only when each one was found. Calling bind alone suits a root that is
 * already inflated.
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

public final class PersonalPublicPublishedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView mapName;

  /**
   * Typed as a plain View, so any view class in the layout with this id is accepted without a
   * narrower type check.
   */
  @NonNull
  public final View preLoadingSecondView;

  @NonNull
  public final ImageView ugcPublishedItemImage;

  @NonNull
  public final CardView ugcPublishedItemImageCard;

  /**
   * Private; bind is the only caller and passes a non-null view for every field.
   */
  private PersonalPublicPublishedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView mapName, @NonNull View preLoadingSecondView,
      @NonNull ImageView ugcPublishedItemImage, @NonNull CardView ugcPublishedItemImageCard) {
    this.rootView = rootView;
    this.mapName = mapName;
    this.preLoadingSecondView = preLoadingSecondView;
    this.ugcPublishedItemImage = ugcPublishedItemImage;
    this.ugcPublishedItemImageCard = ugcPublishedItemImageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPublicPublishedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPublicPublishedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater returns the item root
    // rather than the parent. addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_public_published_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPublicPublishedListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // On any null lookup, control breaks out of this block to the throw with id naming that view,
    // so the first missing id in this order is the one reported.
    missingId: {
      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.preLoadingSecondView;
      View preLoadingSecondView = ViewBindings.findChildViewById(rootView, id);
      if (preLoadingSecondView == null) {
        break missingId;
      }

      id = R.id.ugcPublishedItemImage;
      ImageView ugcPublishedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcPublishedItemImage == null) {
        break missingId;
      }

      id = R.id.ugcPublishedItemImageCard;
      CardView ugcPublishedItemImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcPublishedItemImageCard == null) {
        break missingId;
      }

      return new PersonalPublicPublishedListItemBinding((ConstraintLayout) rootView, mapName,
          preLoadingSecondView, ugcPublishedItemImage, ugcPublishedItemImageCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
