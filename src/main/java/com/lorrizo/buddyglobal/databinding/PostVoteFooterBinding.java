/*
 * Binds the post_vote_footer layout: a ConstraintLayout root that holds an icon ImageView and a
 * CustomStrokeTextView for the vote content. inflate builds the view tree and hands its root to
 * bind. bind looks up each required child by id and throws a NullPointerException naming the first
 * id it cannot find. getRoot and cslRoot return the same root view.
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

public final class PostVoteFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView postVoteIcon;

  @NonNull
  public final CustomStrokeTextView voteContent;

  private PostVoteFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull ImageView postVoteIcon,
      @NonNull CustomStrokeTextView voteContent) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.postVoteIcon = postVoteIcon;
    this.voteContent = voteContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostVoteFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostVoteFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, and false keeps
    // inflate returning the layout's own root, which bind casts. Attaching happens afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.post_vote_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostVoteFooterBinding bind(@NonNull View rootView) {
    ConstraintLayout csl_root = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.postVoteIcon;
      ImageView postVoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (postVoteIcon == null) {
        break missingId;
      }

      id = R.id.voteContent;
      CustomStrokeTextView voteContent = ViewBindings.findChildViewById(rootView, id);
      if (voteContent == null) {
        break missingId;
      }

      return new PostVoteFooterBinding((ConstraintLayout) rootView, csl_root, postVoteIcon,
          voteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
