/*
 * Binds the role_color_item layout, whose root is a ConstraintLayout containing three ImageViews
 * and a nested ConstraintLayout. inflate produces the tree, and bind resolves ivColor,
 * ivSelectColor, ivSelectColorCircle and selectedLayout in that order, throwing on the first id it
 * cannot find. The binding holds no color or selection state itself; callers act on these views
 * directly.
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

import com.lorrizo.buddyglobal.R;

public final class RoleColorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivSelectColor;

  @NonNull
  public final ImageView ivSelectColorCircle;

  /**
   * Looked up among descendants by id, so it is never the root even though it has the root's type.
   */
  @NonNull
  public final ConstraintLayout selectedLayout;

  private RoleColorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivColor,
      @NonNull ImageView ivSelectColor, @NonNull ImageView ivSelectColorCircle,
      @NonNull ConstraintLayout selectedLayout) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivSelectColor = ivSelectColor;
    this.ivSelectColorCircle = ivSelectColorCircle;
    this.selectedLayout = selectedLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoleColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params derived from a parent; the three-argument form with a
    // parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws at addView, so attaching requires a parent.
    View root = inflater.inflate(R.layout.role_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleColorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivColor;
      // findChildViewById searches the root's descendants and returns null when none has this id
      // or when the root is not a ViewGroup.
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivSelectColor;
      ImageView ivSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectColor == null) {
        break missingId;
      }

      id = R.id.ivSelectColorCircle;
      ImageView ivSelectColorCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectColorCircle == null) {
        break missingId;
      }

      id = R.id.selectedLayout;
      ConstraintLayout selectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLayout == null) {
        break missingId;
      }

      return new RoleColorItemBinding((ConstraintLayout) rootView, ivColor, ivSelectColor,
          ivSelectColorCircle, selectedLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
