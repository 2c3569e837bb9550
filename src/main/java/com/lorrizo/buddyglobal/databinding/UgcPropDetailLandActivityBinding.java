/*
 * Gives typed, named access to every required view in the ugc_prop_detail_land_activity layout, so
 * callers use fields instead of repeated id lookups. Both static inflate overloads inflate the
 * layout and then call bind, and callers holding an already inflated root can call bind directly.
 * bind resolves each id in turn and passes the results to the private constructor, or throws
 * naming the first id it could not find. The loadMore and refresh children are included layouts,
 * so they are exposed as their own binding objects rather than as raw views.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomBtnGemWithLoading;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.props.hotheart.HeartConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Only bind creates instances, and it does so only after every lookup succeeds, so no public field
 * of an existing binding is null.
 */
public final class UgcPropDetailLandActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails with ClassCastException only after all child lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading getBtnLand;

  @NonNull
  public final ConstraintLayout getBtnLayout;

  @NonNull
  public final CustomBtnGemWithLoading getBtnWithPrice;

  /**
   * Holds the nested binding for the included loadMore layout, not the include's root view, so the
   * inner views are reached through this object's own fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView ownerIcon;

  @NonNull
  public final ConstraintLayout ownerLayout;

  @NonNull
  public final CustomStrokeTextView ownerText;

  @NonNull
  public final CustomStrokeTextView propLimitTips;

  @NonNull
  public final SmartRefreshLayout propSmartRefreshLayoutLand;

  /**
   * Nested binding for the included refresh layout, built the same way as loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final ImageView totalIcon;

  @NonNull
  public final ConstraintLayout totalLayout;

  @NonNull
  public final CustomStrokeTextView totalText;

  @NonNull
  public final HeartConstraintLayout ugcPropDetailImageLandLayout;

  @NonNull
  public final ImageView ugcPropDetailLandBack;

  @NonNull
  public final RoundedImageView ugcPropDetailLandImage;

  @NonNull
  public final ConstraintLayout ugcPropDetailLandTopView;

  @NonNull
  public final RecyclerView ugcPropLandRecyclerview;

  @NonNull
  public final ImageView voteImgLand;

  @NonNull
  public final ConstraintLayout voteLayoutLand;

  @NonNull
  public final CustomStrokeTextView voteNumberLand;

  /**
   * Stores each reference once in a final field, so a binding keeps pointing at the views found
   * during bind and must be rebuilt if the hierarchy is inflated again.
   */
  private UgcPropDetailLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading getBtnLand, @NonNull ConstraintLayout getBtnLayout,
      @NonNull CustomBtnGemWithLoading getBtnWithPrice,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull CustomStrokeTextView mapName,
      @NonNull ImageView ownerIcon, @NonNull ConstraintLayout ownerLayout,
      @NonNull CustomStrokeTextView ownerText, @NonNull CustomStrokeTextView propLimitTips,
      @NonNull SmartRefreshLayout propSmartRefreshLayoutLand,
      @NonNull BudNewRefreshLayoutBinding refresh, @NonNull ImageView totalIcon,
      @NonNull ConstraintLayout totalLayout, @NonNull CustomStrokeTextView totalText,
      @NonNull HeartConstraintLayout ugcPropDetailImageLandLayout,
      @NonNull ImageView ugcPropDetailLandBack, @NonNull RoundedImageView ugcPropDetailLandImage,
      @NonNull ConstraintLayout ugcPropDetailLandTopView,
      @NonNull RecyclerView ugcPropLandRecyclerview, @NonNull ImageView voteImgLand,
      @NonNull ConstraintLayout voteLayoutLand, @NonNull CustomStrokeTextView voteNumberLand) {
    this.rootView = rootView;
    this.getBtnLand = getBtnLand;
    this.getBtnLayout = getBtnLayout;
    this.getBtnWithPrice = getBtnWithPrice;
    this.loadMore = loadMore;
    this.mapName = mapName;
    this.ownerIcon = ownerIcon;
    this.ownerLayout = ownerLayout;
    this.ownerText = ownerText;
    this.propLimitTips = propLimitTips;
    this.propSmartRefreshLayoutLand = propSmartRefreshLayoutLand;
    this.refresh = refresh;
    this.totalIcon = totalIcon;
    this.totalLayout = totalLayout;
    this.totalText = totalText;
    this.ugcPropDetailImageLandLayout = ugcPropDetailImageLandLayout;
    this.ugcPropDetailLandBack = ugcPropDetailLandBack;
    this.ugcPropDetailLandImage = ugcPropDetailLandImage;
    this.ugcPropDetailLandTopView = ugcPropDetailLandTopView;
    this.ugcPropLandRecyclerview = ugcPropLandRecyclerview;
    this.voteImgLand = voteImgLand;
    this.voteLayoutLand = voteLayoutLand;
    this.voteNumberLand = voteNumberLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPropDetailLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is left detached and its XML layout_ attributes are not
    // turned into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPropDetailLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching by itself, while a non-null parent still lets it
    // build layout params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.ugc_prop_detail_land_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so when a required id is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static UgcPropDetailLandActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to the id being
    // searched, which skips the return and reaches the error path; lookups run in field order, so
    // the first absent id is the one reported.
    missingId: {
      id = R.id.getBtnLand;
      // findChildViewById is generic, so its result is cast to the declared type here; a view with
      // this id but a different class throws ClassCastException instead of taking the missing-id
      // path.
      CustomBtnWithLoading getBtnLand = ViewBindings.findChildViewById(rootView, id);
      if (getBtnLand == null) {
        break missingId;
      }

      id = R.id.getBtnLayout;
      ConstraintLayout getBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (getBtnLayout == null) {
        break missingId;
      }

      id = R.id.getBtnWithPrice;
      CustomBtnGemWithLoading getBtnWithPrice = ViewBindings.findChildViewById(rootView, id);
      if (getBtnWithPrice == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Fetched as a plain View because it is the root of an included layout; only after the null
      // check is it passed to the nested binding's bind, which performs its own lookups inside it.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      // For example, if getBtnLand through mapName are all found but ownerIcon is not, the block
      // exits here with id equal to R.id.ownerIcon, so the message names ownerIcon even if later
      // views are also absent.
      id = R.id.ownerIcon;
      ImageView ownerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerIcon == null) {
        break missingId;
      }

      id = R.id.ownerLayout;
      ConstraintLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownerLayout == null) {
        break missingId;
      }

      id = R.id.ownerText;
      CustomStrokeTextView ownerText = ViewBindings.findChildViewById(rootView, id);
      if (ownerText == null) {
        break missingId;
      }

      id = R.id.propLimitTips;
      CustomStrokeTextView propLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (propLimitTips == null) {
        break missingId;
      }

      id = R.id.propSmartRefreshLayoutLand;
      SmartRefreshLayout propSmartRefreshLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (propSmartRefreshLayoutLand == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.totalIcon;
      ImageView totalIcon = ViewBindings.findChildViewById(rootView, id);
      if (totalIcon == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      ConstraintLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalText;
      CustomStrokeTextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.ugcPropDetailImageLandLayout;
      HeartConstraintLayout ugcPropDetailImageLandLayout = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropDetailImageLandLayout == null) {
        break missingId;
      }

      id = R.id.ugcPropDetailLandBack;
      ImageView ugcPropDetailLandBack = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropDetailLandBack == null) {
        break missingId;
      }

      id = R.id.ugcPropDetailLandImage;
      RoundedImageView ugcPropDetailLandImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropDetailLandImage == null) {
        break missingId;
      }

      id = R.id.ugcPropDetailLandTopView;
      ConstraintLayout ugcPropDetailLandTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropDetailLandTopView == null) {
        break missingId;
      }

      id = R.id.ugcPropLandRecyclerview;
      RecyclerView ugcPropLandRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropLandRecyclerview == null) {
        break missingId;
      }

      id = R.id.voteImgLand;
      ImageView voteImgLand = ViewBindings.findChildViewById(rootView, id);
      if (voteImgLand == null) {
        break missingId;
      }

      id = R.id.voteLayoutLand;
      ConstraintLayout voteLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (voteLayoutLand == null) {
        break missingId;
      }

      id = R.id.voteNumberLand;
      CustomStrokeTextView voteNumberLand = ViewBindings.findChildViewById(rootView, id);
      if (voteNumberLand == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new UgcPropDetailLandActivityBinding((ConstraintLayout) rootView, getBtnLand,
          getBtnLayout, getBtnWithPrice, binding_loadMore, mapName, ownerIcon, ownerLayout,
          ownerText, propLimitTips, propSmartRefreshLayoutLand, binding_refresh, totalIcon,
          totalLayout, totalText, ugcPropDetailImageLandLayout, ugcPropDetailLandBack,
          ugcPropDetailLandImage, ugcPropDetailLandTopView, ugcPropLandRecyclerview, voteImgLand,
          voteLayoutLand, voteNumberLand);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
