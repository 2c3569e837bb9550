/*
 * Gives typed access to the views of the downtown post-card layout: a creator area, a delete
 * image, two texts, a card, and a background image. inflate creates the layout and passes it to
 * bind. bind runs six ID lookups and casts the root only after all of them, so a missing view is
 * always reported before a wrong root type. All fields are final and set once.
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
import com.lorrizo.buddyglobal.R;

public final class ItemDownTownPostCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreator;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CustomStrokeTextView desc;

  @NonNull
  public final CardView downtownCardView;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final CustomStrokeTextView name;

  /**
   * Alias of rootView: the cast root is passed into both parameters.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemDownTownPostCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreator, @NonNull ImageView delete,
      @NonNull CustomStrokeTextView desc, @NonNull CardView downtownCardView,
      @NonNull RoundedImageView ivBackground, @NonNull CustomStrokeTextView name,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.clCreator = clCreator;
    this.delete = delete;
    this.desc = desc;
    this.downtownCardView = downtownCardView;
    this.ivBackground = ivBackground;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownTownPostCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownTownPostCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below when requested, and
    // a null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_down_town_post_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownTownPostCardBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the message after the labeled block names the
    // view that was missing.
    int id;
    missingId: {
      // findChildViewById returns null when the root is not a ViewGroup, so such a root is
      // reported as missing clCreator.
      id = R.id.clCreator;
      ConstraintLayout clCreator = ViewBindings.findChildViewById(rootView, id);
      if (clCreator == null) {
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

      id = R.id.downtownCardView;
      CardView downtownCardView = ViewBindings.findChildViewById(rootView, id);
      if (downtownCardView == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast runs last. A root that has all six children but is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemDownTownPostCardBinding((ConstraintLayout) rootView, clCreator, delete, desc,
          downtownCardView, ivBackground, name, root);
    }
    // Example: with desc absent, clCreator and delete are found, id is R.id.desc, and the message
    // ends with its resource name; downtownCardView, ivBackground and name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
