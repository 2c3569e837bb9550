/*
 * Binds the home_banner_item layout: a ConstraintLayout root with four CustomStrokeTextView labels
 * and two ImageView items. bind fetches the six children in a fixed order, and the first absent
 * one stops the search and is reported by its resource name. Once all six are found, they go to
 * the private constructor. The inflate overloads build the tree and then rely on bind, so no
 * binding exists with a child missing.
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

public final class HomeBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView recommandBannerItem;

  @NonNull
  public final ImageView rivRecommandBannerItem;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * The field named view is a CustomStrokeTextView found by R.id.view; it is not the root, which
   * getRoot returns.
   */
  @NonNull
  public final CustomStrokeTextView view;

  private HomeBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull CustomStrokeTextView dec,
      @NonNull CustomStrokeTextView mapName, @NonNull ImageView recommandBannerItem,
      @NonNull ImageView rivRecommandBannerItem, @NonNull CustomStrokeTextView userName,
      @NonNull CustomStrokeTextView view) {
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
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root; addView does the optional attach
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.home_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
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

      // The ids for the two images are written in snake_case while their fields are camelCase, so
      // an id rename must be matched here and in the layout.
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
      // Because this local is named view, code in this block that needs the root must use
      // rootView.
      CustomStrokeTextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Four arguments share CustomStrokeTextView and two share ImageView, so a swap in this list
      // still compiles. The order must match the constructor's parameters.
      return new HomeBannerItemBinding((ConstraintLayout) rootView, dec, mapName,
          recommandBannerItem, rivRecommandBannerItem, userName, view);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    // id holds whichever id failed last, so for a layout missing only riv_recommand_banner_item,
    // that name is what the message shows.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
