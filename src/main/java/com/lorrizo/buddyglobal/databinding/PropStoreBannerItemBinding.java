/*
 * Binds one banner item: two image views and four stroke text views, found as children of a
 * ConstraintLayout root. bind looks up each id in order and builds the instance only when all six
 * are present. Otherwise it throws, naming the first missing id.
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

public final class PropStoreBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final CustomStrokeTextView mapName;

  /**
   * The field names are camel-cased from the layout ids recommand_banner_item and
   * riv_recommand_banner_item, which are the names to search for in the layout.
   */
  @NonNull
  public final ImageView recommandBannerItem;

  @NonNull
  public final ImageView rivRecommandBannerItem;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Declared as CustomStrokeTextView, so text methods work on it without a cast.
   */
  @NonNull
  public final CustomStrokeTextView view;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private PropStoreBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView dec, @NonNull CustomStrokeTextView mapName,
      @NonNull ImageView recommandBannerItem, @NonNull ImageView rivRecommandBannerItem,
      @NonNull CustomStrokeTextView userName, @NonNull CustomStrokeTextView view) {
    this.rootView = rootView;
    this.dec = dec;
    this.mapName = mapName;
    this.recommandBannerItem = recommandBannerItem;
    this.rivRecommandBannerItem = rivRecommandBannerItem;
    this.userName = userName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropStoreBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies the root's layout params to the inflater; the root is
   * attached solely by the addView below, which needs a non-null parent.
   */
  @NonNull
  public static PropStoreBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prop_store_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is checked in the order the fields are declared. For example, if mapName and userName
   * are both missing, the message names mapName.
   */
  @NonNull
  public static PropStoreBannerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.dec;
      CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.recommand_banner_item;
      ImageView recommandBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (recommandBannerItem == null) {
        break missingId;
      }

      id = R.id.riv_recommand_banner_item;
      ImageView rivRecommandBannerItem = ViewBindings.findChildViewById(rootView, id);
      if (rivRecommandBannerItem == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.view;
      CustomStrokeTextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all six lookups; the cast fails with ClassCastException if the root is
      // not a ConstraintLayout.
      return new PropStoreBannerItemBinding((ConstraintLayout) rootView, dec, mapName,
          recommandBannerItem, rivRecommandBannerItem, userName, view);
    }
    // Turns the failed id into its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
