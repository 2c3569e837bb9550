/*
 * Holds typed references to the views of the unity_select_video_activity layout: a title bar with
 * a back image, a select button, the video list, an empty-list text, and a pair of no-permission
 * views. The inflate overloads build the layout and call bind. bind requires all eight children,
 * stops at the first missing one and throws a NullPointerException naming its id. Because every
 * view must exist in the layout, switching between the list, empty and no-permission states has to
 * be done through visibility or content, not by leaving views out of the layout.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UnitySelectVideoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a stroke text view, not a Button, so any click handling is set on it as on
   * any other view.
   */
  @NonNull
  public final CustomStrokeTextView noPermissionBtn;

  @NonNull
  public final CustomStrokeTextView noPermissionTextView;

  @NonNull
  public final CustomBtnWithLoading selectBtn;

  @NonNull
  public final CustomStrokeTextView selectVideoEmptyTextLand;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ConstraintLayout unitySelectVideoLandTopView;

  /**
   * Field and id share the same spelling, so a rename in the layout must match this name.
   */
  @NonNull
  public final ImageView unitySelectVideoPLandBack;

  @NonNull
  public final RecyclerView unitySelectVideoRecyclerviewLand;

  /**
   * The constructor is private; only bind creates instances, after confirming each argument is
   * non-null.
   */
  private UnitySelectVideoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView noPermissionBtn,
      @NonNull CustomStrokeTextView noPermissionTextView, @NonNull CustomBtnWithLoading selectBtn,
      @NonNull CustomStrokeTextView selectVideoEmptyTextLand, @NonNull CustomStrokeTextView title,
      @NonNull ConstraintLayout unitySelectVideoLandTopView,
      @NonNull ImageView unitySelectVideoPLandBack,
      @NonNull RecyclerView unitySelectVideoRecyclerviewLand) {
    this.rootView = rootView;
    this.noPermissionBtn = noPermissionBtn;
    this.noPermissionTextView = noPermissionTextView;
    this.selectBtn = selectBtn;
    this.selectVideoEmptyTextLand = selectVideoEmptyTextLand;
    this.title = title;
    this.unitySelectVideoLandTopView = unitySelectVideoLandTopView;
    this.unitySelectVideoPLandBack = unitySelectVideoPLandBack;
    this.unitySelectVideoRecyclerviewLand = unitySelectVideoRecyclerviewLand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitySelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitySelectVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; with attachToParent true
    // and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.unity_select_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitySelectVideoActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    // The lookup order sets which id is reported: a layout missing both noPermissionBtn and
    // selectBtn reports noPermissionBtn.
    missingId: {
      id = R.id.noPermissionBtn;
      CustomStrokeTextView noPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionBtn == null) {
        break missingId;
      }

      id = R.id.noPermissionTextView;
      CustomStrokeTextView noPermissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionTextView == null) {
        break missingId;
      }

      id = R.id.selectBtn;
      CustomBtnWithLoading selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.selectVideoEmptyTextLand;
      CustomStrokeTextView selectVideoEmptyTextLand = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoEmptyTextLand == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unitySelectVideoLandTopView;
      ConstraintLayout unitySelectVideoLandTopView = ViewBindings.findChildViewById(rootView, id);
      if (unitySelectVideoLandTopView == null) {
        break missingId;
      }

      id = R.id.unitySelectVideoPLandBack;
      ImageView unitySelectVideoPLandBack = ViewBindings.findChildViewById(rootView, id);
      if (unitySelectVideoPLandBack == null) {
        break missingId;
      }

      id = R.id.unitySelectVideoRecyclerviewLand;
      RecyclerView unitySelectVideoRecyclerviewLand = ViewBindings.findChildViewById(rootView, id);
      if (unitySelectVideoRecyclerviewLand == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a ConstraintLayout, otherwise a ClassCastException
      // is raised here.
      return new UnitySelectVideoActivityBinding((ConstraintLayout) rootView, noPermissionBtn,
          noPermissionTextView, selectBtn, selectVideoEmptyTextLand, title,
          unitySelectVideoLandTopView, unitySelectVideoPLandBack, unitySelectVideoRecyclerviewLand);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, keeping the @NonNull return promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
