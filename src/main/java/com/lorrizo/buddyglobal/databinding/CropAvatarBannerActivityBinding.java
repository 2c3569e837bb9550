/*
 * Gives typed access to the three views of the crop_avatar_banner_activity layout under a
 * ConstraintLayout root. It mirrors CropAvatarActivityBinding except that cvlCropAvatar is a
 * ClipViewBannerLayout rather than a ClipViewLayout, so code written against one binding cannot
 * take the other unchanged. inflate delegates to bind, which resolves the three ids in field order
 * and throws with the name of the first one missing.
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
import com.lorrizo.buddyglobal.feature.personal.view.ClipViewBannerLayout;

public final class CropAvatarBannerActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 图片截取控件
   */
  @NonNull
  public final ClipViewBannerLayout cvlCropAvatar;

  /**
   * Holds only the reference; any click handling or loading display is set up by whoever holds the
   * binding.
   */
  @NonNull
  public final CustomBtnWithLoading doneBtn;

  /**
   * 取消按钮
   */
  @NonNull
  public final CustomStrokeTextView tvCropAvatarCancel;

  private CropAvatarBannerActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClipViewBannerLayout cvlCropAvatar, @NonNull CustomBtnWithLoading doneBtn,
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
  public static CropAvatarBannerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropAvatarBannerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates crop_avatar_banner_activity; the layout must contain a view of class
    // ClipViewBannerLayout under cvlCropAvatar, or the typed lookup in bind fails.
    View root = inflater.inflate(R.layout.crop_avatar_banner_activity, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here, since addView is called without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropAvatarBannerActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id before searching, so when a break leaves this block, id holds exactly
    // the view that was not found.
    missingId: {
      id = R.id.cvlCropAvatar;
      ClipViewBannerLayout cvlCropAvatar = ViewBindings.findChildViewById(rootView, id);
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

      // A root that is not a ConstraintLayout throws ClassCastException here, only after all three
      // lookups succeed.
      return new CropAvatarBannerActivityBinding((ConstraintLayout) rootView, cvlCropAvatar,
          doneBtn, tvCropAvatarCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
