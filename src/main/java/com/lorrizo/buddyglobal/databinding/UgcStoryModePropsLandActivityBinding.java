/*
 * Binds the views of the ugc_story_mode_props_land_activity layout to typed public fields, giving
 * callers its eight child views and its ConstraintLayout root without their own lookups. Both
 * inflate overloads inflate that layout and end in bind, which also serves callers that already
 * hold an inflated view. bind finds every child by id in a fixed order and calls the private
 * constructor only when all are present, so each field of a built instance is non-null and, being
 * final, never changes.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcStoryModePropsLandActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the given view to ConstraintLayout
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemMask;

  @NonNull
  public final View lineTopView;

  @NonNull
  public final ImageView maskAll;

  @NonNull
  public final ImageView maskBottom;

  @NonNull
  public final ImageView maskRight;

  @NonNull
  public final RecyclerView rvProps;

  @NonNull
  public final CustomActionBar topView;

  @NonNull
  public final CustomStrokeTextView tvPress;

  private UgcStoryModePropsLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemMask, @NonNull View lineTopView, @NonNull ImageView maskAll,
      @NonNull ImageView maskBottom, @NonNull ImageView maskRight, @NonNull RecyclerView rvProps,
      @NonNull CustomActionBar topView, @NonNull CustomStrokeTextView tvPress) {
    this.rootView = rootView;
    this.ivItemMask = ivItemMask;
    this.lineTopView = lineTopView;
    this.maskAll = maskAll;
    this.maskBottom = maskBottom;
    this.maskRight = maskRight;
    this.rvProps = rvProps;
    this.topView = topView;
    this.tvPress = tvPress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcStoryModePropsLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container and
    // nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcStoryModePropsLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params and the addView
    // below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ugc_story_mode_props_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcStoryModePropsLandActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ivItemMask;
      // id is set before each lookup, so on failure it names the view not found: with ivItemMask
      // present but lineTopView absent, the exception reports lineTopView and the six later
      // lookups never run.
      ImageView ivItemMask = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMask == null) {
        break missingId;
      }

      id = R.id.lineTopView;
      View lineTopView = ViewBindings.findChildViewById(rootView, id);
      if (lineTopView == null) {
        break missingId;
      }

      id = R.id.maskAll;
      ImageView maskAll = ViewBindings.findChildViewById(rootView, id);
      if (maskAll == null) {
        break missingId;
      }

      id = R.id.maskBottom;
      ImageView maskBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskBottom == null) {
        break missingId;
      }

      id = R.id.maskRight;
      ImageView maskRight = ViewBindings.findChildViewById(rootView, id);
      if (maskRight == null) {
        break missingId;
      }

      id = R.id.rvProps;
      RecyclerView rvProps = ViewBindings.findChildViewById(rootView, id);
      if (rvProps == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvPress;
      CustomStrokeTextView tvPress = ViewBindings.findChildViewById(rootView, id);
      if (tvPress == null) {
        break missingId;
      }

      return new UgcStoryModePropsLandActivityBinding((ConstraintLayout) rootView, ivItemMask,
          lineTopView, maskAll, maskBottom, maskRight, rvProps, topView, tvPress);
    }
    // Reached only through a break; getResourceName turns the int id into its full package, type
    // and entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
