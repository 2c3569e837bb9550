/*
 * Binds the views of the item_collection layout under a ConstraintLayout root: a RoundedImageView
 * named ivCover with two more named as its shadows, three AppCompatImageViews for dragging and
 * selection, and four text views. Both inflate overloads inflate the layout and finish in bind.
 * bind casts the root, then checks ten children in a fixed order, and constructs the binding only
 * when all are found. If one is missing, it throws with the name of the first missing child.
 * cslRoot and the private rootView are the same ConstraintLayout object.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, made public under a layout-specific name.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  /**
   * Typed as the makeramen RoundedImageView, so its methods are available without a cast, as they
   * are for the two shadow views.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final RoundedImageView ivCoverShadowOne;

  @NonNull
  public final RoundedImageView ivCoverShadowTwo;

  /**
   * Typed as AppCompatImageView rather than plain ImageView, so AppCompat methods are reachable
   * directly.
   */
  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatImageView ivSelectEnd;

  @NonNull
  public final CustomStrokeTextView tvAmount;

  @NonNull
  public final CustomStrokeTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvPinned;

  @NonNull
  public final CustomStrokeTextView tvPrivate;

  /**
   * The constructor is private and takes twelve arguments. Three share the RoundedImageView type,
   * three share AppCompatImageView and four share CustomStrokeTextView, so a reordered call still
   * compiles but binds the wrong views.
   */
  private ItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull RoundedImageView ivCover,
      @NonNull RoundedImageView ivCoverShadowOne, @NonNull RoundedImageView ivCoverShadowTwo,
      @NonNull AppCompatImageView ivDrag, @NonNull AppCompatImageView ivSelect,
      @NonNull AppCompatImageView ivSelectEnd, @NonNull CustomStrokeTextView tvAmount,
      @NonNull CustomStrokeTextView tvName, @NonNull CustomStrokeTextView tvPinned,
      @NonNull CustomStrokeTextView tvPrivate) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivCover = ivCover;
    this.ivCoverShadowOne = ivCoverShadowOne;
    this.ivCoverShadowTwo = ivCoverShadowTwo;
    this.ivDrag = ivDrag;
    this.ivSelect = ivSelect;
    this.ivSelectEnd = ivSelectEnd;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvPinned = tvPinned;
    this.tvPrivate = tvPrivate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params here, and any attaching happens just below.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      // addView is called on parent, so callers passing attachToParent true must also pass a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any lookup
      // runs.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // id is set before each lookup, so the break carries the failing ID. For example, if ivDrag
      // is missing, the three cover images are found, id is R.id.ivDrag, and the six lookups after
      // it are skipped.
      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivCoverShadowOne;
      RoundedImageView ivCoverShadowOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverShadowOne == null) {
        break missingId;
      }

      id = R.id.ivCoverShadowTwo;
      RoundedImageView ivCoverShadowTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverShadowTwo == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      AppCompatImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivSelectEnd;
      AppCompatImageView ivSelectEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectEnd == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      CustomStrokeTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPinned;
      CustomStrokeTextView tvPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvPinned == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      CustomStrokeTextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      // rootView is cast again, giving the same reference as cslRoot. The arguments follow the
      // constructor's order exactly.
      return new ItemCollectionBinding((ConstraintLayout) rootView, cslRoot, ivCover,
          ivCoverShadowOne, ivCoverShadowTwo, ivDrag, ivSelect, ivSelectEnd, tvAmount, tvName,
          tvPinned, tvPrivate);
    }
    // Turns the numeric ID into a package:id/name string, so the exception names the missing view,
    // for example one ending in id/tvPinned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
