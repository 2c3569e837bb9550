/*
 * Binds the channel_advanced_settings_activity layout, whose root is a LinearLayout, to its two
 * required children. inflate builds the tree and calls bind. bind resolves both ids in order and
 * returns the binding, or throws a NullPointerException naming the first id it did not find.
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

public final class ChannelAdvancedSettingsActivityBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot narrows its return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomItemButton deleteChannel;

  @NonNull
  public final CustomActionBar toolBar;

  private ChannelAdvancedSettingsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomItemButton deleteChannel, @NonNull CustomActionBar toolBar) {
    this.rootView = rootView;
    this.deleteChannel = deleteChannel;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelAdvancedSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelAdvancedSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The root is added to parent only when attachToParent is true,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.channel_advanced_settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelAdvancedSettingsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both children are absent the error names deleteChannel.
      id = R.id.deleteChannel;
      CustomItemButton deleteChannel = ViewBindings.findChildViewById(rootView, id);
      if (deleteChannel == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ChannelAdvancedSettingsActivityBinding((LinearLayout) rootView, deleteChannel,
          toolBar);
    }
    // Uses id as left by the failed step to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
