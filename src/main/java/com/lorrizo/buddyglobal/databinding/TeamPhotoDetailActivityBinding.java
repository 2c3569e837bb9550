/*
 * Binds the team_photo_detail_activity layout: three ImageViews (back, ivAvatarDetail and
 * ivAvatarDownload), a ConstraintLayout topView and a stroke text view, all under a
 * ConstraintLayout root. inflate builds the tree from the resource and passes its root to bind.
 * bind resolves the five children by id in a fixed order. It constructs the binding only when all
 * are found, and otherwise throws an exception naming the first missing id.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class TeamPhotoDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivAvatarDetail;

  @NonNull
  public final ImageView ivAvatarDownload;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomStrokeTextView tvAvatarChange;

  private TeamPhotoDetailActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivAvatarDetail, @NonNull ImageView ivAvatarDownload,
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
  public static TeamPhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent layout params; callers attach getRoot themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPhotoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind searches; attachment
    // follows by hand.
    View root = inflater.inflate(R.layout.team_photo_detail_activity, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPhotoDetailActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.back;
      // back is looked up first, so a layout missing back reports it even if later children are
      // also absent.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivAvatarDetail;
      ImageView ivAvatarDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDetail == null) {
        break missingId;
      }

      id = R.id.ivAvatarDownload;
      ImageView ivAvatarDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarDownload == null) {
        break missingId;
      }

      id = R.id.topView;
      // topView is a child ConstraintLayout distinct from the root; it is found by id, unlike the
      // root, which is cast.
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAvatarChange;
      CustomStrokeTextView tvAvatarChange = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarChange == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a wrong root type shows as
      // ClassCastException here, not as a missing id.
      return new TeamPhotoDetailActivityBinding((ConstraintLayout) rootView, back, ivAvatarDetail,
          ivAvatarDownload, topView, tvAvatarChange);
    }
    // Uses the id left by the last assignment before the break, such as the one for tvAvatarChange
    // when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
