/*
 * Binds the change_head_view_bottom_dialog layout: a FrameLayout root holding several
 * CustomStrokeTextViews, two LinearLayoutCompat containers and a Space. Both inflate overloads
 * build the tree and pass it to bind. bind looks up each child by ID in a fixed order, stops at
 * the first missing one, and hands all the views to the private constructor. The root appears
 * twice, as rootView and as rlOutside.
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

public final class ChangeHeadViewBottomDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomStrokeTextView btCancel;

  @NonNull
  public final CustomStrokeTextView changeFromCamera;

  @NonNull
  public final CustomStrokeTextView changeFromCameraDec;

  @NonNull
  public final LinearLayoutCompat changeFromCameraLayout;

  @NonNull
  public final CustomStrokeTextView goBtn;

  @NonNull
  public final LinearLayoutCompat menuContainer;

  /**
   * This is the root FrameLayout itself, not a child. It is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout rlOutside;

  /**
   * Must be a Space; if the view under spMargin has another type, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Space spMargin;

  @NonNull
  public final CustomStrokeTextView tryItOutBtn;

  private ChangeHeadViewBottomDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CustomStrokeTextView btCancel, @NonNull CustomStrokeTextView changeFromCamera,
      @NonNull CustomStrokeTextView changeFromCameraDec,
      @NonNull LinearLayoutCompat changeFromCameraLayout, @NonNull CustomStrokeTextView goBtn,
      @NonNull LinearLayoutCompat menuContainer, @NonNull FrameLayout rlOutside,
      @NonNull Space spMargin, @NonNull CustomStrokeTextView tryItOutBtn) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.changeFromCamera = changeFromCamera;
    this.changeFromCameraDec = changeFromCameraDec;
    this.changeFromCameraLayout = changeFromCameraLayout;
    this.goBtn = goBtn;
    this.menuContainer = menuContainer;
    this.rlOutside = rlOutside;
    this.spMargin = spMargin;
    this.tryItOutBtn = tryItOutBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeHeadViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeHeadViewBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the root is added
    // below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.change_head_view_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeHeadViewBottomDialogBinding bind(@NonNull View rootView) {
    // Lookups run in the order btCancel, changeFromCamera, changeFromCameraDec,
    // changeFromCameraLayout, goBtn, menuContainer, spMargin, tryItOutBtn. For example, with goBtn
    // and spMargin both absent, the message names only goBtn.
    CustomStrokeTextView btCancel = ViewBindings.findChildViewById(rootView, R.id.btCancel);
    if (btCancel == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.btCancel);
      // getResourceName turns the numeric ID into its package:type/entry name for the message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CustomStrokeTextView changeFromCamera = ViewBindings.findChildViewById(rootView, R.id.changeFromCamera);
    if (changeFromCamera == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.changeFromCamera);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CustomStrokeTextView changeFromCameraDec = ViewBindings.findChildViewById(rootView, R.id.changeFromCameraDec);
    if (changeFromCameraDec == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.changeFromCameraDec);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The view must be a LinearLayoutCompat; a plain LinearLayout under this ID fails the cast
    // rather than the null check.
    LinearLayoutCompat changeFromCameraLayout = ViewBindings.findChildViewById(rootView, R.id.changeFromCameraLayout);
    if (changeFromCameraLayout == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.changeFromCameraLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CustomStrokeTextView goBtn = ViewBindings.findChildViewById(rootView, R.id.goBtn);
    if (goBtn == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.goBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayoutCompat menuContainer = ViewBindings.findChildViewById(rootView, R.id.menuContainer);
    if (menuContainer == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.menuContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rlOutside is the root, taken by cast because findChildViewById only searches below the root.
    // Its place here matches the alphabetical order of the fields.
    FrameLayout rlOutside = (FrameLayout) rootView;

    Space spMargin = ViewBindings.findChildViewById(rootView, R.id.spMargin);
    if (spMargin == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.spMargin);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is the last check; reaching the constructor means all eight child lookups succeeded.
    CustomStrokeTextView tryItOutBtn = ViewBindings.findChildViewById(rootView, R.id.tryItOutBtn);
    if (tryItOutBtn == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tryItOutBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed twice, once as the root and once as rlOutside.
    return new ChangeHeadViewBottomDialogBinding((FrameLayout) rootView, btCancel, changeFromCamera,
        changeFromCameraDec, changeFromCameraLayout, goBtn, menuContainer, rlOutside, spMargin,
        tryItOutBtn);
  }
}
