/*
 * Gives typed access to the five required children of the avatar_detail_activity layout, which sit
 * under a ConstraintLayout root: two ImageViews, a PhotoView, a nested ConstraintLayout and a
 * CustomStrokeTextView. The inflate overloads build the view tree and delegate to bind. bind looks
 * up each child by id in the order the fields are declared. It either returns the fully populated
 * holder or throws, naming the first id it could not find.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class AvatarDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PhotoView ivAvatarDetail;

  @NonNull
  public final ImageView ivAvatarDownload;

  /**
   * Found by id among the root's descendants, so this is a separate ConstraintLayout from the one
   * returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomStrokeTextView tvAvatarChange;

  private AvatarDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull PhotoView ivAvatarDetail, @NonNull ImageView ivAvatarDownload,
      @NonNull ConstraintLayout topView, @NonNull CustomStrokeTextView tvAvatarChange) {
    this.rootView = rootView;
    this.back = back;
    this.ivAvatarDetail = ivAvatarDetail;
    this.ivAvatarDownload = ivAvatarDownload;
    this.topView = topView;
    this.tvAvatarChange = tvAvatarChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avatar_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivAvatarDetail;
      // findChildViewById is generic, so if the layout element is not a PhotoView, the failure is
      // a ClassCastException at this assignment rather than the missing-id exception.
      PhotoView ivAvatarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDetail == null) {
        break missingId;
      }

      id = R.id.ivAvatarDownload;
      ImageView ivAvatarDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDownload == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAvatarChange;
      CustomStrokeTextView tvAvatarChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarChange == null) {
        break missingId;
      }

      return new AvatarDetailActivityBinding((ConstraintLayout) rootView, back, ivAvatarDetail,
          ivAvatarDownload, topView, tvAvatarChange);
    }
    // Only reached through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
