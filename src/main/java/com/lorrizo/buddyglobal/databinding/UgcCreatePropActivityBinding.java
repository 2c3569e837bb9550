/*
 * Binds the views of the ugc_create_prop_activity layout to typed final fields. The two inflate
 * methods create the view tree and call bind on its root. bind resolves ten required children by
 * id, one after another, and builds the binding only when all of them are found. The first id that
 * is absent ends construction with a NullPointerException carrying its resource name. A returned
 * instance therefore holds a non-null reference for every field and never changes afterwards.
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
 * The constructor is private, so instances exist only when bind has found every required view
 * under the RelativeLayout that getRoot returns.
 */
public final class UgcCreatePropActivityBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout. A layout with a different top element
   * fails at that cast.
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
   * Resolved last in bind, so a layout missing only this id still gets through the nine earlier
   * lookups before failing.
   */
  @NonNull
  public final ConstraintLayout ugcCreatePropTopView;

  /**
   * Plain assignment only. Every argument has already passed its null check in bind.
   */
  private UgcCreatePropActivityBinding(@NonNull RelativeLayout rootView,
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
  public static UgcCreatePropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must place getRoot() into a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCreatePropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent is used only for layout
    // params, and adding is done by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_create_prop_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root after it may already have been added to the parent, so a failed
    // lookup leaves the root attached.
    return bind(root);
  }

  @NonNull
  public static UgcCreatePropActivityBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup, so on a break it identifies exactly the view that was
    // missing.
    int id;
    // The labeled block lets each null check exit with break to the shared error path, instead of
    // repeating the throw ten times.
    missingId: {
      id = R.id.Name;
      // findChildViewById returns null when no descendant of rootView carries the id. Lookups
      // follow this order, so the earliest missing view in the sequence is the one reported.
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

      id = R.id.ugcCreatePropTopView;
      ConstraintLayout ugcCreatePropTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugcCreatePropTopView == null) {
        break missingId;
      }

      // Every lookup passed, so the ten views and the root cast to RelativeLayout go to the
      // constructor.
      return new UgcCreatePropActivityBinding((RelativeLayout) rootView, Name, back, createBtn,
          createRecyclerview, editTitleTextLayout, scrollView, templates, titleEditText, titleNum,
          ugcCreatePropTopView);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the failure names
    // the view, for example with a suffix like "id/createBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it reaches the caller of inflate or bind without any throws declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
