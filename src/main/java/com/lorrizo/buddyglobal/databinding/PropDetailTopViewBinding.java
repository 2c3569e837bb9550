/*
 * Binds the prop_detail_top_view layout: a ConstraintLayout root with a CustomStrokeTextView,
 * three ImageViews and a nested ConstraintLayout. bind looks up mapName, share, ugcPropDetailBack,
 * ugcPropDetailSetting and ugcPropDetailTopView in that order. It stops at the first one absent
 * and throws with its resource name. When all five are found, it returns a binding whose fields
 * keep those exact views for its lifetime.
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

public final class PropDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * share, ugcPropDetailBack and ugcPropDetailSetting are all ImageViews, so only their ids tell
   * them apart; bind checks ids only and accepts any ImageView under each.
   */
  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView ugcPropDetailBack;

  @NonNull
  public final ImageView ugcPropDetailSetting;

  /**
   * Found as a descendant by id, so unlike pronounsRoot in the list-item bindings it is a separate
   * view from rootView.
   */
  @NonNull
  public final ConstraintLayout ugcPropDetailTopView;

  private PropDetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView mapName, @NonNull ImageView share,
      @NonNull ImageView ugcPropDetailBack, @NonNull ImageView ugcPropDetailSetting,
      @NonNull ConstraintLayout ugcPropDetailTopView) {
    this.rootView = rootView;
    this.mapName = mapName;
    this.share = share;
    this.ugcPropDetailBack = ugcPropDetailBack;
    this.ugcPropDetailSetting = ugcPropDetailSetting;
    this.ugcPropDetailTopView = ugcPropDetailTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and added afterwards, which keeps the returned view as the
    // layout's own root for bind; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.prop_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropDetailTopViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      id = R.id.ugcPropDetailBack;
      ImageView ugcPropDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropDetailBack == null) {
        break missingId;
      }

      id = R.id.ugcPropDetailSetting;
      ImageView ugcPropDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropDetailSetting == null) {
        break missingId;
      }

      // Example: if the four earlier views exist but ugcPropDetailTopView does not, id is
      // R.id.ugcPropDetailTopView at the break and the exception names it.
      id = R.id.ugcPropDetailTopView;
      ConstraintLayout ugcPropDetailTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugcPropDetailTopView == null) {
        break missingId;
      }

      return new PropDetailTopViewBinding((ConstraintLayout) rootView, mapName, share,
          ugcPropDetailBack, ugcPropDetailSetting, ugcPropDetailTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
