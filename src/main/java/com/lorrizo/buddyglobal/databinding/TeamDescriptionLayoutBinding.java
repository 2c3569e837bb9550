/*
 * Binds the team_description_layout tree to typed fields: an AppCompatImageView, a
 * TransaltionCommonLayout, a CustomStrokeTextView and an ExpandableTextView, plus the root.
 * inflate builds the tree and delegates to bind, which resolves the children by id in order. bind
 * either constructs the binding or throws naming the first id it could not find. The root is
 * exposed twice, privately as rootView behind getRoot and publicly as cslRoot.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.translation.view.TransaltionCommonLayout;

public final class TeamDescriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind takes it from the root rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final AppCompatImageView ivDescription;

  @NonNull
  public final TransaltionCommonLayout translationLayout;

  @NonNull
  public final CustomStrokeTextView tvDescription;

  @NonNull
  public final ExpandableTextView tvDescriptionContent;

  private TeamDescriptionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull AppCompatImageView ivDescription,
      @NonNull TransaltionCommonLayout translationLayout, @NonNull CustomStrokeTextView tvDescription,
      @NonNull ExpandableTextView tvDescriptionContent) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivDescription = ivDescription;
    this.translationLayout = translationLayout;
    this.tvDescription = tvDescription;
    this.tvDescriptionContent = tvDescriptionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the inflated root; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.team_description_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDescriptionLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Not searched for because findChildViewById only looks below the view it is given, so the
      // root's own id would never match; a non-ConstraintLayout root throws ClassCastException
      // here, before any lookup.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivDescription;
      // The result is cast to AppCompatImageView on assignment, so an element of an unrelated type
      // under this id fails with ClassCastException rather than the missing-view error.
      AppCompatImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.translationLayout;
      TransaltionCommonLayout translationLayout = ViewBindings.findChildViewById(rootView, id);
      if (translationLayout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomStrokeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionContent;
      ExpandableTextView tvDescriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionContent == null) {
        break missingId;
      }

      return new TeamDescriptionLayoutBinding((ConstraintLayout) rootView, cslRoot, ivDescription,
          translationLayout, tvDescription, tvDescriptionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
