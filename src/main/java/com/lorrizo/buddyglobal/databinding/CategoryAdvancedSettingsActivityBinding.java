/*
 * Wraps the category_advanced_settings_activity layout: a LinearLayout root with a
 * CustomItemButton and a CustomActionBar. inflate builds the tree, and bind finds both children by
 * id in that order. It returns the binding, or throws naming the first missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomItemButton;
import com.lorrizo.buddyglobal.R;

public final class CategoryAdvancedSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomItemButton deleteCategory;

  @NonNull
  public final CustomActionBar toolBar;

  private CategoryAdvancedSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemButton deleteCategory, @NonNull CustomActionBar toolBar) {
    this.rootView = rootView;
    this.deleteCategory = deleteCategory;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAdvancedSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryAdvancedSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-specific LayoutParams while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.category_advanced_settings_activity, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryAdvancedSettingsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // deleteCategory is looked up first, so if both views are missing only its id is reported.
    missingId: {
      id = R.id.deleteCategory;
      CustomItemButton deleteCategory = ViewBindings.findChildViewById(rootView, id);
      if (deleteCategory == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new CategoryAdvancedSettingsActivityBinding((LinearLayout) rootView, deleteCategory,
          toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, with the resource name of the missing view appended to the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
