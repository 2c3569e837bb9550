/*
 * Gives typed access to the views of the pick_birthday_activity layout. inflate builds the view
 * tree with a LayoutInflater, adds it to a parent only when asked, and hands the root to bind.
 * bind looks up seven required child ids under that root and stops at the first one absent,
 * throwing NullPointerException that names it. Otherwise it stores every view in a final field of
 * a new instance, and getRoot returns that same root, which must be a ConstraintLayout.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * Instances exist only through bind, so every public field holds a non-null view found under the
 * root at binding time; the fields are final and are never re-read if the tree later changes.
 */
public final class PickBirthdayActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView birthdayText;

  @NonNull
  public final CustomBtnWithLoading continueBtn;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final CustomStrokeTextView description;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final CustomActionBar topView;

  @NonNull
  public final CustomStrokeTextView userNameText;

  private PickBirthdayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView birthdayText, @NonNull CustomBtnWithLoading continueBtn,
      @NonNull DatePicker datePicker, @NonNull CustomStrokeTextView description,
      @NonNull ConstraintLayout editLayout, @NonNull CustomActionBar topView,
      @NonNull CustomStrokeTextView userNameText) {
    this.rootView = rootView;
    this.birthdayText = birthdayText;
    this.continueBtn = continueBtn;
    this.datePicker = datePicker;
    this.description = description;
    this.editLayout = editLayout;
    this.topView = topView;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which bind needs; attaching happens below instead. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.pick_birthday_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickBirthdayActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Example: if both datePicker and topView are absent, the block exits at datePicker because
    // the checks run in this fixed order, so only that id is reported.
    missingId: {
      id = R.id.birthdayText;
      CustomStrokeTextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      CustomBtnWithLoading continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.description;
      CustomStrokeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.userNameText;
      CustomStrokeTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout; it runs only
      // after all seven children are found.
      return new PickBirthdayActivityBinding((ConstraintLayout) rootView, birthdayText,
          continueBtn, datePicker, description, editLayout, topView, userNameText);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
