/*
 * Wraps the bud_new_refresh_layout_bottom_dark layout: a ConstraintLayout root holding a stroke
 * text view and a BudNewRefreshLayout from the base UI library. bind looks up those two children
 * by id and builds the binding, or throws naming the first missing one. The root itself needs no
 * lookup.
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

import com.lorrizo.baseui.customview.BudNewRefreshLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class BudNewRefreshLayoutBottomDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView budBottomText;

  @NonNull
  public final BudNewRefreshLayout budNewrefreshLayout;

  /**
   * Holds the same object as rootView. bind assigns it from the root rather than from an id
   * lookup, so it can never be missing.
   */
  @NonNull
  public final ConstraintLayout clNewRoot;

  private BudNewRefreshLayoutBottomDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView budBottomText, @NonNull BudNewRefreshLayout budNewrefreshLayout,
      @NonNull ConstraintLayout clNewRoot) {
    this.rootView = rootView;
    this.budBottomText = budBottomText;
    this.budNewrefreshLayout = budNewrefreshLayout;
    this.clNewRoot = clNewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudNewRefreshLayoutBottomDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudNewRefreshLayoutBottomDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bud_new_refresh_layout_bottom_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudNewRefreshLayoutBottomDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The text view is checked before the refresh layout, so if both are missing only
      // bud_bottom_text is reported.
      id = R.id.bud_bottom_text;
      CustomStrokeTextView budBottomText = ViewBindings.findChildViewById(rootView, id);
      if (budBottomText == null) {
        break missingId;
      }

      id = R.id.bud_newrefreshLayout;
      BudNewRefreshLayout budNewrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (budNewrefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, before the
      // constructor is reached.
      ConstraintLayout clNewRoot = (ConstraintLayout) rootView;

      // The root is passed twice, so getRoot() and clNewRoot return the same view, and changes
      // made through either affect both.
      return new BudNewRefreshLayoutBottomDarkBinding((ConstraintLayout) rootView, budBottomText,
          budNewrefreshLayout, clNewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
