/*
 * Binds the views of the map_likes_item layout into one object: a CircleImageView, a FollowBtn,
 * three text views, a plain View and a ConstraintLayout child, plus the root. Both inflate methods
 * build the tree and pass it to bind. bind finds each child by id, throws naming the first absent
 * one, and otherwise calls the private constructor. cslRoot is the root itself rather than a
 * looked-up child, so the root must be a ConstraintLayout.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.FollowBtn;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MapLikesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerLayou;

  @NonNull
  public final CircleImageView civLikesAvatar;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final FollowBtn followBtn;

  @NonNull
  public final CustomStrokeTextView tvLikesNick;

  @NonNull
  public final CustomStrokeTextView tvLikesUserName;

  @NonNull
  public final CustomStrokeTextView tvRelation;

  /**
   * Typed as plain View, so any view class with this id passes the assignment; only its absence
   * makes bind fail.
   */
  @NonNull
  public final View vLikesLine;

  /**
   * bind passes the same root object for both rootView and cslRoot.
   */
  private MapLikesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerLayou, @NonNull CircleImageView civLikesAvatar,
      @NonNull ConstraintLayout cslRoot, @NonNull FollowBtn followBtn,
      @NonNull CustomStrokeTextView tvLikesNick, @NonNull CustomStrokeTextView tvLikesUserName,
      @NonNull CustomStrokeTextView tvRelation, @NonNull View vLikesLine) {
    this.rootView = rootView;
    this.centerLayou = centerLayou;
    this.civLikesAvatar = civLikesAvatar;
    this.cslRoot = cslRoot;
    this.followBtn = followBtn;
    this.tvLikesNick = tvLikesNick;
    this.tvLikesUserName = tvLikesUserName;
    this.tvRelation = tvRelation;
    this.vLikesLine = vLikesLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLikesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLikesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the next step and happens only
    // when asked. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.map_likes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLikesItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break out of this labelled block, it
    // names the view that was missing.
    missingId: {
      id = R.id.centerLayou;
      ConstraintLayout centerLayou = ViewBindings.findChildViewById(rootView, id);
      if (centerLayou == null) {
        break missingId;
      }

      id = R.id.civLikesAvatar;
      CircleImageView civLikesAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civLikesAvatar == null) {
        break missingId;
      }

      // No lookup is needed for the root, so there is no null check. A root of another class
      // throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.followBtn;
      FollowBtn followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.tvLikesNick;
      CustomStrokeTextView tvLikesNick = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesNick == null) {
        break missingId;
      }

      id = R.id.tvLikesUserName;
      CustomStrokeTextView tvLikesUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesUserName == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      CustomStrokeTextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.vLikesLine;
      // The last of seven lookups; reaching the return below means every id was found.
      View vLikesLine = ViewBindings.findChildViewById(rootView, id);
      if (vLikesLine == null) {
        break missingId;
      }

      return new MapLikesItemBinding((ConstraintLayout) rootView, centerLayou, civLikesAvatar,
          cslRoot, followBtn, tvLikesNick, tvLikesUserName, tvRelation, vLikesLine);
    }
    // Example: if centerLayou and civLikesAvatar are found but followBtn is absent, id is
    // R.id.followBtn and the message ends in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
