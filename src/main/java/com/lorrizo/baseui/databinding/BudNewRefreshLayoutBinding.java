/*
 * Binds a layout whose ConstraintLayout root holds a BudNewRefreshLayout child. inflate creates
 * the tree, and bind looks the child up by ID and fails fast if it is absent. The constructor then
 * stores the root and the child.
 */
package com.lorrizo.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;
import com.lorrizo.baseui.customview.BudNewRefreshLayout;

public final class BudNewRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayout budNrlTopView;

  /**
   * Always the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  private BudNewRefreshLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayout budNrlTopView, @NonNull ConstraintLayout cslRoot) {
    this.rootView = rootView;
    this.budNrlTopView = budNrlTopView;
    this.cslRoot = cslRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudNewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudNewRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the inflater uses parent only for layout params.
    // Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.bud_new_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudNewRefreshLayoutBinding bind(@NonNull View rootView) {
    // findChildViewById searches the root's descendants but not the root itself. If the child is
    // absent, this throws with the ID's full resource name in the message.
    BudNewRefreshLayout budNrlTopView = ViewBindings.findChildViewById(rootView, R.id.bud_nrl_top_view);
    if (budNrlTopView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.bud_nrl_top_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is taken by cast rather than by lookup, since the lookup never matches the root
    // view.
    ConstraintLayout cslRoot = (ConstraintLayout) rootView;

    return new BudNewRefreshLayoutBinding((ConstraintLayout) rootView, budNrlTopView, cslRoot);
  }
}
