/*
 * Binds the item_proppack_post_card layout: a ConstraintLayout root with eleven required
 * descendants, among them a CardView, a CollectionCoverView, an OnlineHeadImageView and several
 * text and image views. inflate creates the tree and passes it to bind, which resolves the
 * children one by one and hands them, with the root, to the private constructor. The root is held
 * both in the private rootView returned by getRoot and in the public root field. Binding is
 * all-or-nothing: the first child not found aborts with a NullPointerException carrying its
 * resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView;

public final class ItemProppackPostCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreator;

  @NonNull
  public final CardView collectionCardView;

  @NonNull
  public final CollectionCoverView coverView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CustomStrokeTextView desc;

  @NonNull
  public final OnlineHeadImageView headImage;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final ImageView ivImageLost;

  @NonNull
  public final CustomStrokeTextView name;

  /**
   * This is the same object as the view from getRoot. bind assigns it from the cast root rather
   * than from a child lookup, so the two can never differ.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView tvErrorDown;

  @NonNull
  public final CustomStrokeTextView tvErrorUP;

  private ItemProppackPostCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreator, @NonNull CardView collectionCardView,
      @NonNull CollectionCoverView coverView, @NonNull ImageView delete,
      @NonNull CustomStrokeTextView desc, @NonNull OnlineHeadImageView headImage,
      @NonNull RoundedImageView ivBackground, @NonNull ImageView ivImageLost,
      @NonNull CustomStrokeTextView name, @NonNull ConstraintLayout root,
      @NonNull CustomStrokeTextView tvErrorDown, @NonNull CustomStrokeTextView tvErrorUP) {
    this.rootView = rootView;
    this.clCreator = clCreator;
    this.collectionCardView = collectionCardView;
    this.coverView = coverView;
    this.delete = delete;
    this.desc = desc;
    this.headImage = headImage;
    this.ivBackground = ivBackground;
    this.ivImageLost = ivImageLost;
    this.name = name;
    this.root = root;
    this.tvErrorDown = tvErrorDown;
    this.tvErrorUP = tvErrorUP;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProppackPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProppackPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attachment happens through addView,
    // and only when requested, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_proppack_post_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProppackPostCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clCreator;
      // Lookups run in declaration order, clCreator first and tvErrorUP last. Since
      // findChildViewById searches all descendants, a child nested at any depth is found.
      ConstraintLayout clCreator = ViewBindings.findChildViewById(rootView, id);
      if (clCreator == null) {
        break missingId;
      }

      id = R.id.collectionCardView;
      CardView collectionCardView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCardView == null) {
        break missingId;
      }

      id = R.id.coverView;
      CollectionCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomStrokeTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.headImage;
      OnlineHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivImageLost;
      ImageView ivImageLost = ViewBindings.findChildViewById(rootView, id);
      if (ivImageLost == null) {
        break missingId;
      }

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root cast comes late here, after nine lookups. For a root of the wrong type that still
      // contains all those children, the ClassCastException surfaces at this point.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvErrorDown;
      CustomStrokeTextView tvErrorDown = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDown == null) {
        break missingId;
      }

      id = R.id.tvErrorUP;
      CustomStrokeTextView tvErrorUP = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorUP == null) {
        break missingId;
      }

      // The cast root is passed as both rootView and root.
      return new ItemProppackPostCardBinding((ConstraintLayout) rootView, clCreator,
          collectionCardView, coverView, delete, desc, headImage, ivBackground, ivImageLost, name,
          root, tvErrorDown, tvErrorUP);
    }
    // If every view through name is present but tvErrorDown is absent, id is R.id.tvErrorDown
    // here, and the root cast above has already passed by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
