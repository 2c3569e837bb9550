/*
 * Gives typed access to the close icon and the VoteListLayout of the publish_vote_list layout.
 * inflate builds the tree and hands its root to bind, which finds both children by id and fails on
 * the first one that is absent.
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
import com.lorrizo.buddyglobal.feature.feed.view.widgit.VoteListLayout;

public final class PublishVoteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView publishVoteClose;

  @NonNull
  public final VoteListLayout voteListLayout;

  private PublishVoteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView publishVoteClose, @NonNull VoteListLayout voteListLayout) {
    this.rootView = rootView;
    this.publishVoteClose = publishVoteClose;
    this.voteListLayout = voteListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishVoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishVoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the inflater uses parent only for layout params;
    // with attachToParent false the caller adds getRoot itself.
    View root = inflater.inflate(R.layout.publish_vote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishVoteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when both ids are absent the error names publishVoteClose.
      id = R.id.publishVoteClose;
      ImageView publishVoteClose = ViewBindings.findChildViewById(rootView, id);
      if (publishVoteClose == null) {
        break missingId;
      }

      id = R.id.voteListLayout;
      VoteListLayout voteListLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteListLayout == null) {
        break missingId;
      }

      return new PublishVoteListBinding((ConstraintLayout) rootView, publishVoteClose,
          voteListLayout);
    }
    // Reached only through a break; id still holds the failed lookup, which getResourceName turns
    // into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
