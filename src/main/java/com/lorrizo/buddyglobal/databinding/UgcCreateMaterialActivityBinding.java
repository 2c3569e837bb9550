/*
 * Binds the views of the ugc_create_material_activity layout to typed final fields. Its members
 * and lookup order match the map and prop bindings in the same package. inflate turns the layout
 * resource into a view tree and passes the root to bind. bind checks ten required children by id
 * and either builds the binding or throws a NullPointerException naming the first missing id. The
 * last required id is ugcCreatePropTopView, so the material layout must declare a view under that
 * id, not one under a material-specific name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and every field then
 * refers to a view inside the RelativeLayout returned by getRoot.
 */
public final class UgcCreateMaterialActivityBinding implements ViewBinding {
  /**
   * bind casts the passed root to RelativeLayout before storing it here, so this layout's top
   * element must be a RelativeLayout or a subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView Name;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomBtnWithLoading createBtn;

  @NonNull
  public final RecyclerView createRecyclerview;

  @NonNull
  public final ConstraintLayout editTitleTextLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomStrokeTextView templates;

  @NonNull
  public final CustomFontEditText titleEditText;

  @NonNull
  public final CustomStrokeTextView titleNum;

  /**
   * Filled from the id ugcCreatePropTopView, the same id the prop binding uses, so both layouts
   * must declare it.
   */
  @NonNull
  public final ConstraintLayout ugcCreatePropTopView;

  /**
   * Does no checking of its own, because bind has already confirmed that each argument was found.
   */
  private UgcCreateMaterialActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView Name, @NonNull ImageView back,
      @NonNull CustomBtnWithLoading createBtn, @NonNull RecyclerView createRecyclerview,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull NestedScrollView scrollView,
      @NonNull CustomStrokeTextView templates, @NonNull CustomFontEditText titleEditText,
      @NonNull CustomStrokeTextView titleNum, @NonNull ConstraintLayout ugcCreatePropTopView) {
    this.rootView = rootView;
    this.Name = Name;
    this.back = back;
    this.createBtn = createBtn;
    this.createRecyclerview = createRecyclerview;
    this.editTitleTextLayout = editTitleTextLayout;
    this.scrollView = scrollView;
    this.templates = templates;
    this.titleEditText = titleEditText;
    this.titleNum = titleNum;
    this.ugcCreatePropTopView = ugcCreatePropTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCreateMaterialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the returned root
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCreateMaterialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params. Attachment
    // happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_create_material_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated root whether or not it was added to the parent.
    return bind(root);
  }

  @NonNull
  public static UgcCreateMaterialActivityBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the code after the labeled block can report the one
    // that was missing.
    int id;
    // Each failed lookup breaks out of this block. Only a pass through all ten checks reaches the
    // return inside it.
    missingId: {
      id = R.id.Name;
      // Returns null when no descendant of rootView has this id, which triggers the break. Earlier
      // ids are checked first, so the first gap in this order is the one reported.
      CustomStrokeTextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.createBtn;
      CustomBtnWithLoading createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.createRecyclerview;
      RecyclerView createRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (createRecyclerview == null) {
        break missingId;
      }

      id = R.id.editTitleTextLayout;
      ConstraintLayout editTitleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTitleTextLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.templates;
      CustomStrokeTextView templates = ViewBindings.findChildViewById(rootView, id);
      if (templates == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      CustomFontEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleNum;
      CustomStrokeTextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      // For this material layout the lookup still uses ugcCreatePropTopView. A layout that names
      // this view differently fails here even if every other view is present.
      id = R.id.ugcCreatePropTopView;
      ConstraintLayout ugcCreatePropTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugcCreatePropTopView == null) {
        break missingId;
      }

      // Every lookup succeeded, so all ten views are passed to the constructor along with the root
      // cast to RelativeLayout.
      return new UgcCreateMaterialActivityBinding((RelativeLayout) rootView, Name, back, createBtn,
          createRecyclerview, editTitleTextLayout, scrollView, templates, titleEditText, titleNum,
          ugcCreatePropTopView);
    }
    // Converts the failing numeric id into its package:type/entry resource name, so the message
    // names the view, for example one ending in "id/ugcCreatePropTopView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
