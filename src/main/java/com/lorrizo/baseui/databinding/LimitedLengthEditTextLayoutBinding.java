/*
 * Gives typed access to the two children of the limited-length edit-text layout. Both inflate
 * overloads build the view tree from R.layout.limited_length_edit_text_layout and then hand it to
 * bind. bind finds each required child by id and wraps it, together with the root
 * ConstraintLayout, in an immutable holder. A view tree reached through either entry point
 * therefore fails in the same way when a child is absent.
 */
package com.lorrizo.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;

public final class LimitedLengthEditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView editNum;

  @NonNull
  public final CustomFontEditText editText;

  private LimitedLengthEditTextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView editNum, @NonNull CustomFontEditText editText) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitedLengthEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LimitedLengthEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand when attachToParent is true, so
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.limited_length_edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LimitedLengthEditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break on the first null therefore leaves
    // id naming the missing view for the exception below. edit_num is checked before edit_text, so
    // only the first absent one is reported.
    missingId: {
      id = R.id.edit_num;
      CustomStrokeTextView editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.edit_text;
      CustomFontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, after both children were found.
      return new LimitedLengthEditTextLayoutBinding((ConstraintLayout) rootView, editNum, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
