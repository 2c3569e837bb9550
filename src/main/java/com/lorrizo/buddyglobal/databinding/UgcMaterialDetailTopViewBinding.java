/*
 * Binds the ugc_material_detail_top_view layout to typed fields for its four looked-up children
 * plus its root. An inflate overload calls LayoutInflater, then bind checks each required ID in
 * turn and builds an immutable instance, throwing on the first one that is missing.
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

public final class UgcMaterialDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView ugcMaterialDetailBack;

  @NonNull
  public final ImageView ugcMaterialDetailSetting;

  /**
   * Holds the same object as rootView, because bind assigns the root itself rather than searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout ugcPropDetailTopView;

  private UgcMaterialDetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView mapName, @NonNull ImageView share,
      @NonNull ImageView ugcMaterialDetailBack, @NonNull ImageView ugcMaterialDetailSetting,
      @NonNull ConstraintLayout ugcPropDetailTopView) {
    this.rootView = rootView;
    this.mapName = mapName;
    this.share = share;
    this.ugcMaterialDetailBack = ugcMaterialDetailBack;
    this.ugcMaterialDetailSetting = ugcMaterialDetailSetting;
    this.ugcPropDetailTopView = ugcPropDetailTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcMaterialDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcMaterialDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the view afterwards, so the new root, not the parent, is returned and
    // bound. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_material_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcMaterialDetailTopViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out with id still set to that view's ID, which the error path turns
    // into its resource name.
    missingId: {
      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.ugcMaterialDetailBack;
      ImageView ugcMaterialDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ugcMaterialDetailBack == null) {
        break missingId;
      }

      id = R.id.ugcMaterialDetailSetting;
      ImageView ugcMaterialDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (ugcMaterialDetailSetting == null) {
        break missingId;
      }

      // The root is reused here because findChildViewById only searches below it. If the root is
      // not a ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout ugcPropDetailTopView = (ConstraintLayout) rootView;

      return new UgcMaterialDetailTopViewBinding((ConstraintLayout) rootView, mapName, share,
          ugcMaterialDetailBack, ugcMaterialDetailSetting, ugcPropDetailTopView);
    }
    // Reached only by a break. For example, if share is missing after mapName was found, id is
    // R.id.share and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
