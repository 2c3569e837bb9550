/*
 * Binds dm_popup, a ConstraintLayout root containing an included layout with id operationView.
 * bind finds that child, wraps it with OperationViewBinding.bind, and stores the nested holder
 * rather than the raw view. Callers therefore reach the included layout's views through
 * operationView.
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

public final class DmPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; it is built from the child found under R.id.operationView.
   */
  @NonNull
  public final OperationViewBinding operationView;

  private DmPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull OperationViewBinding operationView) {
    this.rootView = rootView;
    this.operationView = operationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the layout root, so
    // attachment is done separately.
    View root = inflater.inflate(R.layout.dm_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmPopupBinding bind(@NonNull View rootView) {
    // Only the operationView id is checked in this block; the views inside it are resolved by
    // OperationViewBinding.bind.
    int id;
    missingId: {
      id = R.id.operationView;
      View operationView = ViewBindings.findChildViewById(rootView, id);
      if (operationView == null) {
        break missingId;
      }
      // The lookup above is typed as plain View because the found child is passed on to the nested
      // binding rather than stored directly.
      OperationViewBinding binding_operationView = OperationViewBinding.bind(operationView);

      return new DmPopupBinding((ConstraintLayout) rootView, binding_operationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
