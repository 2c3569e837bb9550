/*
 * Gives typed access to the send_comment_view_layout views: the atImage icon, a cover view, a send
 * button with loading state, a comment text field and a loading image, all inside a
 * ConstraintLayout root. bind checks each child by id and either builds a fully populated instance
 * or throws naming the first absent id; both inflate overloads end in it.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

public final class SendCommentViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atImage;

  /**
   * Holds the same object as the root: bind assigns rootView here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View commentLayoutCover;

  @NonNull
  public final CustomBtnWithLoading commentSendBtn;

  @NonNull
  public final FullEditText commmentEditText;

  @NonNull
  public final ImageView ivSendBtnLoading;

  private SendCommentViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atImage, @NonNull ConstraintLayout bottomLayout,
      @NonNull View commentLayoutCover, @NonNull CustomBtnWithLoading commentSendBtn,
      @NonNull FullEditText commmentEditText, @NonNull ImageView ivSendBtnLoading) {
    this.rootView = rootView;
    this.atImage = atImage;
    this.bottomLayout = bottomLayout;
    this.commentLayoutCover = commentLayoutCover;
    this.commentSendBtn = commentSendBtn;
    this.commmentEditText = commmentEditText;
    this.ivSendBtnLoading = ivSendBtnLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendCommentViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendCommentViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_comment_view_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is then called on it; with false,
    // parent only shapes the root's layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendCommentViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.atImage;
      ImageView atImage = ViewBindings.findChildViewById(rootView, id);
      if (atImage == null) {
        break missingId;
      }

      // Placed between the atImage and commentLayoutCover lookups, this cast needs no id and never
      // breaks out; a non-ConstraintLayout root fails here with ClassCastException before the
      // later lookups run.
      ConstraintLayout bottomLayout = (ConstraintLayout) rootView;

      id = R.id.commentLayoutCover;
      View commentLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (commentLayoutCover == null) {
        break missingId;
      }

      id = R.id.commentSendBtn;
      CustomBtnWithLoading commentSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentSendBtn == null) {
        break missingId;
      }

      id = R.id.commmentEditText;
      // The id keeps the triple-m spelling of commmentEditText, so the layout must use that exact
      // id for this lookup to succeed.
      FullEditText commmentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commmentEditText == null) {
        break missingId;
      }

      id = R.id.ivSendBtnLoading;
      ImageView ivSendBtnLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSendBtnLoading == null) {
        break missingId;
      }

      return new SendCommentViewLayoutBinding((ConstraintLayout) rootView, atImage, bottomLayout,
          commentLayoutCover, commentSendBtn, commmentEditText, ivSendBtnLoading);
    }
    // Reached only by a break; if atImage and commentLayoutCover exist but commentSendBtn does
    // not, id still holds R.id.commentSendBtn and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
