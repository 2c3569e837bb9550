/*
 * Binds the select_friend_guide_select_done layout, whose one required child is a BudShadowLayout
 * inside a ConstraintLayout root. inflate creates the tree, adds it to the parent only when asked,
 * and calls bind. bind also accepts a root inflated elsewhere, and throws a NullPointerException
 * naming shadowLayout when that child is absent.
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

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.BudShadowLayout;

public final class SelectFriendGuideSelectDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudShadowLayout shadowLayout;

  private SelectFriendGuideSelectDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFriendGuideSelectDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFriendGuideSelectDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true adds the root through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_friend_guide_select_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFriendGuideSelectDoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id is stored before the search, so the error path can turn it into a resource name.
      id = R.id.shadowLayout;
      BudShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // A top element other than a ConstraintLayout makes this cast throw ClassCastException.
      return new SelectFriendGuideSelectDoneBinding((ConstraintLayout) rootView, shadowLayout);
    }
    // Reached only when shadowLayout was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
