/*
 * Binds the common_bottom_dialog layout: a FrameLayout root holding a CustomStrokeTextView, a
 * LinearLayoutCompat and a Space. bind checks btCancel, menuContainer and spMargin in that order
 * and throws on the first missing one. It takes rlOutside from the root by cast, and inflate
 * builds the tree and delegates to bind.
 */
package com.lorrizo.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;
import com.lorrizo.baseui.customview.CustomStrokeTextView;

public final class CommonBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomStrokeTextView btCancel;

  @NonNull
  public final LinearLayoutCompat menuContainer;

  /**
   * Same object as rootView; the root itself fills this field.
   */
  @NonNull
  public final FrameLayout rlOutside;

  @NonNull
  public final Space spMargin;

  private CommonBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CustomStrokeTextView btCancel, @NonNull LinearLayoutCompat menuContainer,
      @NonNull FrameLayout rlOutside, @NonNull Space spMargin) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.menuContainer = menuContainer;
    this.rlOutside = rlOutside;
    this.spMargin = spMargin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is the dialog root. With
    // attachToParent true, a non-null parent receives it below.
    View root = inflater.inflate(R.layout.common_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomDialogBinding bind(@NonNull View rootView) {
    CustomStrokeTextView btCancel = ViewBindings.findChildViewById(rootView, R.id.btCancel);
    if (btCancel == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.btCancel);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A missing menuContainer throws here even when btCancel was found, so no partial binding is
    // ever returned.
    LinearLayoutCompat menuContainer = ViewBindings.findChildViewById(rootView, R.id.menuContainer);
    if (menuContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.menuContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rlOutside is taken by casting the root, because findChildViewById never matches the root
    // view.
    FrameLayout rlOutside = (FrameLayout) rootView;

    Space spMargin = ViewBindings.findChildViewById(rootView, R.id.spMargin);
    if (spMargin == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.spMargin);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView appears twice in this call, as the root and as rlOutside.
    return new CommonBottomDialogBinding((FrameLayout) rootView, btCancel, menuContainer,
        rlOutside, spMargin);
  }
}
