/*
 * Binds the post_vote_image_item layout: a ConstraintLayout with an icon, a rounded image, a
 * cancel image, an editable vote text field and a limit label. inflate creates the tree and passes
 * its root to bind. bind fetches the five children in a fixed order, stops at the first one that
 * is absent and reports that child's id name in a NullPointerException. The root is cast to
 * ConstraintLayout before any lookup, so a root of another type fails with ClassCastException
 * first.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class PostVoteImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView postVoteIcon;

  @NonNull
  public final RoundedImageView postVoteImg;

  @NonNull
  public final ImageView voteCancel;

  /**
   * Bound here as an edit field, while the same id in post_vote_footer is bound as a
   * CustomStrokeTextView.
   */
  @NonNull
  public final CustomFontEditText voteContent;

  @NonNull
  public final CustomStrokeTextView voteLimit;

  private PostVoteImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull ImageView postVoteIcon,
      @NonNull RoundedImageView postVoteImg, @NonNull ImageView voteCancel,
      @NonNull CustomFontEditText voteContent, @NonNull CustomStrokeTextView voteLimit) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.postVoteIcon = postVoteIcon;
    this.postVoteImg = postVoteImg;
    this.voteCancel = voteCancel;
    this.voteContent = voteContent;
    this.voteLimit = voteLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostVoteImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostVoteImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params for that parent while inflate
    // still returns the layout root that bind needs. The later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.post_vote_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostVoteImageItemBinding bind(@NonNull View rootView) {
    ConstraintLayout csl_root = (ConstraintLayout) rootView;

    int id;
    // The labelled block exits early through break with id still holding the id just searched for,
    // so the code after the block always knows which child was missing. Reaching the return means
    // all five children were found.
    missingId: {
      id = R.id.postVoteIcon;
      ImageView postVoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (postVoteIcon == null) {
        break missingId;
      }

      id = R.id.postVoteImg;
      RoundedImageView postVoteImg = ViewBindings.findChildViewById(rootView, id);
      if (postVoteImg == null) {
        break missingId;
      }

      id = R.id.voteCancel;
      ImageView voteCancel = ViewBindings.findChildViewById(rootView, id);
      if (voteCancel == null) {
        break missingId;
      }

      id = R.id.voteContent;
      CustomFontEditText voteContent = ViewBindings.findChildViewById(rootView, id);
      if (voteContent == null) {
        break missingId;
      }

      id = R.id.voteLimit;
      CustomStrokeTextView voteLimit = ViewBindings.findChildViewById(rootView, id);
      if (voteLimit == null) {
        break missingId;
      }

      return new PostVoteImageItemBinding((ConstraintLayout) rootView, csl_root, postVoteIcon,
          postVoteImg, voteCancel, voteContent, voteLimit);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, a missing voteCancel gives a name ending in id/voteCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
