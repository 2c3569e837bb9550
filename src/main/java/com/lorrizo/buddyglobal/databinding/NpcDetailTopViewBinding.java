/*
 * Binds npc_detail_top_view, a top bar with a name label, a share icon, back and setting icons,
 * and an inner ConstraintLayout. The inflate overloads create the tree and pass it to bind. bind
 * resolves the five children in sequence, throws naming the first missing id, and casts the root
 * last.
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

public final class NpcDetailTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView ugcNpcDetailBack;

  @NonNull
  public final ImageView ugcNpcDetailSetting;

  /**
   * Unlike the root-aliased fields in the notification row binders, this one is found by id as a
   * child. So it is a view inside the root, not rootView itself.
   */
  @NonNull
  public final ConstraintLayout ugcNpcDetailTopView;

  private NpcDetailTopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView mapName, @NonNull ImageView share,
      @NonNull ImageView ugcNpcDetailBack, @NonNull ImageView ugcNpcDetailSetting,
      @NonNull ConstraintLayout ugcNpcDetailTopView) {
    this.rootView = rootView;
    this.mapName = mapName;
    this.share = share;
    this.ugcNpcDetailBack = ugcNpcDetailBack;
    this.ugcNpcDetailSetting = ugcNpcDetailSetting;
    this.ugcNpcDetailTopView = ugcNpcDetailTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NpcDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpcDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the next step. attachToParent
    // true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.npc_detail_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpcDetailTopViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each of the five lookups sets id before searching. A break then leaves the failing id in
      // place for the message. For example, a missing share icon leaves id equal to R.id.share.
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

      id = R.id.ugcNpcDetailBack;
      ImageView ugcNpcDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ugcNpcDetailBack == null) {
        break missingId;
      }

      id = R.id.ugcNpcDetailSetting;
      ImageView ugcNpcDetailSetting = ViewBindings.findChildViewById(rootView, id);
      if (ugcNpcDetailSetting == null) {
        break missingId;
      }

      id = R.id.ugcNpcDetailTopView;
      // This lookup requires a ConstraintLayout under the id. A different ViewGroup class with the
      // same id causes a ClassCastException here.
      ConstraintLayout ugcNpcDetailTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugcNpcDetailTopView == null) {
        break missingId;
      }

      return new NpcDetailTopViewBinding((ConstraintLayout) rootView, mapName, share,
          ugcNpcDetailBack, ugcNpcDetailSetting, ugcNpcDetailTopView);
    }
    // Reached only through a break from one of the five lookups. The thrown message names that
    // single id in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
