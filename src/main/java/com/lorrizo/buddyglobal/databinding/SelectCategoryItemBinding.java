/*
 * Binds one row of the select_category_item layout: a name text view and a selection icon inside a
 * ConstraintLayout. inflate creates the row and passes it to bind, which finds both children by id
 * and reuses the root as the root field. If either child is missing, bind throws a
 * NullPointerException naming it rather than returning a partial binding.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class SelectCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView currentCategoryName;

  @NonNull
  public final ImageView currentCategorySelectIcon;

  /**
   * Holds the same object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private SelectCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView currentCategoryName,
      @NonNull ImageView currentCategorySelectIcon, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.currentCategoryName = currentCategoryName;
    this.currentCategorySelectIcon = currentCategorySelectIcon;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the row is built for a list, passing the parent with attachToParent false gives it the
    // container's layout params without adding it.
    View root = inflater.inflate(R.layout.select_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectCategoryItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // currentCategoryName is checked first, so it is the name reported when both children are
      // missing.
      id = R.id.currentCategoryName;
      CustomStrokeTextView currentCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (currentCategoryName == null) {
        break missingId;
      }

      id = R.id.currentCategorySelectIcon;
      ImageView currentCategorySelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentCategorySelectIcon == null) {
        break missingId;
      }

      // The root element holds this id itself, so the root view is cast instead of searched for; a
      // root of another type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new SelectCategoryItemBinding((ConstraintLayout) rootView, currentCategoryName,
          currentCategorySelectIcon, root);
    }
    // id still holds the value set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
