/*
 * Holds typed references to the nine named child views of the store_banner_item layout plus its
 * ConstraintLayout root. The children are three ImageViews, a RoundedImageView, a
 * CollectionCoverView and four CustomStrokeTextViews. Both inflate overloads funnel into bind,
 * which looks each child up by id in a fixed order and builds the holder only once every lookup
 * has succeeded. All fields are final and assigned once in the private constructor, so one binding
 * always reflects a single inflated view tree.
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
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView;

public final class StoreBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CollectionCoverView collectionImage;

  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final ImageView fullImage;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final RoundedImageView rightImage;

  @NonNull
  public final CustomStrokeTextView userName;

  @NonNull
  public final CustomStrokeTextView view;

  private StoreBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull CollectionCoverView collectionImage,
      @NonNull CustomStrokeTextView dec, @NonNull ImageView foreground,
      @NonNull ImageView fullImage, @NonNull CustomStrokeTextView mapName,
      @NonNull RoundedImageView rightImage, @NonNull CustomStrokeTextView userName,
      @NonNull CustomStrokeTextView view) {
    this.rootView = rootView;
    this.background = background;
    this.collectionImage = collectionImage;
    this.dec = dec;
    this.foreground = foreground;
    this.fullImage = fullImage;
    this.mapName = mapName;
    this.rightImage = rightImage;
    this.userName = userName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout's top view, which bind expects; attaching is
    // done separately below. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.store_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first child that was
    // not found. For example, if fullImage is absent, background, collectionImage, dec and
    // foreground have already been found and id equals R.id.fullImage.
    missingId: {
      id = R.id.background;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // child with this id but of another class therefore fails with ClassCastException, not with
      // the missing-view error.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.collectionImage;
      CollectionCoverView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.dec;
      CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.foreground;
      ImageView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.fullImage;
      ImageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.rightImage;
      RoundedImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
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

      // Reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new StoreBannerItemBinding((ConstraintLayout) rootView, background, collectionImage,
          dec, foreground, fullImage, mapName, rightImage, userName, view);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
