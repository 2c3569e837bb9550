/*
 * Wraps the collection_detail_interaction_bar layout. inflate builds the tree, and bind resolves
 * nine required children by id in declaration order. The private constructor then stores them with
 * the root, so every public field is non-null once an instance exists. If a child cannot be found,
 * bind throws a NullPointerException naming that child's resource.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class CollectionDetailInteractionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commLayout;

  @NonNull
  public final LinearLayout favoriteLayout;

  /**
   * ivComm, ivFavorite and ivLike are declared as plain View and bind resolves them as View, so
   * code needing a more specific type must cast them itself.
   */
  @NonNull
  public final View ivComm;

  @NonNull
  public final View ivFavorite;

  @NonNull
  public final View ivLike;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final CustomStrokeTextView tvCollectNum;

  @NonNull
  public final CustomStrokeTextView tvCommNum;

  @NonNull
  public final CustomStrokeTextView tvLikeNum;

  /**
   * Reachable only from bind, which passes the nine children it found in this parameter order.
   */
  private CollectionDetailInteractionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commLayout, @NonNull LinearLayout favoriteLayout, @NonNull View ivComm,
      @NonNull View ivFavorite, @NonNull View ivLike, @NonNull LinearLayout likeLayout,
      @NonNull CustomStrokeTextView tvCollectNum, @NonNull CustomStrokeTextView tvCommNum,
      @NonNull CustomStrokeTextView tvLikeNum) {
    this.rootView = rootView;
    this.commLayout = commLayout;
    this.favoriteLayout = favoriteLayout;
    this.ivComm = ivComm;
    this.ivFavorite = ivFavorite;
    this.ivLike = ivLike;
    this.likeLayout = likeLayout;
    this.tvCollectNum = tvCollectNum;
    this.tvCommNum = tvCommNum;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionDetailInteractionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result is detached and the
    // caller must add getRoot to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionDetailInteractionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView below does the attaching. parent still
    // provides layout params for the root, and a null parent combined with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.collection_detail_interaction_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionDetailInteractionBarBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path can report whichever lookup broke out of the
    // block.
    int id;
    missingId: {
      id = R.id.commLayout;
      LinearLayout commLayout = ViewBindings.findChildViewById(rootView, id);
      if (commLayout == null) {
        break missingId;
      }

      id = R.id.favoriteLayout;
      LinearLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.ivComm;
      // Resolved as View, so a view of any class carrying this id passes the lookup.
      View ivComm = ViewBindings.findChildViewById(rootView, id);
      if (ivComm == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      View ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLike;
      View ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      CustomStrokeTextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvCommNum;
      CustomStrokeTextView tvCommNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      CustomStrokeTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; casting rootView throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new CollectionDetailInteractionBarBinding((ConstraintLayout) rootView, commLayout,
          favoriteLayout, ivComm, ivFavorite, ivLike, likeLayout, tvCollectNum, tvCommNum,
          tvLikeNum);
    }
    // getResourceName turns the int id into its package:type/entry name; for example, an absent
    // tvLikeNum yields a message ending in id/tvLikeNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
