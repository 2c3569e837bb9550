/*
 * Binds a layout whose root ConstraintLayout also serves as itemRoot, plus eleven required
 * descendants split between five ImageViews and five CustomStrokeTextViews. inflate builds the
 * view tree and bind checks it. bind casts the root first, then looks up each child in field
 * order. The first absent id ends the lookup with an exception that names it; otherwise the
 * private constructor stores every view in a final field. The two inflate overloads differ only in
 * whether a parent supplies layout params and receives the new view.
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

public final class AchievementsLinkMapItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final CustomStrokeTextView ivCollectableCrystal;

  @NonNull
  public final ImageView ivCrystal;

  @NonNull
  public final ImageView ivCrystalHole;

  @NonNull
  public final ImageView ivHideMark;

  @NonNull
  public final ImageView ivLinkMapBg;

  @NonNull
  public final ImageView redPoint;

  @NonNull
  public final CustomStrokeTextView tvCollectableCrystal;

  @NonNull
  public final CustomStrokeTextView tvIndex;

  @NonNull
  public final CustomStrokeTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvOwnedCrystal;

  private AchievementsLinkMapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull CustomStrokeTextView ivCollectableCrystal,
      @NonNull ImageView ivCrystal, @NonNull ImageView ivCrystalHole, @NonNull ImageView ivHideMark,
      @NonNull ImageView ivLinkMapBg, @NonNull ImageView redPoint,
      @NonNull CustomStrokeTextView tvCollectableCrystal, @NonNull CustomStrokeTextView tvIndex,
      @NonNull CustomStrokeTextView tvName, @NonNull CustomStrokeTextView tvOwnedCrystal) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCollectableCrystal = ivCollectableCrystal;
    this.ivCrystal = ivCrystal;
    this.ivCrystalHole = ivCrystalHole;
    this.ivHideMark = ivHideMark;
    this.ivLinkMapBg = ivLinkMapBg;
    this.redPoint = redPoint;
    this.tvCollectableCrystal = tvCollectableCrystal;
    this.tvIndex = tvIndex;
    this.tvName = tvName;
    this.tvOwnedCrystal = tvOwnedCrystal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsLinkMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsLinkMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps one attach path. attachToParent set to true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.achievements_link_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsLinkMapItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // The root is cast directly instead of looked up, since findChildViewById only searches
      // beneath the root. A root of another type fails here, before any child is checked.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.ivCollectableCrystal;
      // Declared as CustomStrokeTextView to match the field. findChildViewById is generic, so a
      // view of another type at this id throws ClassCastException here rather than returning null.
      CustomStrokeTextView ivCollectableCrystal = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectableCrystal == null) {
        break missingId;
      }

      id = R.id.ivCrystal;
      ImageView ivCrystal = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystal == null) {
        break missingId;
      }

      id = R.id.ivCrystalHole;
      ImageView ivCrystalHole = ViewBindings.findChildViewById(rootView, id);
      if (ivCrystalHole == null) {
        break missingId;
      }

      id = R.id.ivHideMark;
      ImageView ivHideMark = ViewBindings.findChildViewById(rootView, id);
      if (ivHideMark == null) {
        break missingId;
      }

      id = R.id.ivLinkMapBg;
      ImageView ivLinkMapBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkMapBg == null) {
        break missingId;
      }

      id = R.id.redPoint;
      // redPoint is checked sixth, so if it and tvName are both absent, the message names
      // redPoint.
      ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tvCollectableCrystal;
      CustomStrokeTextView tvCollectableCrystal = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectableCrystal == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      CustomStrokeTextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOwnedCrystal;
      CustomStrokeTextView tvOwnedCrystal = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnedCrystal == null) {
        break missingId;
      }

      // Both the first and second arguments are the same root object, so the instance's getRoot
      // and itemRoot always agree.
      return new AchievementsLinkMapItemBinding((ConstraintLayout) rootView, itemRoot,
          ivCollectableCrystal, ivCrystal, ivCrystalHole, ivHideMark, ivLinkMapBg, redPoint,
          tvCollectableCrystal, tvIndex, tvName, tvOwnedCrystal);
    }
    // id holds whichever constant failed last; getResourceName renders it in package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
