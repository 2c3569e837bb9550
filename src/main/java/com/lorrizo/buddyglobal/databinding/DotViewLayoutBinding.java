/*
 * Binds dot_view_layout, a FrameLayout root holding a countDot text view and a plain emptyDot
 * view. inflate creates the tree and passes the root to bind. bind resolves countDot and then
 * emptyDot, and returns a holder only if both exist; otherwise it throws a NullPointerException
 * naming the missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class DotViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomStrokeTextView countDot;

  /**
   * Both dot views are exposed; this holder sets no visibility on either, so which one shows is
   * left to callers.
   */
  @NonNull
  public final View emptyDot;

  private DotViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CustomStrokeTextView countDot, @NonNull View emptyDot) {
    this.rootView = rootView;
    this.countDot = countDot;
    this.emptyDot = emptyDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent rather than the FrameLayout root and
    // the cast in bind would not get this layout's root, so adding is done below instead.
    View root = inflater.inflate(R.layout.dot_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.countDot;
      CustomStrokeTextView countDot = ViewBindings.findChildViewById(rootView, id);
      if (countDot == null) {
        break missingId;
      }

      id = R.id.emptyDot;
      View emptyDot = ViewBindings.findChildViewById(rootView, id);
      if (emptyDot == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast.
      return new DotViewLayoutBinding((FrameLayout) rootView, countDot, emptyDot);
    }
    // For example, if emptyDot is absent, id holds emptyDot when the block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
