/*
 * Binds the ainpc_intercept_dialog layout, a RelativeLayout root holding one required
 * ConstraintLayout child with id root. inflate creates the tree unattached, optionally adds it to
 * a parent, and bind looks up that child or throws naming its id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class AinpcInterceptDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A child of the top-level RelativeLayout found by id, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private AinpcInterceptDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AinpcInterceptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AinpcInterceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root, not the parent, reaches bind; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.ainpc_intercept_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AinpcInterceptDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Reached only when the child was found; the top-level view must be a RelativeLayout for
      // this cast.
      return new AinpcInterceptDialogBinding((RelativeLayout) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
