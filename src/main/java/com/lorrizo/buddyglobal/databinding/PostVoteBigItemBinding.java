/*
 * Wraps the post_vote_big_item layout, whose root view is itself a VoteItemLayout. Inflating or
 * binding it yields one object that holds that single view twice: as the private root returned by
 * getRoot and as the public voteItem field.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.feed.view.widgit.VoteItemLayout;

public final class PostVoteBigItemBinding implements ViewBinding {
  @NonNull
  private final VoteItemLayout rootView;

  @NonNull
  public final VoteItemLayout voteItem;

  private PostVoteBigItemBinding(@NonNull VoteItemLayout rootView,
      @NonNull VoteItemLayout voteItem) {
    this.rootView = rootView;
    this.voteItem = voteItem;
  }

  @Override
  @NonNull
  public VoteItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostVoteBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostVoteBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.post_vote_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostVoteBigItemBinding bind(@NonNull View rootView) {
    // The cast below does not fail on null and there are no children to look up, so this explicit
    // check is the only thing that stops a null view from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    VoteItemLayout vote_item = (VoteItemLayout) rootView;

    return new PostVoteBigItemBinding((VoteItemLayout) rootView, vote_item);
  }
}
