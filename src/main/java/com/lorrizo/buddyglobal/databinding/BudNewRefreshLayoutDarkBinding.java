/*
 * Wraps the bud_new_refresh_layout_dark layout, whose ConstraintLayout root holds one
 * BudNewRefreshLayout. bind finds that view by id and returns the binding, or throws naming its id
 * when it is absent.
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
import com.lorrizo.buddyglobal.R;

public final class BudNewRefreshLayoutDarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayout budNrlTopView;

  private BudNewRefreshLayoutDarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayout budNrlTopView) {
    this.rootView = rootView;
    this.budNrlTopView = budNrlTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudNewRefreshLayoutDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudNewRefreshLayoutDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.bud_new_refresh_layout_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudNewRefreshLayoutDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bud_nrl_top_view;
      // This is the only lookup, so when the block is left, id can only be bud_nrl_top_view.
      BudNewRefreshLayout budNrlTopView = ViewBindings.findChildViewById(rootView, id);
      if (budNrlTopView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new BudNewRefreshLayoutDarkBinding((ConstraintLayout) rootView, budNrlTopView);
    }
    // The message carries the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
