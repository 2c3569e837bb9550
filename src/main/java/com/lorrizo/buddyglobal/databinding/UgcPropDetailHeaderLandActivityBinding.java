/*
 * Binds the views of the ugc_prop_detail_header_land_activity layout to typed final fields. The
 * inflate methods inflate the layout and pass its root to bind, which finds twelve views below the
 * root and passes them, with the root cast to ConstraintLayout, to the private constructor. If any
 * view is absent bind throws first, so an instance exists only with all fields set.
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

public final class UgcPropDetailHeaderLandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.buyLayout and R.id.officalIcon are the same int constants that
   * UgcPropDetailHeaderActivityBinding looks up, since Android assigns one id per name across
   * layouts; each binding still searches only below its own root.
   */
  @NonNull
  public final ConstraintLayout buyLayout;

  @NonNull
  public final CustomStrokeTextView descriptionLand;

  @NonNull
  public final CustomStrokeTextView lastModifiedTimeLand;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final ImageView propBuyIconLand;

  @NonNull
  public final CustomStrokeTextView propBuyNumLand;

  @NonNull
  public final CircleImageView propHeadImageLand;

  @NonNull
  public final CustomStrokeTextView propName;

  @NonNull
  public final CustomBtnWithLoading propSubscribeBtnLand;

  @NonNull
  public final ImageView ugcPropDetailLandImage;

  @NonNull
  public final CardView ugcPropDetailLandImageCard;

  @NonNull
  public final CustomStrokeTextView userNameLand;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the many parameters of one type make argument order something the call in bind must keep
   * exactly.
   */
  private UgcPropDetailHeaderLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buyLayout, @NonNull CustomStrokeTextView descriptionLand,
      @NonNull CustomStrokeTextView lastModifiedTimeLand, @NonNull ImageView officalIcon,
      @NonNull ImageView propBuyIconLand, @NonNull CustomStrokeTextView propBuyNumLand,
      @NonNull CircleImageView propHeadImageLand, @NonNull CustomStrokeTextView propName,
      @NonNull CustomBtnWithLoading propSubscribeBtnLand, @NonNull ImageView ugcPropDetailLandImage,
      @NonNull CardView ugcPropDetailLandImageCard, @NonNull CustomStrokeTextView userNameLand) {
    this.rootView = rootView;
    this.buyLayout = buyLayout;
    this.descriptionLand = descriptionLand;
    this.lastModifiedTimeLand = lastModifiedTimeLand;
    this.officalIcon = officalIcon;
    this.propBuyIconLand = propBuyIconLand;
    this.propBuyNumLand = propBuyNumLand;
    this.propHeadImageLand = propHeadImageLand;
    this.propName = propName;
    this.propSubscribeBtnLand = propSubscribeBtnLand;
    this.ugcPropDetailLandImage = ugcPropDetailLandImage;
    this.ugcPropDetailLandImageCard = ugcPropDetailLandImageCard;
    this.userNameLand = userNameLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPropDetailHeaderLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root comes back detached and without LayoutParams built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPropDetailHeaderLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root rather than parent; parent
    // is used only for LayoutParams here, and must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.ugc_prop_detail_header_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPropDetailHeaderLandActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On a failed lookup the break leaves id holding that view's id for the message after the
    // block; a run that finds all twelve views returns from inside the block.
    missingId: {
      id = R.id.buyLayout;
      // Only views below rootView are searched; a view of a different class under an expected id
      // throws ClassCastException on assignment instead of the missing-view error.
      ConstraintLayout buyLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyLayout == null) {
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

      id = R.id.propBuyIconLand;
      ImageView propBuyIconLand = ViewBindings.findChildViewById(rootView, id);
      if (propBuyIconLand == null) {
        break missingId;
      }

      id = R.id.propBuyNumLand;
      CustomStrokeTextView propBuyNumLand = ViewBindings.findChildViewById(rootView, id);
      if (propBuyNumLand == null) {
        break missingId;
      }

      id = R.id.propHeadImageLand;
      CircleImageView propHeadImageLand = ViewBindings.findChildViewById(rootView, id);
      if (propHeadImageLand == null) {
        break missingId;
      }

      id = R.id.propName;
      CustomStrokeTextView propName = ViewBindings.findChildViewById(rootView, id);
      if (propName == null) {
        break missingId;
      }

      id = R.id.propSubscribeBtnLand;
      CustomBtnWithLoading propSubscribeBtnLand = ViewBindings.findChildViewById(rootView, id);
      if (propSubscribeBtnLand == null) {
        break missingId;
      }

      id = R.id.ugcPropDetailLandImage;
      ImageView ugcPropDetailLandImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropDetailLandImage == null) {
        break missingId;
      }

      id = R.id.ugcPropDetailLandImageCard;
      CardView ugcPropDetailLandImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropDetailLandImageCard == null) {
        break missingId;
      }

      id = R.id.userNameLand;
      CustomStrokeTextView userNameLand = ViewBindings.findChildViewById(rootView, id);
      if (userNameLand == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a ConstraintLayout.
      return new UgcPropDetailHeaderLandActivityBinding((ConstraintLayout) rootView, buyLayout,
          descriptionLand, lastModifiedTimeLand, officalIcon, propBuyIconLand, propBuyNumLand,
          propHeadImageLand, propName, propSubscribeBtnLand, ugcPropDetailLandImage,
          ugcPropDetailLandImageCard, userNameLand);
    }
    // getResourceName gives the id's name, so a missing userNameLand yields a message ending in
    // id/userNameLand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
