/*
 * Binds a layout whose ConstraintLayout root contains a TextView and a BudNewRefreshLayout. bind
 * resolves both children by ID, throws on the first one that is missing, then passes them with the
 * root to the private constructor. Both inflate overloads end in bind, so a tree built elsewhere
 * is wrapped the same way.
 */
package com.lorrizo.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;
import com.lorrizo.baseui.customview.BudNewRefreshLayout;

public final class BudNewRefreshLayoutBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView budBottomText;

  @NonNull
  public final BudNewRefreshLayout budNewrefreshLayout;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout clNewRoot;

  private BudNewRefreshLayoutBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView budBottomText, @NonNull BudNewRefreshLayout budNewrefreshLayout,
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
  public static BudNewRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudNewRefreshLayoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root rather than the
    // parent. Attaching, when requested, happens below.
    View root = inflater.inflate(R.layout.bud_new_refresh_layout_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudNewRefreshLayoutBottomBinding bind(@NonNull View rootView) {
    // Lookups run in field order. If both IDs were absent, only bud_bottom_text would be reported,
    // because the first throw ends bind.
    TextView budBottomText = ViewBindings.findChildViewById(rootView, R.id.bud_bottom_text);
    if (budBottomText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.bud_bottom_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A view with this ID that is not a BudNewRefreshLayout fails with ClassCastException at this
    // assignment, not at the null check.
    BudNewRefreshLayout budNewrefreshLayout = ViewBindings.findChildViewById(rootView, R.id.bud_newrefreshLayout);
    if (budNewrefreshLayout == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.bud_newrefreshLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ConstraintLayout clNewRoot = (ConstraintLayout) rootView;

    return new BudNewRefreshLayoutBottomBinding((ConstraintLayout) rootView, budBottomText,
        budNewrefreshLayout, clNewRoot);
  }
}
