/*
 * Holds typed references to the views of the ugc_cloth_detail_header_land_activity layout, a
 * smaller set of twelve children than the other header binding in this package. The inflate
 * methods inflate that layout and pass the root to bind. bind resolves each required child by ID,
 * throws on the first one missing, and otherwise hands all of them to the private constructor.
 * Some IDs, such as buyLayout and officalIcon, also appear in the other header layout, but each
 * binding resolves them only beneath the root it is given.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class UgcClothDetailHeaderLandActivityBinding implements ViewBinding {
  /**
   * The root handed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buyLayout;

  @NonNull
  public final ImageView clothBuyIconLand;

  @NonNull
  public final CustomStrokeTextView clothBuyNumLand;

  @NonNull
  public final CircleImageView clothHeadImageLand;

  @NonNull
  public final CustomBtnWithLoading clothSubscribeBtnLand;

  @NonNull
  public final CustomStrokeTextView descriptionLand;

  @NonNull
  public final CustomStrokeTextView lastModifiedTimeLand;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final CustomStrokeTextView propName;

  @NonNull
  public final ImageView ugcClothDetailLandImage;

  @NonNull
  public final CardView ugcClothDetailLandImageCard;

  @NonNull
  public final CustomStrokeTextView userNameLand;

  /**
   * Private constructor whose only caller is bind, which has already rejected null for each of the
   * twelve child views.
   */
  private UgcClothDetailHeaderLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyLayout, @NonNull ImageView clothBuyIconLand,
      @NonNull CustomStrokeTextView clothBuyNumLand, @NonNull CircleImageView clothHeadImageLand,
      @NonNull CustomBtnWithLoading clothSubscribeBtnLand,
      @NonNull CustomStrokeTextView descriptionLand,
      @NonNull CustomStrokeTextView lastModifiedTimeLand, @NonNull ImageView officalIcon,
      @NonNull CustomStrokeTextView propName, @NonNull ImageView ugcClothDetailLandImage,
      @NonNull CardView ugcClothDetailLandImageCard, @NonNull CustomStrokeTextView userNameLand) {
    this.rootView = rootView;
    this.buyLayout = buyLayout;
    this.clothBuyIconLand = clothBuyIconLand;
    this.clothBuyNumLand = clothBuyNumLand;
    this.clothHeadImageLand = clothHeadImageLand;
    this.clothSubscribeBtnLand = clothSubscribeBtnLand;
    this.descriptionLand = descriptionLand;
    this.lastModifiedTimeLand = lastModifiedTimeLand;
    this.officalIcon = officalIcon;
    this.propName = propName;
    this.ugcClothDetailLandImage = ugcClothDetailLandImage;
    this.ugcClothDetailLandImageCard = ugcClothDetailLandImageCard;
    this.userNameLand = userNameLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcClothDetailHeaderLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root comes back detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcClothDetailHeaderLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new root instead of parent, then
    // attaches it by hand when asked. parent still supplies layout params, and it must be non-null
    // when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ugc_cloth_detail_header_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same labeled-block pattern as the other header binding. id is updated before each
   * lookup, so a null result breaks out with id naming the view that was absent, and the views
   * after it are not searched.
   */
  @NonNull
  public static UgcClothDetailHeaderLandActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buyLayout;
      ConstraintLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
        break missingId;
      }

      id = R.id.clothBuyIconLand;
      ImageView clothBuyIconLand = ViewBindings.findChildViewById(rootView, id);
      if (clothBuyIconLand == null) {
        break missingId;
      }

      id = R.id.clothBuyNumLand;
      CustomStrokeTextView clothBuyNumLand = ViewBindings.findChildViewById(rootView, id);
      if (clothBuyNumLand == null) {
        break missingId;
      }

      id = R.id.clothHeadImageLand;
      CircleImageView clothHeadImageLand = ViewBindings.findChildViewById(rootView, id);
      if (clothHeadImageLand == null) {
        break missingId;
      }

      id = R.id.clothSubscribeBtnLand;
      CustomBtnWithLoading clothSubscribeBtnLand = ViewBindings.findChildViewById(rootView, id);
      if (clothSubscribeBtnLand == null) {
        break missingId;
      }

      id = R.id.descriptionLand;
      CustomStrokeTextView descriptionLand = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLand == null) {
        break missingId;
      }

      id = R.id.lastModifiedTimeLand;
      CustomStrokeTextView lastModifiedTimeLand = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedTimeLand == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.propName;
      CustomStrokeTextView propName = ViewBindings.findChildViewById(rootView, id);
      if (propName == null) {
        break missingId;
      }

      id = R.id.ugcClothDetailLandImage;
      ImageView ugcClothDetailLandImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcClothDetailLandImage == null) {
        break missingId;
      }

      id = R.id.ugcClothDetailLandImageCard;
      CardView ugcClothDetailLandImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcClothDetailLandImageCard == null) {
        break missingId;
      }

      id = R.id.userNameLand;
      CustomStrokeTextView userNameLand = ViewBindings.findChildViewById(rootView, id);
      if (userNameLand == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if the root itself is not a ConstraintLayout.
      return new UgcClothDetailHeaderLandActivityBinding((ConstraintLayout) rootView, buyLayout,
          clothBuyIconLand, clothBuyNumLand, clothHeadImageLand, clothSubscribeBtnLand,
          descriptionLand, lastModifiedTimeLand, officalIcon, propName, ugcClothDetailLandImage,
          ugcClothDetailLandImageCard, userNameLand);
    }
    // Converts the failing numeric ID to its resource name. A missing clothHeadImageLand is
    // therefore reported with a message ending in :id/clothHeadImageLand rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
