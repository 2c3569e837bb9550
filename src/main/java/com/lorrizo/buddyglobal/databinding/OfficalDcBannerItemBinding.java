/*
 * Gives typed access to the views of the offical_dc_banner_item layout, a ConstraintLayout root
 * holding four stroke text views and two image views. inflate creates the layout and ends in bind,
 * which searches the root for each required child by id in a fixed order and builds an immutable
 * holder. bind can also be called alone on a view inflated elsewhere. The first child not found
 * ends the search and is reported by resource name in a NullPointerException.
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

public final class OfficalDcBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final CustomStrokeTextView mapName;

  /**
   * recommandBannerItem and rivRecommandBannerItem are separate children with separate ids; both
   * must exist for bind to succeed.
   */
  @NonNull
  public final ImageView recommandBannerItem;

  @NonNull
  public final ImageView rivRecommandBannerItem;

  @NonNull
  public final CustomStrokeTextView userName;

  @NonNull
  public final CustomStrokeTextView view;

  private OfficalDcBannerItemBinding(@NonNull ConstraintLayout rootView,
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
  public static OfficalDcBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficalDcBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.offical_dc_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficalDcBannerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent only the first of them is
      // reported (dec before mapName, and so on).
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

      // The root is cast, not searched for. A root that is not a ConstraintLayout throws
      // ClassCastException here, after all six children were found.
      return new OfficalDcBannerItemBinding((ConstraintLayout) rootView, dec, mapName,
          recommandBannerItem, rivRecommandBannerItem, userName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
