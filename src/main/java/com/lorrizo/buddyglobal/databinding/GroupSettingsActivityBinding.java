/*
 * Wraps the group_settings_activity layout, a LinearLayout root with a reorder item button and a
 * toolBar action bar. The inflate overloads create the tree and pass it to bind. bind finds both
 * children by ID and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class GroupSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomItemButton reorder;

  @NonNull
  public final CustomActionBar toolBar;

  private GroupSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemButton reorder, @NonNull CustomActionBar toolBar) {
    this.rootView = rootView;
    this.reorder = reorder;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the root is attached by hand afterwards, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.group_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSettingsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.reorder;
      CustomItemButton reorder = ViewBindings.findChildViewById(rootView, id);
      if (reorder == null) {
        break missingId;
      }

      // Reached only once reorder was found, so a message naming toolBar means reorder exists.
      id = R.id.toolBar;
      CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new GroupSettingsActivityBinding((LinearLayout) rootView, reorder, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
