/*
 * Binds the views of the ugc_create_project_dialog layout, whose top element is a
 * ConstraintLayout, to typed final fields. inflate builds the view tree and passes its root to
 * bind. bind takes the root itself as the createProjectOutside view and then looks up eleven
 * required children by id in a fixed order. If any child is missing, bind throws a
 * NullPointerException naming the first missing id. Otherwise it returns an immutable binding
 * whose fields are all non-null. Unlike the three activity bindings, the root view is also exposed
 * as a public field here.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * Created only through bind since the constructor is private. getRoot and createProjectOutside
 * return the same ConstraintLayout object.
 */
public final class UgcCreateProjectDialogBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout for this field, so a root of any other type
   * fails with a ClassCastException before any child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. It is the root view itself, so listeners or changes applied here act on
   * the whole dialog content.
   */
  @NonNull
  public final ConstraintLayout createProjectOutside;

  @NonNull
  public final ImageView ivCreateClothes;

  @NonNull
  public final ImageView ivCreateMaterial;

  @NonNull
  public final ImageView ivCreateMaterialPainting;

  @NonNull
  public final ImageView ivCreateProject;

  /**
   * A plain android.widget.Space looked up like the other views. Its absence from the layout fails
   * bind just as a missing image or text view would.
   */
  @NonNull
  public final Space spMargin;

  @NonNull
  public final CustomStrokeTextView tvCreateClothes;

  @NonNull
  public final CustomStrokeTextView tvCreateMaterial;

  @NonNull
  public final CustomStrokeTextView tvCreateMaterialPainting;

  @NonNull
  public final CustomStrokeTextView tvCreateProject;

  @NonNull
  public final CustomStrokeTextView tvCreateProjectBg;

  /**
   * Typed as a plain View, so the layout may use any view class under this id without breaking the
   * lookup.
   */
  @NonNull
  public final View vCreateProjectBg;

  /**
   * Stores the thirteen references unchecked. bind guarantees each is non-null, and it passes the
   * root twice, once as rootView and once as createProjectOutside.
   */
  private UgcCreateProjectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout createProjectOutside, @NonNull ImageView ivCreateClothes,
      @NonNull ImageView ivCreateMaterial, @NonNull ImageView ivCreateMaterialPainting,
      @NonNull ImageView ivCreateProject, @NonNull Space spMargin,
      @NonNull CustomStrokeTextView tvCreateClothes,
      @NonNull CustomStrokeTextView tvCreateMaterial,
      @NonNull CustomStrokeTextView tvCreateMaterialPainting,
      @NonNull CustomStrokeTextView tvCreateProject,
      @NonNull CustomStrokeTextView tvCreateProjectBg, @NonNull View vCreateProjectBg) {
    this.rootView = rootView;
    this.createProjectOutside = createProjectOutside;
    this.ivCreateClothes = ivCreateClothes;
    this.ivCreateMaterial = ivCreateMaterial;
    this.ivCreateMaterialPainting = ivCreateMaterialPainting;
    this.ivCreateProject = ivCreateProject;
    this.spMargin = spMargin;
    this.tvCreateClothes = tvCreateClothes;
    this.tvCreateMaterial = tvCreateMaterial;
    this.tvCreateMaterialPainting = tvCreateMaterialPainting;
    this.tvCreateProject = tvCreateProject;
    this.tvCreateProjectBg = tvCreateProjectBg;
    this.vCreateProjectBg = vCreateProjectBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCreateProjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the root goes,
    // for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCreateProjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if given, only supplies layout params, and
    // attaching is done explicitly below when attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_create_project_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view lookups run on the inflated root after any attachment to the parent.
    return bind(root);
  }

  @NonNull
  public static UgcCreateProjectDialogBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so when a lookup fails, the value left here is the id that
    // bind reports.
    int id;
    // Leaving this block with break skips the constructor call and falls through to the exception
    // path after the block.
    missingId: {
      // Needs no null check because it is the view the caller passed in. The cast still requires
      // that root to be a ConstraintLayout.
      ConstraintLayout createProjectOutside = (ConstraintLayout) rootView;

      id = R.id.ivCreateClothes;
      // findChildViewById searches only descendants of rootView and returns null when the id is
      // absent. With both ivCreateClothes and spMargin missing, ivCreateClothes is the id named in
      // the exception.
      ImageView ivCreateClothes = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateClothes == null) {
        break missingId;
      }

      id = R.id.ivCreateMaterial;
      ImageView ivCreateMaterial = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateMaterial == null) {
        break missingId;
      }

      id = R.id.ivCreateMaterialPainting;
      ImageView ivCreateMaterialPainting = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateMaterialPainting == null) {
        break missingId;
      }

      id = R.id.ivCreateProject;
      ImageView ivCreateProject = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateProject == null) {
        break missingId;
      }

      id = R.id.spMargin;
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tvCreateClothes;
      CustomStrokeTextView tvCreateClothes = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateClothes == null) {
        break missingId;
      }

      id = R.id.tvCreateMaterial;
      CustomStrokeTextView tvCreateMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateMaterial == null) {
        break missingId;
      }

      id = R.id.tvCreateMaterialPainting;
      CustomStrokeTextView tvCreateMaterialPainting = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateMaterialPainting == null) {
        break missingId;
      }

      id = R.id.tvCreateProject;
      CustomStrokeTextView tvCreateProject = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateProject == null) {
        break missingId;
      }

      id = R.id.tvCreateProjectBg;
      CustomStrokeTextView tvCreateProjectBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateProjectBg == null) {
        break missingId;
      }

      id = R.id.vCreateProjectBg;
      // The last of the eleven lookups. A layout that keeps every other id but drops this one
      // still fails with a message naming vCreateProjectBg.
      View vCreateProjectBg = ViewBindings.findChildViewById(rootView, id);
      if (vCreateProjectBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views. The root is cast again for the
      // rootView argument and is the same object as createProjectOutside.
      return new UgcCreateProjectDialogBinding((ConstraintLayout) rootView, createProjectOutside,
          ivCreateClothes, ivCreateMaterial, ivCreateMaterialPainting, ivCreateProject, spMargin,
          tvCreateClothes, tvCreateMaterial, tvCreateMaterialPainting, tvCreateProject,
          tvCreateProjectBg, vCreateProjectBg);
    }
    // getResourceName maps the numeric id to its full package:type/entry name, so the message
    // reads like "Missing required view with ID: …:id/spMargin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
