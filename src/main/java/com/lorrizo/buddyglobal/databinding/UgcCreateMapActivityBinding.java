/*
 * Binds the views of the ugc_create_map_activity layout to typed final fields, so callers reach
 * them without their own findViewById calls. The inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind looks up the ten required child views by id in a
 * fixed order and builds an instance only when every one of them exists. A missing id stops
 * construction with a NullPointerException that names that id, so a returned binding never holds a
 * null view reference.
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
 * Instances come only from bind because the constructor is private, and every public field is a
 * descendant of the view that getRoot returns.
 */
public final class UgcCreateMapActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to RelativeLayout, so a layout
   * whose top element has another type fails there with a ClassCastException.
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

  @NonNull
  public final ConstraintLayout ugcCreateMapTopView;

  private UgcCreateMapActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView Name, @NonNull ImageView back,
      @NonNull CustomBtnWithLoading createBtn, @NonNull RecyclerView createRecyclerview,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull NestedScrollView scrollView,
      @NonNull CustomStrokeTextView templates, @NonNull CustomFontEditText titleEditText,
      @NonNull CustomStrokeTextView titleNum, @NonNull ConstraintLayout ugcCreateMapTopView) {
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
    this.ugcCreateMapTopView = ugcCreateMapTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcCreateMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container, and the
    // caller must add getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcCreateMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. A non-null parent still
    // lets LayoutInflater build the root's layout params for that parent type.
    View root = inflater.inflate(R.layout.ugc_create_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so when a required view is missing, the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static UgcCreateMapActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed lookup leaves the labeled block, it still
    // holds the id that was not found.
    int id;
    // A break out of this block skips the return and falls through to the error path. Reaching the
    // end of the block returns the finished binding.
    missingId: {
      id = R.id.Name;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Lookups run in this order, so if both back and templates are absent, only back is
      // reported.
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

      id = R.id.ugcCreateMapTopView;
      ConstraintLayout ugcCreateMapTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugcCreateMapTopView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast rather than looked up because
      // it is the view passed in.
      return new UgcCreateMapActivityBinding((RelativeLayout) rootView, Name, back, createBtn,
          createRecyclerview, editTitleTextLayout, scrollView, templates, titleEditText, titleNum,
          ugcCreateMapTopView);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the message ends in something like "id/titleNum" rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause and a layout mismatch surfaces at
    // the first inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
