/*
 * Binds a layout rooted at a ConstraintLayout holding a circular image, two images and four text
 * views, exposed as final fields. Both inflate overloads end in bind, which looks up the seven ids
 * in field order, stops at the first absent one with a NullPointerException naming it, and
 * otherwise builds the instance through the private constructor.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PublicServerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMember;

  @NonNull
  public final CustomStrokeTextView lastModifiedTime;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final CustomStrokeTextView tvMember;

  @NonNull
  public final CustomStrokeTextView userName;

  private PublicServerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImage, @NonNull ImageView ivCover, @NonNull ImageView ivMember,
      @NonNull CustomStrokeTextView lastModifiedTime, @NonNull CustomStrokeTextView mapName,
      @NonNull CustomStrokeTextView tvMember, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.ivCover = ivCover;
    this.ivMember = ivMember;
    this.lastModifiedTime = lastModifiedTime;
    this.mapName = mapName;
    this.tvMember = tvMember;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicServerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicServerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater derive layout params from it;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.public_server_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicServerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the searched resource id, so
    // the thrown message names the first missing view in lookup order.
    missingId: {
      id = R.id.headImage;
      // Typed lookups cast to the declared class, so a view with this id that is not a
      // CircleImageView fails with ClassCastException at the assignment.
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ImageView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.lastModifiedTime;
      CustomStrokeTextView lastModifiedTime = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedTime == null) {
        break missingId;
      }

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.tvMember;
      CustomStrokeTextView tvMember = ViewBindings.findChildViewById(rootView, id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; it is never searched by id, as
      // findChildViewById looks only below it.
      return new PublicServerHeaderBinding((ConstraintLayout) rootView, headImage, ivCover,
          ivMember, lastModifiedTime, mapName, tvMember, userName);
    }
    // getResourceName renders the saved id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
