/*
 * Binds the register_recommend_team_item layout: a card, a guide view, a select icon, two
 * RoundedImageViews and two text views, plus the root itself as itemRoot. Both inflate overloads
 * route through bind, which searches beneath the root for the seven child ids in field order. It
 * stops at the first absent id and throws NullPointerException with that id's resource name. Once
 * built, the binding returns the same view instances on every read.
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

public final class RegisterRecommendTeamItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Typed as plain View, so any widget carrying the guideView id satisfies bind.
   */
  @NonNull
  public final View guideView;

  /**
   * Same instance as rootView; bind casts the root rather than searching, because the child search
   * does not match the root's own id.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundedImageView rivServerCover;

  @NonNull
  public final RoundedImageView rivServerIcon;

  @NonNull
  public final CustomStrokeTextView tvOnlineNum;

  @NonNull
  public final CustomStrokeTextView tvServerName;

  private RegisterRecommendTeamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull View guideView, @NonNull ConstraintLayout itemRoot,
      @NonNull ImageView ivSelect, @NonNull RoundedImageView rivServerCover,
      @NonNull RoundedImageView rivServerIcon, @NonNull CustomStrokeTextView tvOnlineNum,
      @NonNull CustomStrokeTextView tvServerName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideView = guideView;
    this.itemRoot = itemRoot;
    this.ivSelect = ivSelect;
    this.rivServerCover = rivServerCover;
    this.rivServerIcon = rivServerIcon;
    this.tvOnlineNum = tvOnlineNum;
    this.tvServerName = tvServerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterRecommendTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterRecommendTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.register_recommend_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterRecommendTeamItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break skips straight to the throw below, so only the first absent id is reported: with
    // rivServerIcon and tvServerName both missing, the message names rivServerIcon.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideView;
      View guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after cardView and
      // guideView have already been found.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.rivServerCover;
      RoundedImageView rivServerCover = ViewBindings.findChildViewById(rootView, id);
      if (rivServerCover == null) {
        break missingId;
      }

      id = R.id.rivServerIcon;
      RoundedImageView rivServerIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivServerIcon == null) {
        break missingId;
      }

      id = R.id.tvOnlineNum;
      CustomStrokeTextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tvServerName;
      CustomStrokeTextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      // rootView and itemRoot receive the same object.
      return new RegisterRecommendTeamItemBinding((ConstraintLayout) rootView, cardView, guideView,
          itemRoot, ivSelect, rivServerCover, rivServerIcon, tvOnlineNum, tvServerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
