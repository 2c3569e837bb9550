/*
 * Wraps the loading-dialog layout: one required ImageView child found by id, plus the root
 * RelativeLayout. The root is exposed both through getRoot and through the public parent field.
 * inflate always ends in bind, which either builds the holder or throws naming the missing id.
 */
package com.lorrizo.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;

public final class NormalLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNormalLoading;

  @NonNull
  public final RelativeLayout parent;

  private NormalLoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNormalLoading, @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.ivNormalLoading = ivNormalLoading;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NormalLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached regardless of the flag and added explicitly afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.normal_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NormalLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_normal_loading is the only view looked up by id. If it is absent, id still holds its
      // value for the exception message.
      id = R.id.iv_normal_loading;
      ImageView ivNormalLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalLoading == null) {
        break missingId;
      }

      // parent is not searched for; it is the root itself, so parent and getRoot() return the same
      // RelativeLayout object.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new NormalLoadingDialogBinding((RelativeLayout) rootView, ivNormalLoading, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
