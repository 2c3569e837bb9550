/*
 * Binds manage_category_item: edit and name text views plus an ivDrag image inside a
 * ConstraintLayout root. inflate builds the view tree and calls bind, which finds the three
 * children by id in that order and then reuses the root as the root field. The finished binding
 * holds only final, non-null references.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ManageCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView edit;

  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final CustomStrokeTextView name;

  /**
   * Same object as rootView and the value of getRoot; bind fills it from the cast root, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ManageCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView edit, @NonNull AppCompatImageView ivDrag,
      @NonNull CustomStrokeTextView name, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivDrag = ivDrag;
    this.name = name;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the caller's parent receives the root through addView, so
    // parent cannot be null then.
    View root = inflater.inflate(R.layout.manage_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageCategoryItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.edit;
      CustomStrokeTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      AppCompatImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast after all three lookups, so a missing child is reported before any
      // ClassCastException from a root of another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ManageCategoryItemBinding((ConstraintLayout) rootView, edit, ivDrag, name, root);
    }
    // For example, if ivDrag is absent, id was last set to R.id.ivDrag, and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
