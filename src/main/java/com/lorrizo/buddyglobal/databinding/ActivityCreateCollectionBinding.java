/*
 * Keeps direct references to the seven views of the activity_create_collection layout under a
 * ConstraintLayout root: a loading button, an edit field inside its own ConstraintLayout with an
 * underline view, a back image, and two stroke text views. Inflating goes through the
 * three-argument inflate, which hands the new tree to bind. bind checks the required children one
 * at a time and either returns a holder with every reference set or throws. Once built, the holder
 * never changes which views it points to.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ActivityCreateCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btnCreate;

  @NonNull
  public final CustomFontEditText editText;

  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final View editTextUnderline;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CustomStrokeTextView tvDescription;

  @NonNull
  public final CustomStrokeTextView tvEditLimitNum;

  /**
   * Private, so only bind creates instances, and only after all seven lookups have returned views.
   */
  private ActivityCreateCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btnCreate, @NonNull CustomFontEditText editText,
      @NonNull ConstraintLayout editTextLayout, @NonNull View editTextUnderline,
      @NonNull AppCompatImageView ivBack, @NonNull CustomStrokeTextView tvDescription,
      @NonNull CustomStrokeTextView tvEditLimitNum) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.editTextUnderline = editTextUnderline;
    this.ivBack = ivBack;
    this.tvDescription = tvDescription;
    this.tvEditLimitNum = tvEditLimitNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a tree that is not attached to anything; the
    // caller must add getRoot to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent below,
    // so that combination needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_create_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The lookups run in the order btnCreate, editText, editTextLayout, editTextUnderline, ivBack,
    // tvDescription, tvEditLimitNum, and the first one that returns null ends the block. For
    // example, a layout without ivBack fails on the fifth lookup, so the error names ivBack even
    // if tvDescription is also missing.
    missingId: {
      id = R.id.btnCreate;
      CustomBtnWithLoading btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.editText;
      CustomFontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // editTextLayout is searched from the root like the others, not from inside the edit field's
      // container.
      id = R.id.editTextLayout;
      ConstraintLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.editTextUnderline;
      View editTextUnderline = ViewBindings.findChildViewById(rootView, id);
      if (editTextUnderline == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomStrokeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEditLimitNum;
      CustomStrokeTextView tvEditLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLimitNum == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root of another type
      // fails with a cast error rather than a missing-view error.
      return new ActivityCreateCollectionBinding((ConstraintLayout) rootView, btnCreate, editText,
          editTextLayout, editTextUnderline, ivBack, tvDescription, tvEditLimitNum);
    }
    // The message uses the full resource name, in the form package:id/entry, of the ID left in id
    // when the block was exited.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
