/*
 * Holds typed references to the views of the collection_cover_view layout and creates them in one
 * pass. Both inflate overloads build the view tree and hand it to bind. bind looks up every
 * required child by id and stops at the first one it cannot find. When all of them are found, it
 * passes them with the root to the private constructor. Only bind calls that constructor, so an
 * instance exists only when all thirteen children were found, and callers can use every public
 * field without null checks.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.buddyglobal.R;

public final class CollectionCoverViewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView ivCoverFull;

  @NonNull
  public final RoundedImageView ivCoverLeft;

  @NonNull
  public final RoundedImageView ivCoverRightBottom;

  @NonNull
  public final RoundedImageView ivCoverRightTop;

  @NonNull
  public final ImageView ivDefaultFull;

  @NonNull
  public final ImageView ivDefaultLeft;

  @NonNull
  public final ImageView ivDefaultRightBottom;

  @NonNull
  public final ImageView ivDefaultRightTop;

  @NonNull
  public final ConstraintLayout layoutFull;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRightBottom;

  @NonNull
  public final ConstraintLayout layoutRightTop;

  /**
   * Private so that bind is the only path that fills these fields, and only after every lookup has
   * succeeded; it stores the references and performs no checks of its own.
   */
  private CollectionCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull RoundedImageView ivCoverFull,
      @NonNull RoundedImageView ivCoverLeft, @NonNull RoundedImageView ivCoverRightBottom,
      @NonNull RoundedImageView ivCoverRightTop, @NonNull ImageView ivDefaultFull,
      @NonNull ImageView ivDefaultLeft, @NonNull ImageView ivDefaultRightBottom,
      @NonNull ImageView ivDefaultRightTop, @NonNull ConstraintLayout layoutFull,
      @NonNull ConstraintLayout layoutLeft, @NonNull ConstraintLayout layoutRightBottom,
      @NonNull ConstraintLayout layoutRightTop) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivCoverFull = ivCoverFull;
    this.ivCoverLeft = ivCoverLeft;
    this.ivCoverRightBottom = ivCoverRightBottom;
    this.ivCoverRightTop = ivCoverRightTop;
    this.ivDefaultFull = ivDefaultFull;
    this.ivDefaultLeft = ivDefaultLeft;
    this.ivDefaultRightBottom = ivDefaultRightBottom;
    this.ivDefaultRightTop = ivDefaultRightTop;
    this.layoutFull = layoutFull;
    this.layoutLeft = layoutLeft;
    this.layoutRightBottom = layoutRightBottom;
    this.layoutRightTop = layoutRightTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching, so the root is created without a container from
   * which to generate layout parameters.
   */
  @NonNull
  public static CollectionCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself when asked, so parent
    // still supplies layout params to the root; if attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.collection_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionCoverViewBinding bind(@NonNull View rootView) {
    // id records the lookup in progress so that, after a break, it names the view that was not
    // found; the lookups run in a fixed order, so only the first absent id is reported even when
    // several are absent.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path below;
    // completing all thirteen lookups returns from inside it instead.
    missingId: {
      id = R.id.guideline;
      // ViewBindings.findChildViewById searches under rootView for the id and returns null when
      // nothing matches; a non-null result is cast to the declared variable type.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivCoverFull;
      RoundedImageView ivCoverFull = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverFull == null) {
        break missingId;
      }

      id = R.id.ivCoverLeft;
      RoundedImageView ivCoverLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverLeft == null) {
        break missingId;
      }

      id = R.id.ivCoverRightBottom;
      RoundedImageView ivCoverRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverRightBottom == null) {
        break missingId;
      }

      id = R.id.ivCoverRightTop;
      RoundedImageView ivCoverRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverRightTop == null) {
        break missingId;
      }

      id = R.id.ivDefaultFull;
      ImageView ivDefaultFull = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultFull == null) {
        break missingId;
      }

      id = R.id.ivDefaultLeft;
      ImageView ivDefaultLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultLeft == null) {
        break missingId;
      }

      id = R.id.ivDefaultRightBottom;
      ImageView ivDefaultRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultRightBottom == null) {
        break missingId;
      }

      id = R.id.ivDefaultRightTop;
      ImageView ivDefaultRightTop = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultRightTop == null) {
        break missingId;
      }

      id = R.id.layoutFull;
      ConstraintLayout layoutFull = ViewBindings.findChildViewById(rootView, id);
      if (layoutFull == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      ConstraintLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRightBottom;
      ConstraintLayout layoutRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightBottom == null) {
        break missingId;
      }

      id = R.id.layoutRightTop;
      ConstraintLayout layoutRightTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightTop == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type makes this
      // line throw ClassCastException.
      return new CollectionCoverViewBinding((ConstraintLayout) rootView, guideline, ivCoverFull,
          ivCoverLeft, ivCoverRightBottom, ivCoverRightTop, ivDefaultFull, ivDefaultLeft,
          ivDefaultRightBottom, ivDefaultRightTop, layoutFull, layoutLeft, layoutRightBottom,
          layoutRightTop);
    }
    // Example: if only ivCoverLeft is absent, id still holds R.id.ivCoverLeft here, so the message
    // ends with its resource name in the form package:id/ivCoverLeft.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
