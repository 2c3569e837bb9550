/*
 * Holds direct references to the fourteen child views of the ugc_upload_prop_activity_land layout,
 * plus its root. It follows the same path as UgcUploadPropActivityBinding: inflate inflates the
 * layout and hands it to bind, and bind is the only caller of the private constructor. bind looks
 * up the views in field order and fails on the first one that is absent, so every field of a
 * returned instance is non-null. The ids coverUploadPropActivity and scrollView occur in both
 * layouts, but here scrollView is a NestedScrollView rather than a ScrollView, so code serving
 * both orientations cannot treat the two scrollView fields as one type.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcUploadPropActivityLandBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to RelativeLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View coverUploadPropActivity;

  @NonNull
  public final CustomFontEditText decEditTextLand;

  @NonNull
  public final CustomStrokeTextView decTextLand;

  @NonNull
  public final ConstraintLayout editDecTextLayoutLand;

  @NonNull
  public final ConstraintLayout editTitleTextLayoutLand;

  @NonNull
  public final CustomStrokeTextView nameTextLand;

  @NonNull
  public final ImageView propUploadBackLand;

  /**
   * The field and its id have identical spelling, so renaming either one alone breaks the lookup
   * in bind.
   */
  @NonNull
  public final CustomStrokeTextView propUplpadTitle;

  @NonNull
  public final CustomBtnWithLoading publishBtn;

  /**
   * bind assigns the result of findChildViewById to a NestedScrollView local. If the view with id
   * scrollView in this layout is of another type, that assignment throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomFontEditText titleEditTextLand;

  @NonNull
  public final CustomStrokeTextView titleNumLand;

  @NonNull
  public final ConstraintLayout ugUploadPropTopViewLand;

  @NonNull
  public final RoundedImageView ugcUploadPropImageLand;

  /**
   * Reached only from bind, after all fourteen lookups have returned views. The argument order
   * must match bind's call exactly, because several parameters share a type and a swap would
   * compile unnoticed.
   */
  private UgcUploadPropActivityLandBinding(@NonNull RelativeLayout rootView,
      @NonNull View coverUploadPropActivity, @NonNull CustomFontEditText decEditTextLand,
      @NonNull CustomStrokeTextView decTextLand, @NonNull ConstraintLayout editDecTextLayoutLand,
      @NonNull ConstraintLayout editTitleTextLayoutLand, @NonNull CustomStrokeTextView nameTextLand,
      @NonNull ImageView propUploadBackLand, @NonNull CustomStrokeTextView propUplpadTitle,
      @NonNull CustomBtnWithLoading publishBtn, @NonNull NestedScrollView scrollView,
      @NonNull CustomFontEditText titleEditTextLand, @NonNull CustomStrokeTextView titleNumLand,
      @NonNull ConstraintLayout ugUploadPropTopViewLand,
      @NonNull RoundedImageView ugcUploadPropImageLand) {
    this.rootView = rootView;
    this.coverUploadPropActivity = coverUploadPropActivity;
    this.decEditTextLand = decEditTextLand;
    this.decTextLand = decTextLand;
    this.editDecTextLayoutLand = editDecTextLayoutLand;
    this.editTitleTextLayoutLand = editTitleTextLayoutLand;
    this.nameTextLand = nameTextLand;
    this.propUploadBackLand = propUploadBackLand;
    this.propUplpadTitle = propUplpadTitle;
    this.publishBtn = publishBtn;
    this.scrollView = scrollView;
    this.titleEditTextLand = titleEditTextLand;
    this.titleNumLand = titleNumLand;
    this.ugUploadPropTopViewLand = ugUploadPropTopViewLand;
    this.ugcUploadPropImageLand = ugcUploadPropImageLand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcUploadPropActivityLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must place it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUploadPropActivityLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only shapes the root's layout
    // params. Attaching is left to the addView call below, so it happens at most once.
    View root = inflater.inflate(R.layout.ugc_upload_prop_activity_land, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on
      // parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcUploadPropActivityLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Only the full success path returns from inside this block. Falling out of it always means id
    // holds the absent view's id.
    missingId: {
      id = R.id.coverUploadPropActivity;
      View coverUploadPropActivity = ViewBindings.findChildViewById(rootView, id);
      if (coverUploadPropActivity == null) {
        break missingId;
      }

      id = R.id.decEditTextLand;
      CustomFontEditText decEditTextLand = ViewBindings.findChildViewById(rootView, id);
      if (decEditTextLand == null) {
        break missingId;
      }

      id = R.id.decTextLand;
      CustomStrokeTextView decTextLand = ViewBindings.findChildViewById(rootView, id);
      if (decTextLand == null) {
        break missingId;
      }

      id = R.id.editDecTextLayoutLand;
      ConstraintLayout editDecTextLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (editDecTextLayoutLand == null) {
        break missingId;
      }

      id = R.id.editTitleTextLayoutLand;
      ConstraintLayout editTitleTextLayoutLand = ViewBindings.findChildViewById(rootView, id);
      if (editTitleTextLayoutLand == null) {
        break missingId;
      }

      id = R.id.nameTextLand;
      CustomStrokeTextView nameTextLand = ViewBindings.findChildViewById(rootView, id);
      if (nameTextLand == null) {
        break missingId;
      }

      id = R.id.propUploadBackLand;
      ImageView propUploadBackLand = ViewBindings.findChildViewById(rootView, id);
      if (propUploadBackLand == null) {
        break missingId;
      }

      id = R.id.propUplpadTitle;
      CustomStrokeTextView propUplpadTitle = ViewBindings.findChildViewById(rootView, id);
      if (propUplpadTitle == null) {
        break missingId;
      }

      id = R.id.publishBtn;
      CustomBtnWithLoading publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleEditTextLand;
      CustomFontEditText titleEditTextLand = ViewBindings.findChildViewById(rootView, id);
      if (titleEditTextLand == null) {
        break missingId;
      }

      id = R.id.titleNumLand;
      CustomStrokeTextView titleNumLand = ViewBindings.findChildViewById(rootView, id);
      if (titleNumLand == null) {
        break missingId;
      }

      id = R.id.ugUploadPropTopViewLand;
      ConstraintLayout ugUploadPropTopViewLand = ViewBindings.findChildViewById(rootView, id);
      if (ugUploadPropTopViewLand == null) {
        break missingId;
      }

      id = R.id.ugcUploadPropImageLand;
      RoundedImageView ugcUploadPropImageLand = ViewBindings.findChildViewById(rootView, id);
      if (ugcUploadPropImageLand == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once every child view has been found. A root of
      // any other type throws ClassCastException here.
      return new UgcUploadPropActivityLandBinding((RelativeLayout) rootView,
          coverUploadPropActivity, decEditTextLand, decTextLand, editDecTextLayoutLand,
          editTitleTextLayoutLand, nameTextLand, propUploadBackLand, propUplpadTitle, publishBtn,
          scrollView, titleEditTextLand, titleNumLand, ugUploadPropTopViewLand,
          ugcUploadPropImageLand);
    }
    // The numeric id is turned into its resource name, so the error message names the missing
    // view. No binding is returned in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
