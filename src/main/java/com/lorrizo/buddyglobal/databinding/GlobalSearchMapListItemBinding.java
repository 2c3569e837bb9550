/*
 * Binds one item of the global_search_map_list_item layout: name and user texts, a play count with
 * its icon and container, a card-wrapped image and two extra plain views. inflate builds the tree
 * and passes its root to bind, or bind runs on an existing item view. bind looks up nine child ids
 * in order and throws on the first one missing. The item's root element has no lookup: its field
 * is taken straight from the root view.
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

public final class GlobalSearchMapListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView playIcon;

  /**
   * Unlike ugcMainItemRoot, this is a nested ConstraintLayout inside the item, so it is found by
   * lookup.
   */
  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final CustomStrokeTextView playNum;

  /**
   * Typed as plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View preLoadingSecondView;

  @NonNull
  public final View preLoadingThirdView;

  @NonNull
  public final ImageView ugcMainItemImage;

  @NonNull
  public final CardView ugcMainItemImageCard;

  /**
   * This is the same object as rootView, so this field and getRoot always return the same
   * instance.
   */
  @NonNull
  public final ConstraintLayout ugcMainItemRoot;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Private, so instances only come from bind once every child lookup has succeeded.
   */
  private GlobalSearchMapListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView mapName, @NonNull ImageView playIcon,
      @NonNull ConstraintLayout playLayout, @NonNull CustomStrokeTextView playNum,
      @NonNull View preLoadingSecondView, @NonNull View preLoadingThirdView,
      @NonNull ImageView ugcMainItemImage, @NonNull CardView ugcMainItemImageCard,
      @NonNull ConstraintLayout ugcMainItemRoot, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.mapName = mapName;
    this.playIcon = playIcon;
    this.playLayout = playLayout;
    this.playNum = playNum;
    this.preLoadingSecondView = preLoadingSecondView;
    this.preLoadingThirdView = preLoadingThirdView;
    this.ugcMainItemImage = ugcMainItemImage;
    this.ugcMainItemImageCard = ugcMainItemImageCard;
    this.ugcMainItemRoot = ugcMainItemRoot;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchMapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's root layout params stay unset until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchMapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the inflater returns the item root that bind needs. When items
    // are created for a RecyclerView, callers should pass the list as parent with attachToParent
    // false, because RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.global_search_map_list_item, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchMapListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The nine lookups run in field order, and the first miss ends the block. For example, if
    // playNum and userName are both absent, playNum is reported.
    missingId: {
      id = R.id.mapName;
      // findChildViewById returns null on no match. A match of the wrong class fails here with
      // ClassCastException.
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playNum;
      CustomStrokeTextView playNum = ViewBindings.findChildViewById(rootView, id);
      if (playNum == null) {
        break missingId;
      }

      id = R.id.preLoadingSecondView;
      View preLoadingSecondView = ViewBindings.findChildViewById(rootView, id);
      if (preLoadingSecondView == null) {
        break missingId;
      }

      id = R.id.preLoadingThirdView;
      View preLoadingThirdView = ViewBindings.findChildViewById(rootView, id);
      if (preLoadingThirdView == null) {
        break missingId;
      }

      id = R.id.ugcMainItemImage;
      ImageView ugcMainItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcMainItemImage == null) {
        break missingId;
      }

      id = R.id.ugcMainItemImageCard;
      CardView ugcMainItemImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcMainItemImageCard == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own field is taken by
      // casting rootView. This step has no null check, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout ugcMainItemRoot = (ConstraintLayout) rootView;

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after every child lookup succeeded. rootView is passed twice, as the root and
      // as ugcMainItemRoot.
      return new GlobalSearchMapListItemBinding((ConstraintLayout) rootView, mapName, playIcon,
          playLayout, playNum, preLoadingSecondView, preLoadingThirdView, ugcMainItemImage,
          ugcMainItemImageCard, ugcMainItemRoot, userName);
    }
    // Maps the stored id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
