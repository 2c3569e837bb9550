/*
 * Binds the ugc_main_item layout, a ConstraintLayout item showing a map name, a user name, a play
 * icon and play count inside a play layout, a preview image in a card, and two placeholder views.
 * Callers go through inflate, which creates the tree and calls bind, or they pass an existing tree
 * to bind. bind resolves nine children by id in a fixed order and takes the root itself, by cast,
 * as ugcMainItemRoot. It throws, naming the first missing id, so a returned binding has no null
 * fields.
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

public final class UgcMainItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final CustomStrokeTextView playNum;

  /**
   * Typed as plain View, so the layout may use any view class under this id.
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
   * The root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout ugcMainItemRoot;

  @NonNull
  public final CustomStrokeTextView userName;

  /**
   * Private; bind passes the root object twice, as rootView and as ugcMainItemRoot.
   */
  private UgcMainItemBinding(@NonNull ConstraintLayout rootView,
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
  public static UgcMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the inflater attaching. If attachToParent is true,
    // addView runs afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.ugc_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMainItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a null result leaves id pointing at the
      // missing view when the block is left.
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

      id = R.id.preLoadingSecondView;
      // Found as a plain View, so any view type declared under this id satisfies the lookup.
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

      // The root is cast here, in the middle of the lookups rather than first. A root that is not
      // a ConstraintLayout throws ClassCastException only after the eight earlier lookups have all
      // succeeded.
      ConstraintLayout ugcMainItemRoot = (ConstraintLayout) rootView;

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // This cast repeats the one for ugcMainItemRoot, so both values refer to the same view.
      return new UgcMainItemBinding((ConstraintLayout) rootView, mapName, playIcon, playLayout,
          playNum, preLoadingSecondView, preLoadingThirdView, ugcMainItemImage,
          ugcMainItemImageCard, ugcMainItemRoot, userName);
    }
    // Reached only by a break; id is the last one assigned, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
