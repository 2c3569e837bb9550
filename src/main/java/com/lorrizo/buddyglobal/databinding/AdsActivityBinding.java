/*
 * Binds the ads_activity layout, which exposes no child views, so the binding holds only its root
 * ConstraintLayout; inflate creates the tree unattached, optionally adds it to a parent, then
 * passes it to bind.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;

public final class AdsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdsActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ads_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsActivityBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is caught here and reported by name; otherwise the
    // cast below requires a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdsActivityBinding((ConstraintLayout) rootView);
  }
}
