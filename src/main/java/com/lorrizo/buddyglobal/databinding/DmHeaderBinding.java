/*
 * Gives typed access to dm_header: a ConstraintLayout root with a CommonEmptyLayout and a
 * CustomStrokeTextView title. inflate builds the views and hands the root to bind. bind resolves
 * commonEmptyLayout and then titleTv, and creates the holder only if both exist, throwing with the
 * missing id's name otherwise.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class DmHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held under its own class, so its methods are reachable without casting.
   */
  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CustomStrokeTextView titleTv;

  private DmHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull CustomStrokeTextView titleTv) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach because with attachToRoot true it would return parent,
    // not the layout root that bind casts.
    View root = inflater.inflate(R.layout.dm_header, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomStrokeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when both lookups passed.
      return new DmHeaderBinding((ConstraintLayout) rootView, commonEmptyLayout, titleTv);
    }
    // If commonEmptyLayout is missing, titleTv is never checked and the message names
    // commonEmptyLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
