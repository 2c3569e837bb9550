/*
 * Binds the advanced_settings_group_server_activity layout, whose root is a LinearLayout, to two
 * CustomItemButton fields and a CustomActionBar. inflate builds the tree without attaching it,
 * adds it to a parent only on request, and then relies on bind to locate the three children by id.
 * bind throws a NullPointerException naming the first absent id, so a returned binding always has
 * all three fields non-null.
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

public final class AdvancedSettingsGroupServerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomItemButton deleteGroup;

  @NonNull
  public final CustomItemButton leaveGroup;

  @NonNull
  public final CustomActionBar toolBar;

  private AdvancedSettingsGroupServerActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemButton deleteGroup, @NonNull CustomItemButton leaveGroup,
      @NonNull CustomActionBar toolBar) {
    this.rootView = rootView;
    this.deleteGroup = deleteGroup;
    this.leaveGroup = leaveGroup;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedSettingsGroupServerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedSettingsGroupServerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root, not the parent; attaching happens
    // after through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.advanced_settings_group_server_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedSettingsGroupServerActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is reassigned before each lookup so the break carries the missing view's id; the order
    // deleteGroup, leaveGroup, toolBar decides which one is named when more than one is absent.
    missingId: {
      id = R.id.deleteGroup;
      CustomItemButton deleteGroup = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroup == null) {
        break missingId;
      }

      id = R.id.leaveGroup;
      CustomItemButton leaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (leaveGroup == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      return new AdvancedSettingsGroupServerActivityBinding((LinearLayout) rootView, deleteGroup,
          leaveGroup, toolBar);
    }
    // Converts the numeric id back to its resource name, such as one ending in id/leaveGroup, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
