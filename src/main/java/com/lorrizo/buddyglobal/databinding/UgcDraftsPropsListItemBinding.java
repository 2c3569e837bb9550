/*
 * Binds the ugc_drafts_props_list_item layout. It exposes the same set of fields with the same
 * types and the same lookup order as UgcDraftsMapListItemBinding, but inflates a different layout
 * resource. The item has a ConstraintLayout root, also published as cslRoot, plus a sync area, a
 * selection icon, a name label, card-framed preview images and an upload icon. inflate creates the
 * tree and calls bind. bind either returns a fully populated binding or throws, naming the first
 * child id it failed to find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcDraftsPropsListItemBinding implements ViewBinding {
  /**
   * getRoot returns this; it refers to the same view as cslRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ConstraintLayout cslSync;

  @NonNull
  public final LottieAnimationView ivLottieSync;

  @NonNull
  public final ImageView ivSyncFailedBackground;

  @NonNull
  public final ImageView ivSyncStatus;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final CustomStrokeTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvSyncTips;

  @NonNull
  public final ImageView ugcDraftsItemImage;

  @NonNull
  public final CardView ugcDraftsItemImageCard;

  @NonNull
  public final ImageView ugcDraftsItemImageFull;

  @NonNull
  public final ImageView upload;

  /**
   * Only reachable through bind, which supplies the root twice, once as rootView and once as
   * cslRoot.
   */
  private UgcDraftsPropsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull ConstraintLayout cslSync,
      @NonNull LottieAnimationView ivLottieSync, @NonNull ImageView ivSyncFailedBackground,
      @NonNull ImageView ivSyncStatus, @NonNull ImageView selectIcon,
      @NonNull CustomStrokeTextView tvName, @NonNull CustomStrokeTextView tvSyncTips,
      @NonNull ImageView ugcDraftsItemImage, @NonNull CardView ugcDraftsItemImageCard,
      @NonNull ImageView ugcDraftsItemImageFull, @NonNull ImageView upload) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.cslSync = cslSync;
    this.ivLottieSync = ivLottieSync;
    this.ivSyncFailedBackground = ivSyncFailedBackground;
    this.ivSyncStatus = ivSyncStatus;
    this.selectIcon = selectIcon;
    this.tvName = tvName;
    this.tvSyncTips = tvSyncTips;
    this.ugcDraftsItemImage = ugcDraftsItemImage;
    this.ugcDraftsItemImageCard = ugcDraftsItemImageCard;
    this.ugcDraftsItemImageFull = ugcDraftsItemImageFull;
    this.upload = upload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcDraftsPropsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcDraftsPropsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. The view is
    // attached separately below, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.ugc_drafts_props_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcDraftsPropsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a wrong root type fails with ClassCastException before any
      // child lookup runs.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // From here, each lookup assigns id before searching. A null result breaks out of the block,
      // so the error message names exactly the child that was missing.
      id = R.id.cslSync;
      ConstraintLayout cslSync = ViewBindings.findChildViewById(rootView, id);
      if (cslSync == null) {
        break missingId;
      }

      id = R.id.ivLottieSync;
      // The Lottie animation view must be declared under this id with that class, or a subclass,
      // for the typed assignment to succeed.
      LottieAnimationView ivLottieSync = ViewBindings.findChildViewById(rootView, id);
      if (ivLottieSync == null) {
        break missingId;
      }

      id = R.id.ivSyncFailedBackground;
      ImageView ivSyncFailedBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncFailedBackground == null) {
        break missingId;
      }

      id = R.id.ivSyncStatus;
      ImageView ivSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSyncStatus == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSyncTips;
      CustomStrokeTextView tvSyncTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncTips == null) {
        break missingId;
      }

      id = R.id.ugcDraftsItemImage;
      ImageView ugcDraftsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcDraftsItemImage == null) {
        break missingId;
      }

      id = R.id.ugcDraftsItemImageCard;
      // The card and the image inside it are bound as separate fields, one for the container and
      // one for the picture.
      CardView ugcDraftsItemImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcDraftsItemImageCard == null) {
        break missingId;
      }

      id = R.id.ugcDraftsItemImageFull;
      ImageView ugcDraftsItemImageFull = ViewBindings.findChildViewById(rootView, id);
      if (ugcDraftsItemImageFull == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // This cast repeats the one done for cslRoot, so both references point at one view.
      return new UgcDraftsPropsListItemBinding((ConstraintLayout) rootView, cslRoot, cslSync,
          ivLottieSync, ivSyncFailedBackground, ivSyncStatus, selectIcon, tvName, tvSyncTips,
          ugcDraftsItemImage, ugcDraftsItemImageCard, ugcDraftsItemImageFull, upload);
    }
    // Converts the numeric id left by the failed step into its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
