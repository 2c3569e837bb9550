/*
 * Binds the select_photo_detail_activity layout, exposing a BannerViewPager and two ImageViews as
 * final fields next to the ConstraintLayout root. The inflate overloads build the view tree and
 * hand it to bind. bind looks up the three children in field order and either builds the binding
 * or throws, naming the first ID it could not find. Because the fields are final and set once in
 * bind, an instance keeps the views it found even if the hierarchy changes later.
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
import com.zhpan.bannerview.BannerViewPager;

public final class SelectPhotoDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvFeedPhotoContent;

  @NonNull
  public final ImageView ivAvatarDetailBack;

  @NonNull
  public final ImageView ivSelectPhotoStatus;

  private SelectPhotoDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvFeedPhotoContent, @NonNull ImageView ivAvatarDetailBack,
      @NonNull ImageView ivSelectPhotoStatus) {
    this.rootView = rootView;
    this.bvFeedPhotoContent = bvFeedPhotoContent;
    this.ivAvatarDetailBack = ivAvatarDetailBack;
    this.ivSelectPhotoStatus = ivSelectPhotoStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_photo_detail_activity, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly; the one-argument inflate passes false and a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoDetailActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each step overwrites id before searching, so if a later view is missing, only that view's
      // ID reaches the exception and the IDs found before it do not.
      id = R.id.bvFeedPhotoContent;
      BannerViewPager bvFeedPhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (bvFeedPhotoContent == null) {
        break missingId;
      }

      id = R.id.ivAvatarDetailBack;
      ImageView ivAvatarDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDetailBack == null) {
        break missingId;
      }

      id = R.id.ivSelectPhotoStatus;
      ImageView ivSelectPhotoStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPhotoStatus == null) {
        break missingId;
      }

      return new SelectPhotoDetailActivityBinding((ConstraintLayout) rootView, bvFeedPhotoContent,
          ivAvatarDetailBack, ivSelectPhotoStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
