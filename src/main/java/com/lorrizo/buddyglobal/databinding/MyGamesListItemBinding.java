/*
 * Holds typed references to the views of one inflated games-list row, which shows a map cover, a
 * name, hour counts and revenue figures. The inflate overloads inflate the row layout and hand it
 * to bind. bind resolves eight child views in a fixed order, stops at the first one it cannot
 * find, and reports that view's resource name in a NullPointerException. Only a fully resolved row
 * yields an instance, so every public field is non-null once construction succeeds.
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

public final class MyGamesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView activeTxt;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final CustomStrokeTextView currentHorus;

  @NonNull
  public final ImageView gemIcon;

  @NonNull
  public final RoundedImageView mapCover;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final CustomStrokeTextView netRevenueTxt;

  @NonNull
  public final CustomStrokeTextView revenueTxt;

  @NonNull
  public final CustomStrokeTextView totalGameHours;

  private MyGamesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView activeTxt, @NonNull ConstraintLayout cslRoot,
      @NonNull CustomStrokeTextView currentHorus, @NonNull ImageView gemIcon,
      @NonNull RoundedImageView mapCover, @NonNull CustomStrokeTextView mapName,
      @NonNull CustomStrokeTextView netRevenueTxt, @NonNull CustomStrokeTextView revenueTxt,
      @NonNull CustomStrokeTextView totalGameHours) {
    this.rootView = rootView;
    this.activeTxt = activeTxt;
    this.cslRoot = cslRoot;
    this.currentHorus = currentHorus;
    this.gemIcon = gemIcon;
    this.mapCover = mapCover;
    this.mapName = mapName;
    this.netRevenueTxt = netRevenueTxt;
    this.revenueTxt = revenueTxt;
    this.totalGameHours = totalGameHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyGamesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyGamesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. With false, the
    // inflated row itself is returned instead of parent, which is what bind needs. When
    // attachToParent is true, parent must not be null, since addView is then called on it.
    View root = inflater.inflate(R.layout.my_games_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyGamesListItemBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent. For example, with
    // both mapCover and revenueTxt missing, the block breaks at mapCover with id equal to
    // R.id.mapCover, and any views already found are discarded.
    missingId: {
      id = R.id.activeTxt;
      // findChildViewById searches the children of rootView and returns null when no match exists,
      // which is what the null checks rely on.
      CustomStrokeTextView activeTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeTxt == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, so a root that is not a ConstraintLayout
      // throws a ClassCastException here, after activeTxt has already been found.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.currentHorus;
      CustomStrokeTextView currentHorus = ViewBindings.findChildViewById(rootView, id);
      if (currentHorus == null) {
        break missingId;
      }

      id = R.id.gemIcon;
      ImageView gemIcon = ViewBindings.findChildViewById(rootView, id);
      if (gemIcon == null) {
        break missingId;
      }

      id = R.id.mapCover;
      RoundedImageView mapCover = ViewBindings.findChildViewById(rootView, id);
      if (mapCover == null) {
        break missingId;
      }

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.netRevenueTxt;
      CustomStrokeTextView netRevenueTxt = ViewBindings.findChildViewById(rootView, id);
      if (netRevenueTxt == null) {
        break missingId;
      }

      id = R.id.revenueTxt;
      CustomStrokeTextView revenueTxt = ViewBindings.findChildViewById(rootView, id);
      if (revenueTxt == null) {
        break missingId;
      }

      id = R.id.totalGameHours;
      CustomStrokeTextView totalGameHours = ViewBindings.findChildViewById(rootView, id);
      if (totalGameHours == null) {
        break missingId;
      }

      return new MyGamesListItemBinding((ConstraintLayout) rootView, activeTxt, cslRoot,
          currentHorus, gemIcon, mapCover, mapName, netRevenueTxt, revenueTxt, totalGameHours);
    }
    // Reached only by a break, so id still holds the failed lookup and its resource name makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
