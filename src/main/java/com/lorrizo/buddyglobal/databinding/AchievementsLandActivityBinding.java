/*
 * Binds a ConstraintLayout-rooted layout with ten required descendants: two RecyclerViews, seven
 * ImageViews and a Guideline. inflate creates the tree and optionally attaches it. bind then
 * resolves each child in field order and either builds the immutable holder or throws an exception
 * that names the first id it could not find. Callers get every view as a non-null final field, so
 * code using the binding never has to null-check them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class AchievementsLandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView downTown;

  @NonNull
  public final ImageView downTownArrow;

  @NonNull
  public final ImageView downTownBg;

  @NonNull
  public final ImageView downTownNameBg;

  /**
   * A Guideline is required like the other views, so removing it from the layout makes bind throw
   * even though it has no visible content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView linkMap;

  @NonNull
  public final ImageView selectRedPoint;

  /**
   * Private, so bind is the only path that creates an instance, and every argument has already
   * been checked for null.
   */
  private AchievementsLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView downTown, @NonNull ImageView downTownArrow,
      @NonNull ImageView downTownBg, @NonNull ImageView downTownNameBg, @NonNull Guideline guideline,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackBg, @NonNull ImageView ivTitle,
      @NonNull RecyclerView linkMap, @NonNull ImageView selectRedPoint) {
    this.rootView = rootView;
    this.downTown = downTown;
    this.downTownArrow = downTownArrow;
    this.downTownBg = downTownBg;
    this.downTownNameBg = downTownNameBg;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivBackBg = ivBackBg;
    this.ivTitle = ivTitle;
    this.linkMap = linkMap;
    this.selectRedPoint = selectRedPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.achievements_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsLandActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Ten lookups follow in field order. With several views absent, only the first in this
      // sequence is reported, so fixing one error can reveal the next.
      id = R.id.downTown;
      RecyclerView downTown = ViewBindings.findChildViewById(rootView, id);
      if (downTown == null) {
        break missingId;
      }

      id = R.id.downTownArrow;
      ImageView downTownArrow = ViewBindings.findChildViewById(rootView, id);
      if (downTownArrow == null) {
        break missingId;
      }

      id = R.id.downTownBg;
      ImageView downTownBg = ViewBindings.findChildViewById(rootView, id);
      if (downTownBg == null) {
        break missingId;
      }

      id = R.id.downTownNameBg;
      ImageView downTownNameBg = ViewBindings.findChildViewById(rootView, id);
      if (downTownNameBg == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The declared type must match the view in the layout: findChildViewById returns a generic
      // type, and a mismatch fails here with ClassCastException rather than a null result.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The id constant is iv_back while the field is ivBack, so renaming the id in the layout
      // means changing this constant, not the field.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_bg;
      ImageView ivBackBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.linkMap;
      RecyclerView linkMap = ViewBindings.findChildViewById(rootView, id);
      if (linkMap == null) {
        break missingId;
      }

      id = R.id.selectRedPoint;
      ImageView selectRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (selectRedPoint == null) {
        break missingId;
      }

      // The root is cast only after all ten children resolve; if the root is not a
      // ConstraintLayout, a ClassCastException is thrown at this point.
      return new AchievementsLandActivityBinding((ConstraintLayout) rootView, downTown,
          downTownArrow, downTownBg, downTownNameBg, guideline, ivBack, ivBackBg, ivTitle, linkMap,
          selectRedPoint);
    }
    // id still holds the constant of the failed lookup; for example, a layout without linkMap
    // yields a message ending in its id/linkMap resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
