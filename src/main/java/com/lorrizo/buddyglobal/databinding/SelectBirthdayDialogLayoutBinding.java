/*
 * Binds the select_birthday_dialog_layout tree, which holds a DatePicker, two text views, a
 * loading button, a close icon and several nested ConstraintLayouts. inflate creates the views and
 * hands the root to bind, which resolves eight children by id in a fixed order and reuses the root
 * itself as cslRoot. The first id that is not found stops the lookups and is reported by name in a
 * NullPointerException; otherwise all ten references are stored in final fields.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class SelectBirthdayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView birthdayText;

  @NonNull
  public final CustomStrokeTextView changeBirthday;

  @NonNull
  public final CustomBtnWithLoading continueBtn;

  @NonNull
  public final ConstraintLayout cslContent;

  /**
   * The same object as rootView, exposed under the layout's own id for the root element.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout subContent;

  private SelectBirthdayDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView birthdayText, @NonNull CustomStrokeTextView changeBirthday,
      @NonNull CustomBtnWithLoading continueBtn, @NonNull ConstraintLayout cslContent,
      @NonNull ConstraintLayout cslRoot, @NonNull DatePicker datePicker,
      @NonNull ConstraintLayout editLayout, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout subContent) {
    this.rootView = rootView;
    this.birthdayText = birthdayText;
    this.changeBirthday = changeBirthday;
    this.continueBtn = continueBtn;
    this.cslContent = cslContent;
    this.cslRoot = cslRoot;
    this.datePicker = datePicker;
    this.editLayout = editLayout;
    this.ivClose = ivClose;
    this.subContent = subContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBirthdayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; the caller chooses where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBirthdayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView below, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.select_birthday_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBirthdayDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order (birthdayText through subContent), so when several views are
    // missing, only the first of them is named.
    missingId: {
      id = R.id.birthdayText;
      CustomStrokeTextView birthdayText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayText == null) {
        break missingId;
      }

      id = R.id.changeBirthday;
      CustomStrokeTextView changeBirthday = ViewBindings.findChildViewById(rootView, id);
      if (changeBirthday == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      CustomBtnWithLoading continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      // No search is needed here because the root element carries this id; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException before any later view is checked.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.subContent;
      ConstraintLayout subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      // cslRoot and the rootView argument refer to the same object, so getRoot() and cslRoot are
      // interchangeable.
      return new SelectBirthdayDialogLayoutBinding((ConstraintLayout) rootView, birthdayText,
          changeBirthday, continueBtn, cslContent, cslRoot, datePicker, editLayout, ivClose,
          subContent);
    }
    // Reached only by a break, so id here is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
