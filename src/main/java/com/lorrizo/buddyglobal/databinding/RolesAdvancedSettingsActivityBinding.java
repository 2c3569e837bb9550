/*
 * Binds the roles_advanced_settings_activity layout, a ConstraintLayout root with one container,
 * one image and two labels, to public final fields. Both inflate overloads end in bind, which
 * looks up the four ids in a fixed order. The immutable holder is created only when all four are
 * found; otherwise bind throws a NullPointerException that names the first missing id.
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

public final class RolesAdvancedSettingsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout deleteRoleLayout;

  @NonNull
  public final ImageView ivClockInBack;

  @NonNull
  public final CustomStrokeTextView tvClockInTitle;

  @NonNull
  public final CustomStrokeTextView tvSettings;

  /**
   * The constructor is private, so instances are created only through bind, which has verified
   * each view beforehand.
   */
  private RolesAdvancedSettingsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deleteRoleLayout, @NonNull ImageView ivClockInBack,
      @NonNull CustomStrokeTextView tvClockInTitle, @NonNull CustomStrokeTextView tvSettings) {
    this.rootView = rootView;
    this.deleteRoleLayout = deleteRoleLayout;
    this.ivClockInBack = ivClockInBack;
    this.tvClockInTitle = tvClockInTitle;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RolesAdvancedSettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RolesAdvancedSettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root, which is what bind
    // expects to cast.
    View root = inflater.inflate(R.layout.roles_advanced_settings_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent makes this call
      // throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RolesAdvancedSettingsActivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error message can name the first one that returned
    // null.
    int id;
    // A failed lookup breaks out of this labeled block to the error path; falling through to its
    // end never happens because the block ends in a return.
    missingId: {
      id = R.id.deleteRoleLayout;
      ConstraintLayout deleteRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteRoleLayout == null) {
        break missingId;
      }

      id = R.id.ivClockInBack;
      ImageView ivClockInBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInBack == null) {
        break missingId;
      }

      id = R.id.tvClockInTitle;
      CustomStrokeTextView tvClockInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInTitle == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      CustomStrokeTextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the root to be a
      // ConstraintLayout, otherwise it throws a ClassCastException.
      return new RolesAdvancedSettingsActivityBinding((ConstraintLayout) rootView, deleteRoleLayout,
          ivClockInBack, tvClockInTitle, tvSettings);
    }
    // Translates the failed numeric id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
