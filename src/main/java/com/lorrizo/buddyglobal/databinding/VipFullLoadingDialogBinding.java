/*
 * Inflates the vip_full_loading_dialog layout and binds loadingImage plus the ConstraintLayout
 * root, which is exposed twice, through getRoot and as rlOutside; both inflate overloads end in
 * bind.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class VipFullLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout rlOutside;

  private VipFullLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loadingImage, @NonNull ConstraintLayout rlOutside) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.rlOutside = rlOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipFullLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipFullLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.vip_full_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipFullLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // loadingImage is the only looked-up view, so it is the only id the missing-view error can
      // ever name.
      id = R.id.loadingImage;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      // rlOutside is the root itself, taken by cast rather than lookup because findChildViewById
      // searches only the root's descendants; rlOutside and getRoot() return the same object.
      ConstraintLayout rlOutside = (ConstraintLayout) rootView;

      return new VipFullLoadingDialogBinding((ConstraintLayout) rootView, loadingImage, rlOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
