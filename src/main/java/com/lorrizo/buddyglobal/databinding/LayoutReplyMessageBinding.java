/*
 * Holds the views of the layout_reply_message layout: a FrameLayout, a CircleImageView, two
 * RoundedImageViews and two CustomStrokeTextViews. The inflate methods produce the view tree, and
 * bind maps each child by ID into final fields. Callers therefore receive either a fully resolved
 * holder or a NullPointerException naming the first child not found.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutReplyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flImage;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * ivBorderCover and ivCover share a type, so only the ID used in each lookup in bind decides
   * which view lands in which field.
   */
  @NonNull
  public final RoundedImageView ivBorderCover;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final CustomStrokeTextView tvContent;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private LayoutReplyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flImage, @NonNull CircleImageView ivAvatar,
      @NonNull RoundedImageView ivBorderCover, @NonNull RoundedImageView ivCover,
      @NonNull CustomStrokeTextView tvContent, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.flImage = flImage;
    this.ivAvatar = ivAvatar;
    this.ivBorderCover = ivBorderCover;
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root is left detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching is done
    // separately below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_reply_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and the first null result skips every later lookup and the
    // return below.
    missingId: {
      id = R.id.flImage;
      FrameLayout flImage = ViewBindings.findChildViewById(rootView, id);
      if (flImage == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBorderCover;
      RoundedImageView ivBorderCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBorderCover == null) {
        break missingId;
      }

      id = R.id.ivCover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutReplyMessageBinding((ConstraintLayout) rootView, flImage, ivAvatar,
          ivBorderCover, ivCover, tvContent, tvTitle);
    }
    // This gives a name such as com.lorrizo.buddyglobal:id/ivCover for the message, so a crash
    // log points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
