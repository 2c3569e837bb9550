/*
 * Gives typed access to the three views of the crop_avatar_activity layout, a ClipViewLayout, a
 * CustomBtnWithLoading and a CustomStrokeTextView, under a ConstraintLayout root. Instances come
 * either from inflate, which inflates the layout and delegates to bind, or from bind called on a
 * tree that is already built. bind resolves cvlCropAvatar, doneBtn and tvCropAvatarCancel in that
 * order and throws, naming the first one missing.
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

public final class CropAvatarActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 图片截取控件
   */
  @NonNull
  public final ClipViewLayout cvlCropAvatar;

  /**
   * Bound by id like the other fields; this class sets no listener or loading state on it, so the
   * holder of the binding must do that.
   */
  @NonNull
  public final CustomBtnWithLoading doneBtn;

  /**
   * 取消按钮
   */
  @NonNull
  public final CustomStrokeTextView tvCropAvatarCancel;

  private CropAvatarActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static CropAvatarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropAvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates crop_avatar_activity; the banner and land bindings use the same three ids and field
    // names but inflate their own layouts.
    View root = inflater.inflate(R.layout.crop_avatar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropAvatarActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first null lookup, control jumps past the return, and id keeps the value of the view
    // that was not found, for the error.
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
      return new CropAvatarActivityBinding((ConstraintLayout) rootView, cvlCropAvatar, doneBtn,
          tvCropAvatarCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
