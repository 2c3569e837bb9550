/*
 * Wraps the category_setting_activity layout: a LinearLayout root with two CustomItemButtons and a
 * CustomActionBar. inflate builds the tree and hands its root to bind. bind finds the three
 * children by id in field order and returns the binding, or throws naming the first id it could
 * not find.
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

public final class CategorySettingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two item buttons share a type, so they are told apart only by the id each is found under.
   */
  @NonNull
  public final CustomItemButton categoryEditBtn;

  @NonNull
  public final CustomItemButton categorySettingBtn;

  @NonNull
  public final CustomActionBar toolBar;

  private CategorySettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemButton categoryEditBtn, @NonNull CustomItemButton categorySettingBtn,
      @NonNull CustomActionBar toolBar) {
    this.rootView = rootView;
    this.categoryEditBtn = categoryEditBtn;
    this.categorySettingBtn = categorySettingBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategorySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the inflated root, while parent still supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.category_setting_activity, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With three lookups, the reported id is categoryEditBtn, categorySettingBtn or toolBar,
    // whichever is first missing in that order.
    missingId: {
      id = R.id.categoryEditBtn;
      CustomItemButton categoryEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryEditBtn == null) {
        break missingId;
      }

      id = R.id.categorySettingBtn;
      CustomItemButton categorySettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (categorySettingBtn == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new CategorySettingActivityBinding((LinearLayout) rootView, categoryEditBtn,
          categorySettingBtn, toolBar);
    }
    // Resolves the numeric id to its resource name through the root's resources for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
