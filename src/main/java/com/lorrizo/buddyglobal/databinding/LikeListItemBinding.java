/*
 * Holds typed references to the views of the like_list_item layout, so callers can reach each
 * child without their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also wrap a view tree that already exists, and it finds each required child by
 * id. Every reference is resolved once, before construction, so the fields never change and none
 * is null afterwards; a missing child stops bind with an exception instead.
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

public final class LikeListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final CustomStrokeTextView playNum;

  @NonNull
  public final ImageView selectMapIcon;

  @NonNull
  public final CustomStrokeTextView userName;

  private LikeListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imageCard,
      @NonNull ImageView itemImage, @NonNull ConstraintLayout itemRoot,
      @NonNull CustomStrokeTextView mapName, @NonNull ImageView playIcon,
      @NonNull ConstraintLayout playLayout, @NonNull CustomStrokeTextView playNum,
      @NonNull ImageView selectMapIcon, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.imageCard = imageCard;
    this.itemImage = itemImage;
    this.itemRoot = itemRoot;
    this.mapName = mapName;
    this.playIcon = playIcon;
    this.playLayout = playLayout;
    this.playNum = playNum;
    this.selectMapIcon = selectMapIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent's
    // type while leaving attachment to the next step. parent must not be null when attachToParent
    // is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.like_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikeListItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. Lookups run in this order, so if both playIcon and userName are absent, only
      // playIcon is reported.
      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.itemImage;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root serves as itemRoot, so it needs no lookup or null check; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.mapName;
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

      id = R.id.selectMapIcon;
      ImageView selectMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectMapIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new LikeListItemBinding((ConstraintLayout) rootView, imageCard, itemImage, itemRoot,
          mapName, playIcon, playLayout, playNum, selectMapIcon, userName);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
