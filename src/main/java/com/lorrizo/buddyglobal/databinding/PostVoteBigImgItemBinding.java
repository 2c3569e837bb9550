/*
 * Wraps the post_vote_big_img_item layout, whose root is itself a VoteImgItemLayout; getRoot and
 * voteItem both give that one view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.VoteImgItemLayout;

public final class PostVoteBigImgItemBinding implements ViewBinding {
  @NonNull
  private final VoteImgItemLayout rootView;

  @NonNull
  public final VoteImgItemLayout voteItem;

  private PostVoteBigImgItemBinding(@NonNull VoteImgItemLayout rootView,
      @NonNull VoteImgItemLayout voteItem) {
    this.rootView = rootView;
    this.voteItem = voteItem;
  }

  @Override
  @NonNull
  public VoteImgItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostVoteBigImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostVoteBigImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_vote_big_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostVoteBigImgItemBinding bind(@NonNull View rootView) {
    // Fails early with the message rootView instead of in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because the root is the vote item itself; a root of any other class
    // throws ClassCastException here.
    VoteImgItemLayout voteItem = (VoteImgItemLayout) rootView;

    return new PostVoteBigImgItemBinding((VoteImgItemLayout) rootView, voteItem);
  }
}
