/*
 * Binds a bar of two LinearLayouts, two icon views typed only as View, and two count texts under a
 * ConstraintLayout root. bind resolves the six children in order and throws, naming the first one
 * missing. PropPackDetailHeaderBinding calls this bind on its included bar view. This class's
 * exception can therefore surface from the header's bind.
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

public final class ProppackDetailInteractionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout commLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast, and any view class in
   * the layout satisfies the lookup.
   */
  @NonNull
  public final View ivComm;

  @NonNull
  public final View ivLike;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final CustomStrokeTextView tvCommNum;

  @NonNull
  public final CustomStrokeTextView tvLikeNum;

  /**
   * Private, so instances come only from bind, once all six children are found.
   */
  private ProppackDetailInteractionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout commLayout, @NonNull View ivComm, @NonNull View ivLike,
      @NonNull LinearLayout likeLayout, @NonNull CustomStrokeTextView tvCommNum,
      @NonNull CustomStrokeTextView tvLikeNum) {
    this.rootView = rootView;
    this.commLayout = commLayout;
    this.ivComm = ivComm;
    this.ivLike = ivLike;
    this.likeLayout = likeLayout;
    this.tvCommNum = tvCommNum;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProppackDetailInteractionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only by the addView below, never by the inflater, and attaching requires
   * a non-null parent.
   */
  @NonNull
  public static ProppackDetailInteractionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.proppack_detail_interaction_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also called with the included view from the header's bind, so it must accept a root it did not
   * inflate; it only searches that root's children.
   */
  @NonNull
  public static ProppackDetailInteractionBarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.commLayout;
      LinearLayout commLayout = ViewBindings.findChildViewById(rootView, id);
      if (commLayout == null) {
        break missingId;
      }

      id = R.id.ivComm;
      View ivComm = ViewBindings.findChildViewById(rootView, id);
      if (ivComm == null) {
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

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new ProppackDetailInteractionBarBinding((ConstraintLayout) rootView, commLayout, ivComm,
          ivLike, likeLayout, tvCommNum, tvLikeNum);
    }
    // id is the first lookup in declaration order that returned null, e.g. ivLike if both ivLike
    // and tvLikeNum are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
