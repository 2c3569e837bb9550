/*
 * Wraps the delete_bots_activity layout in typed fields for its root ConstraintLayout, a
 * BudRefreshList and a CustomActionBar. Both inflate overloads end in bind, which finds each child
 * by ID and either builds the binding or throws naming the first missing ID.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class DeleteBotsActivityBinding implements ViewBinding {

  /**
   * Root view of this generated binding.
   */
  private final ConstraintLayout rootView;

  /**
   * Reference to the {@link View} with ID {@code refreshList}.
   */
  public final BudRefreshList refreshList;

  /**
   * Reference to the {@link View} with ID {@code topView}.
   */
  public final CustomActionBar topView;

  /**
   * Private, so instances come only from bind after both children are found.
   */
  private DeleteBotsActivityBinding(ConstraintLayout rootView, BudRefreshList refreshList,
      CustomActionBar topView) {
    this.rootView = rootView;
    this.refreshList = refreshList;
    this.topView = topView;
  }

  /**
   * Returns the outermost view of the bound layout.
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull DeleteBotsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DeleteBotsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching the view;
    // attaching, when asked for, is a separate addView.
    View root = inflater.inflate(R.layout.delete_bots_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DeleteBotsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id keeps the last ID tried, so a break leaves it on the missing one, e.g. R.id.topView when
    // only refreshList exists.
    missingId: {
      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DeleteBotsActivityBinding((ConstraintLayout) rootView, refreshList, topView);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
