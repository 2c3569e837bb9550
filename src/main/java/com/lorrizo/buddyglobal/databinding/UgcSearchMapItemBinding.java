/*
 * Binds one search result item laid out in a ConstraintLayout: a card with a map image and
 * background, an item image, a like icon, and three text views for a like count and names. inflate
 * passes the new view to bind. bind first casts the root, then finds each remaining child by ID in
 * order, throwing on the first one absent and otherwise storing all of them. The root is exposed
 * twice, through getRoot and through the public cslRootUgcRecommand field.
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

public final class UgcSearchMapItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as cslRootUgcRecommand.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind sets it to the root view, so anything changed on it applies to the
   * whole item.
   */
  @NonNull
  public final ConstraintLayout cslRootUgcRecommand;

  @NonNull
  public final CardView cvUgcCommunityItemMapImage;

  @NonNull
  public final ImageView ivUgcCommunityItemMapImageBg;

  @NonNull
  public final ImageView ivUgcRecommandItemItem;

  @NonNull
  public final ImageView ivUgcRecommandItemLikeIcon;

  @NonNull
  public final CustomStrokeTextView tvUgcRecommandItemItemLikeNum;

  @NonNull
  public final CustomStrokeTextView tvUgcRecommandItemItemName;

  @NonNull
  public final CustomStrokeTextView tvUgcRecommandItemName;

  private UgcSearchMapItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRootUgcRecommand,
      @NonNull CardView cvUgcCommunityItemMapImage, @NonNull ImageView ivUgcCommunityItemMapImageBg,
      @NonNull ImageView ivUgcRecommandItemItem, @NonNull ImageView ivUgcRecommandItemLikeIcon,
      @NonNull CustomStrokeTextView tvUgcRecommandItemItemLikeNum,
      @NonNull CustomStrokeTextView tvUgcRecommandItemItemName,
      @NonNull CustomStrokeTextView tvUgcRecommandItemName) {
    this.rootView = rootView;
    this.cslRootUgcRecommand = cslRootUgcRecommand;
    this.cvUgcCommunityItemMapImage = cvUgcCommunityItemMapImage;
    this.ivUgcCommunityItemMapImageBg = ivUgcCommunityItemMapImageBg;
    this.ivUgcRecommandItemItem = ivUgcRecommandItemItem;
    this.ivUgcRecommandItemLikeIcon = ivUgcRecommandItemLikeIcon;
    this.tvUgcRecommandItemItemLikeNum = tvUgcRecommandItemItemLikeNum;
    this.tvUgcRecommandItemItemName = tvUgcRecommandItemItemName;
    this.tvUgcRecommandItemName = tvUgcRecommandItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcSearchMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcSearchMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the item's root as the value given to
    // bind, while parent still supplies layout params. attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.ugc_search_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcSearchMapItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message. This field is the root because
      // findChildViewById looks only below the root.
      ConstraintLayout cslRootUgcRecommand = (ConstraintLayout) rootView;

      // Each lookup overwrites id before its check, so a break leaves id naming the view not
      // found. For example, a missing like icon leaves id at R.id.ivUgcRecommandItemLikeIcon even
      // if later views are absent too.
      id = R.id.cvUgcCommunityItemMapImage;
      CardView cvUgcCommunityItemMapImage = ViewBindings.findChildViewById(rootView, id);
      if (cvUgcCommunityItemMapImage == null) {
        break missingId;
      }

      id = R.id.ivUgcCommunityItemMapImageBg;
      ImageView ivUgcCommunityItemMapImageBg = ViewBindings.findChildViewById(rootView, id);
      if (ivUgcCommunityItemMapImageBg == null) {
        break missingId;
      }

      id = R.id.ivUgcRecommandItemItem;
      ImageView ivUgcRecommandItemItem = ViewBindings.findChildViewById(rootView, id);
      if (ivUgcRecommandItemItem == null) {
        break missingId;
      }

      id = R.id.ivUgcRecommandItemLikeIcon;
      ImageView ivUgcRecommandItemLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUgcRecommandItemLikeIcon == null) {
        break missingId;
      }

      id = R.id.tvUgcRecommandItemItemLikeNum;
      CustomStrokeTextView tvUgcRecommandItemItemLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUgcRecommandItemItemLikeNum == null) {
        break missingId;
      }

      id = R.id.tvUgcRecommandItemItemName;
      CustomStrokeTextView tvUgcRecommandItemItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvUgcRecommandItemItemName == null) {
        break missingId;
      }

      id = R.id.tvUgcRecommandItemName;
      CustomStrokeTextView tvUgcRecommandItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvUgcRecommandItemName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView and cslRootUgcRecommand receive the
      // same object.
      return new UgcSearchMapItemBinding((ConstraintLayout) rootView, cslRootUgcRecommand,
          cvUgcCommunityItemMapImage, ivUgcCommunityItemMapImageBg, ivUgcRecommandItemItem,
          ivUgcRecommandItemLikeIcon, tvUgcRecommandItemItemLikeNum, tvUgcRecommandItemItemName,
          tvUgcRecommandItemName);
    }
    // Converts the ID that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
