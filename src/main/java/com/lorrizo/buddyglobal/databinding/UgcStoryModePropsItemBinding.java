/*
 * Inflates or wraps R.layout.ugc_story_mode_props_item and keeps typed references to its
 * ConstraintLayout root and nine other fields. Eight of these are descendants found by id: three
 * CustomStrokeTextView, two RoundedImageView, two ConstraintLayout and one ImageView. The ninth,
 * root, is the root view itself. Both inflate overloads end in bind, the only creator of an
 * instance, which throws a NullPointerException naming the first missing id. Callers may use root
 * and getRoot() interchangeably.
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

public final class UgcStoryModePropsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView buyNum;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final ConstraintLayout layoutConstrain;

  @NonNull
  public final CustomStrokeTextView name;

  /**
   * This is the same object as rootView and the value returned by getRoot(); bind assigns it by
   * cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView storeItemLikeIcon;

  @NonNull
  public final ConstraintLayout storeItemLikeLayout;

  @NonNull
  public final RoundedImageView ugcStoreItemImage;

  @NonNull
  public final CustomStrokeTextView userName;

  private UgcStoryModePropsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView buyNum, @NonNull RoundedImageView ivCover,
      @NonNull ConstraintLayout layoutConstrain, @NonNull CustomStrokeTextView name,
      @NonNull ConstraintLayout root, @NonNull ImageView storeItemLikeIcon,
      @NonNull ConstraintLayout storeItemLikeLayout, @NonNull RoundedImageView ugcStoreItemImage,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.buyNum = buyNum;
    this.ivCover = ivCover;
    this.layoutConstrain = layoutConstrain;
    this.name = name;
    this.root = root;
    this.storeItemLikeIcon = storeItemLikeIcon;
    this.storeItemLikeLayout = storeItemLikeLayout;
    this.ugcStoreItemImage = ugcStoreItemImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcStoryModePropsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the item root gets no LayoutParams from its layout_ attributes until the
    // caller sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcStoryModePropsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes root the inflated item view for bind. addView runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.ugc_story_mode_props_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcStoryModePropsItemBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that failed. The checks
    // run in field order from buyNum to userName.
    int id;
    missingId: {
      id = R.id.buyNum;
      CustomStrokeTextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layoutConstrain;
      ConstraintLayout layoutConstrain = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstrain == null) {
        break missingId;
      }

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root field comes from a cast.
      // This line cannot break the block, so the id left at R.id.name is never reported because of
      // it. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.storeItemLikeIcon;
      ImageView storeItemLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeItemLikeIcon == null) {
        break missingId;
      }

      id = R.id.storeItemLikeLayout;
      ConstraintLayout storeItemLikeLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeItemLikeLayout == null) {
        break missingId;
      }

      id = R.id.ugcStoreItemImage;
      RoundedImageView ugcStoreItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcStoreItemImage == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root backing getRoot() and once through the
      // local root, so both fields end up holding the same object.
      return new UgcStoryModePropsItemBinding((ConstraintLayout) rootView, buyNum, ivCover,
          layoutConstrain, name, root, storeItemLikeIcon, storeItemLikeLayout, ugcStoreItemImage,
          userName);
    }
    // Converts the numeric id that failed into its resource name so the exception states which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
