/*
 * Wraps the socialboost_intercept_dialog layout. inflate builds the tree and hands it to bind,
 * which needs a RelativeLayout root containing a ConstraintLayout with id root and stores both in
 * a new instance. If that child is missing, bind throws NullPointerException with the id's
 * resource name and returns nothing.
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

public final class SocialboostInterceptDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the inner ConstraintLayout found by id, not the outer RelativeLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private SocialboostInterceptDialogBinding(@NonNull RelativeLayout rootView,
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
  public static SocialboostInterceptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialboostInterceptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, and the parent still provides
    // layout parameters. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.socialboost_intercept_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialboostInterceptDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even though
      // the child lookup succeeded.
      return new SocialboostInterceptDialogBinding((RelativeLayout) rootView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
