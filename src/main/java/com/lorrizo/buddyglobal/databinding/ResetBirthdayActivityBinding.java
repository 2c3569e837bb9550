/*
 * Binds the reset_birthday_activity layout to three typed fields: a stroke text view, an inner
 * ConstraintLayout and a CustomActionBar. The constructor is private, so instances come only from
 * inflate or bind. bind resolves birthdayText, editLayout and setBirthdayTitle in that order and
 * stops at the first one not found. The result is a fixed set of view references with no behavior
 * of its own.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ResetBirthdayActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView birthdayText;

  /**
   * Found by id among the root's descendants, so it is a nested layout distinct from rootView even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final CustomActionBar setBirthdayTitle;

  private ResetBirthdayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView birthdayText, @NonNull ConstraintLayout editLayout,
      @NonNull CustomActionBar setBirthdayTitle) {
    this.rootView = rootView;
    this.birthdayText = birthdayText;
    this.editLayout = editLayout;
    this.setBirthdayTitle = setBirthdayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root that is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_birthday_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetBirthdayActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order only affects the error: if editLayout and setBirthdayTitle are both absent, the
    // message names editLayout.
    missingId: {
      id = R.id.birthdayText;
      CustomStrokeTextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.setBirthdayTitle;
      CustomActionBar setBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (setBirthdayTitle == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found, so a wrong root type shows up
      // as ClassCastException only for layouts that are otherwise complete.
      return new ResetBirthdayActivityBinding((ConstraintLayout) rootView, birthdayText, editLayout,
          setBirthdayTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
