/*
 * Binds the select_photo_detail_land_activity layout, exposing a BannerViewPager and three
 * ImageViews next to the ConstraintLayout root. Inflating goes through inflate, which builds the
 * tree and then calls bind. bind checks the four children in a fixed order and throws at the first
 * one that is absent, naming its ID. When it succeeds, the instance holds final references to
 * those views and to the root returned by getRoot.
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

import com.lorrizo.buddyglobal.R;
import com.zhpan.bannerview.BannerViewPager;

public final class SelectPhotoDetailLandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed BannerViewPager, so a view of another class under this ID makes the
   * assignment in bind throw ClassCastException rather than return null.
   */
  @NonNull
  public final BannerViewPager ivAvatarDetail;

  @NonNull
  public final ImageView ivClockInDetailLandBack;

  @NonNull
  public final ImageView ivClockInFavorites;

  @NonNull
  public final ImageView ivSelectPhotoStatus;

  private SelectPhotoDetailLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager ivAvatarDetail, @NonNull ImageView ivClockInDetailLandBack,
      @NonNull ImageView ivClockInFavorites, @NonNull ImageView ivSelectPhotoStatus) {
    this.rootView = rootView;
    this.ivAvatarDetail = ivAvatarDetail;
    this.ivClockInDetailLandBack = ivClockInDetailLandBack;
    this.ivClockInFavorites = ivClockInFavorites;
    this.ivSelectPhotoStatus = ivSelectPhotoStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoDetailLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoDetailLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and it is attached below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.select_photo_detail_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoDetailLandActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Order matters for error reporting: if both this view and a later one are missing, only
      // this ID is reported.
      id = R.id.ivAvatarDetail;
      BannerViewPager ivAvatarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDetail == null) {
        break missingId;
      }

      id = R.id.ivClockInDetailLandBack;
      ImageView ivClockInDetailLandBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInDetailLandBack == null) {
        break missingId;
      }

      id = R.id.ivClockInFavorites;
      ImageView ivClockInFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInFavorites == null) {
        break missingId;
      }

      id = R.id.ivSelectPhotoStatus;
      ImageView ivSelectPhotoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPhotoStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast fails; every child has already been
      // checked for null on reaching this line.
      return new SelectPhotoDetailLandActivityBinding((ConstraintLayout) rootView, ivAvatarDetail,
          ivClockInDetailLandBack, ivClockInFavorites, ivSelectPhotoStatus);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
