/*
 * Gives typed access to the three views of the crop_avatar_land_activity layout under a
 * ConstraintLayout root. The field names and types match CropAvatarActivityBinding exactly; only
 * the inflated layout resource differs. inflate inflates the layout and hands it to bind, which
 * finds cvlCropAvatar, doneBtn and tvCropAvatarCancel in that order and throws with the resource
 * name of the first id it cannot find.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.personal.view.ClipViewLayout;

public final class CropAvatarLandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 图片截取控件
   */
  @NonNull
  public final ClipViewLayout cvlCropAvatar;

  /**
   * Stored as found; this class attaches no behaviour to it.
   */
  @NonNull
  public final CustomBtnWithLoading doneBtn;

  /**
   * 取消按钮
   */
  @NonNull
  public final CustomStrokeTextView tvCropAvatarCancel;

  private CropAvatarLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClipViewLayout cvlCropAvatar, @NonNull CustomBtnWithLoading doneBtn,
      @NonNull CustomStrokeTextView tvCropAvatarCancel) {
    this.rootView = rootView;
    this.cvlCropAvatar = cvlCropAvatar;
    this.doneBtn = doneBtn;
    this.tvCropAvatarCancel = tvCropAvatarCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropAvatarLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropAvatarLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates crop_avatar_land_activity, so every id looked up in bind must exist in that layout
    // file as well as in the other crop layouts.
    View root = inflater.inflate(R.layout.crop_avatar_land_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropAvatarLandActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The return inside this block runs only when all three lookups are non-null; any null breaks
    // out with id still set to that view.
    missingId: {
      id = R.id.cvlCropAvatar;
      ClipViewLayout cvlCropAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvlCropAvatar == null) {
        break missingId;
      }

      id = R.id.doneBtn;
      CustomBtnWithLoading doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.tvCropAvatarCancel;
      CustomStrokeTextView tvCropAvatarCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCropAvatarCancel == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new CropAvatarLandActivityBinding((ConstraintLayout) rootView, cvlCropAvatar, doneBtn,
          tvCropAvatarCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
