/*
 * Keeps direct references to the six views of the activity_edit_collection layout under a
 * ConstraintLayout root: a done button with a loading state, an action bar, an edit field with its
 * ConstraintLayout container, and two stroke text views. A caller inflates the layout or passes an
 * existing tree to bind. bind must find every child, or it throws an exception that names the
 * first missing ID. The holder's fields are final and are set once, in the private constructor.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ActivityEditCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btnDone;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final CustomFontEditText editText;

  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final CustomStrokeTextView tvEditLimitNum;

  @NonNull
  public final CustomStrokeTextView tvName;

  /**
   * Only bind calls this, and only after each lookup has returned a view.
   */
  private ActivityEditCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btnDone, @NonNull CustomActionBar customActionBar,
      @NonNull CustomFontEditText editText, @NonNull ConstraintLayout editTextLayout,
      @NonNull CustomStrokeTextView tvEditLimitNum, @NonNull CustomStrokeTextView tvName) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.customActionBar = customActionBar;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.tvEditLimitNum = tvEditLimitNum;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent and no layout params from a parent; attaching it is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself; parent.addView below does it, so
    // attachToParent of true needs a parent that is not null.
    View root = inflater.inflate(R.layout.activity_edit_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run btnDone, customActionBar, editText, editTextLayout, tvEditLimitNum, tvName, and
    // the first null result exits the block with that ID still in id. For example, a layout
    // missing only tvName passes five checks and then reports tvName.
    missingId: {
      id = R.id.btnDone;
      CustomBtnWithLoading btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.editText;
      CustomFontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      ConstraintLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.tvEditLimitNum;
      CustomStrokeTextView tvEditLimitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLimitNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups pass, so the root's type is
      // checked last.
      return new ActivityEditCollectionBinding((ConstraintLayout) rootView, btnDone, customActionBar,
          editText, editTextLayout, tvEditLimitNum, tvName);
    }
    // getResourceName expands the ID to its full name, package:id/entry, so the exception message
    // can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
