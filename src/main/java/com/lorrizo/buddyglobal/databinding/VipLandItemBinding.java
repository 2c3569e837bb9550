/*
 * Ties the vip_land_item layout to typed references for its ConstraintLayout root and three
 * children. Either inflate overload builds the view tree and passes it to bind. bind resolves
 * every child by ID and only then calls the private constructor, so a returned instance never
 * holds a missing view. Callers that already hold an inflated tree can call bind directly.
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

public final class VipLandItemBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final ImageView vipLandIcon;

  @NonNull
  public final CustomStrokeTextView vipLandName;

  private VipLandItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView newIcon,
      @NonNull ImageView vipLandIcon, @NonNull CustomStrokeTextView vipLandName) {
    this.rootView = rootView;
    this.newIcon = newIcon;
    this.vipLandIcon = vipLandIcon;
    this.vipLandName = vipLandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipLandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipLandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. When attachToParent is true, parent must be non-null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.vip_land_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLandItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // The label lets any failed lookup jump past the constructor with id still holding the ID just
    // tried. For example, if vipLandIcon and vipLandName are both absent, id is R.id.vipLandIcon
    // when the block exits.
    missingId: {
      id = R.id.newIcon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.vipLandIcon;
      ImageView vipLandIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipLandIcon == null) {
        break missingId;
      }

      id = R.id.vipLandName;
      CustomStrokeTextView vipLandName = ViewBindings.findChildViewById(rootView, id);
      if (vipLandName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new VipLandItemBinding((ConstraintLayout) rootView, newIcon, vipLandIcon, vipLandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
