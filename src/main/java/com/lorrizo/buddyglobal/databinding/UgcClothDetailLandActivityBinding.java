/*
 * Holds typed references to the views of one inflated layout, each resolved once by ID. Both
 * inflate overloads end in bind, which looks up every required child under the root in a fixed
 * order, wraps the two included sub-layouts in their own bindings, and hands everything to the
 * private constructor. If a lookup fails, bind stops at that view and throws a
 * NullPointerException naming its resource ID, so a binding object exists only when all of its
 * fields are non-null. Beyond these references and the root, the instance keeps no state.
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

public final class UgcClothDetailLandActivityBinding implements ViewBinding {
  /**
   * The layout's top view; callers reach it through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView clothLimitTips;

  @NonNull
  public final SmartRefreshLayout clothSmartRefreshLayoutLand;

  @NonNull
  public final CustomBtnWithLoading getBtnLand;

  @NonNull
  public final ConstraintLayout getBtnLayout;

  @NonNull
  public final CustomBtnGemWithLoading getBtnWithPrice;

  /**
   * Wraps the included view found under the loadMore ID; its own children were already resolved by
   * BudNewRefreshLayoutBottomBinding.bind before this object was built.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final CustomStrokeTextView mapName;

  /**
   * Same pattern as loadMore: a nested binding over the included view found under the refresh ID.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final CustomStrokeTextView tvAuditStatusTips;

  @NonNull
  public final HeartConstraintLayout ugcClothDetailImageLandLayout;

  @NonNull
  public final ImageView ugcClothDetailLandBack;

  @NonNull
  public final RoundedImageView ugcClothDetailLandImage;

  @NonNull
  public final ConstraintLayout ugcClothDetailLandTopView;

  @NonNull
  public final RecyclerView ugcClothLandRecyclerview;

  @NonNull
  public final ImageView voteImgLand;

  @NonNull
  public final ConstraintLayout voteLayoutLand;

  @NonNull
  public final CustomStrokeTextView voteNumberLand;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private UgcClothDetailLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView clothLimitTips,
      @NonNull SmartRefreshLayout clothSmartRefreshLayoutLand,
      @NonNull CustomBtnWithLoading getBtnLand, @NonNull ConstraintLayout getBtnLayout,
      @NonNull CustomBtnGemWithLoading getBtnWithPrice,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull CustomStrokeTextView mapName,
      @NonNull BudNewRefreshLayoutBinding refresh,
      @NonNull CustomStrokeTextView tvAuditStatusTips,
      @NonNull HeartConstraintLayout ugcClothDetailImageLandLayout,
      @NonNull ImageView ugcClothDetailLandBack,
      @NonNull RoundedImageView ugcClothDetailLandImage,
      @NonNull ConstraintLayout ugcClothDetailLandTopView,
      @NonNull RecyclerView ugcClothLandRecyclerview, @NonNull ImageView voteImgLand,
      @NonNull ConstraintLayout voteLayoutLand, @NonNull CustomStrokeTextView voteNumberLand) {
    this.rootView = rootView;
    this.clothLimitTips = clothLimitTips;
    this.clothSmartRefreshLayoutLand = clothSmartRefreshLayoutLand;
    this.getBtnLand = getBtnLand;
    this.getBtnLayout = getBtnLayout;
    this.getBtnWithPrice = getBtnWithPrice;
    this.loadMore = loadMore;
    this.mapName = mapName;
    this.refresh = refresh;
    this.tvAuditStatusTips = tvAuditStatusTips;
    this.ugcClothDetailImageLandLayout = ugcClothDetailImageLandLayout;
    this.ugcClothDetailLandBack = ugcClothDetailLandBack;
    this.ugcClothDetailLandImage = ugcClothDetailLandImage;
    this.ugcClothDetailLandTopView = ugcClothDetailLandTopView;
    this.ugcClothLandRecyclerview = ugcClothLandRecyclerview;
    this.voteImgLand = voteImgLand;
    this.voteLayoutLand = voteLayoutLand;
    this.voteNumberLand = voteNumberLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must place getRoot() in the hierarchy itself.
   */
  @NonNull
  public static UgcClothDetailLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcClothDetailLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params for that container,
    // but attaching stays false and is done by hand below, so bind receives the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.ugc_cloth_detail_land_activity, parent, false);
    // Because addView is called on parent here, parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere; rootView must be a ConstraintLayout or the final
   * cast throws ClassCastException, and every listed ID must exist beneath it.
   */
  @NonNull
  public static UgcClothDetailLandActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break skips the return and lands on the throw with id still holding the ID that failed;
    // since lookups run top to bottom, only the first missing view is reported. For example, if
    // clothLimitTips is found but clothSmartRefreshLayoutLand is not, id equals
    // R.id.clothSmartRefreshLayoutLand and that name appears in the message.
    missingId: {
      id = R.id.clothLimitTips;
      CustomStrokeTextView clothLimitTips = ViewBindings.findChildViewById(rootView, id);
      if (clothLimitTips == null) {
        break missingId;
      }

      id = R.id.clothSmartRefreshLayoutLand;
      SmartRefreshLayout clothSmartRefreshLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (clothSmartRefreshLayoutLand == null) {
        break missingId;
      }

      id = R.id.getBtnLand;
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
      // Fetched as a plain View because it is the root of an included layout; the typed wrapper
      // comes from the bind call that follows.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // This nested bind can throw on its own if the included layout lacks one of its required
      // views, before any of the later lookups here run.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.tvAuditStatusTips;
      CustomStrokeTextView tvAuditStatusTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatusTips == null) {
        break missingId;
      }

      id = R.id.ugcClothDetailImageLandLayout;
      HeartConstraintLayout ugcClothDetailImageLandLayout = ViewBindings.findChildViewById(rootView, id);
      if (ugcClothDetailImageLandLayout == null) {
        break missingId;
      }

      id = R.id.ugcClothDetailLandBack;
      ImageView ugcClothDetailLandBack = ViewBindings.findChildViewById(rootView, id);
      if (ugcClothDetailLandBack == null) {
        break missingId;
      }

      id = R.id.ugcClothDetailLandImage;
      RoundedImageView ugcClothDetailLandImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcClothDetailLandImage == null) {
        break missingId;
      }

      id = R.id.ugcClothDetailLandTopView;
      ConstraintLayout ugcClothDetailLandTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugcClothDetailLandTopView == null) {
        break missingId;
      }

      id = R.id.ugcClothLandRecyclerview;
      RecyclerView ugcClothLandRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ugcClothLandRecyclerview == null) {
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

      // Reached only when all seventeen lookups succeeded; the arguments must keep the
      // constructor's parameter order, since several share a type, such as the four
      // CustomStrokeTextView views, and a swap would still compile.
      return new UgcClothDetailLandActivityBinding((ConstraintLayout) rootView, clothLimitTips,
          clothSmartRefreshLayoutLand, getBtnLand, getBtnLayout, getBtnWithPrice, binding_loadMore,
          mapName, binding_refresh, tvAuditStatusTips, ugcClothDetailImageLandLayout,
          ugcClothDetailLandBack, ugcClothDetailLandImage, ugcClothDetailLandTopView,
          ugcClothLandRecyclerview, voteImgLand, voteLayoutLand, voteNumberLand);
    }
    // getResourceName yields the full name in package:type/entry form, ending for example in
    // id/mapName; this local can share the label's name because Java keeps labels in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
