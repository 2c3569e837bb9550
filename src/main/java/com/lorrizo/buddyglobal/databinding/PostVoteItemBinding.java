/*
 * Binds the post_vote_item layout, which has the same ConstraintLayout root, icon, cancel image,
 * editable vote text and limit label as post_vote_image_item but no rounded image. inflate
 * produces the tree. bind resolves the four children by id in declaration order and throws a
 * NullPointerException with the resource name of the first missing id. getRoot and cslRoot expose
 * the same root.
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

import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class PostVoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView postVoteIcon;

  @NonNull
  public final ImageView voteCancel;

  @NonNull
  public final CustomFontEditText voteContent;

  @NonNull
  public final CustomStrokeTextView voteLimit;

  /**
   * Private, so instances come only from bind, which passes in only views whose lookup returned
   * non-null.
   */
  private PostVoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull ImageView postVoteIcon,
      @NonNull ImageView voteCancel, @NonNull CustomFontEditText voteContent,
      @NonNull CustomStrokeTextView voteLimit) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.postVoteIcon = postVoteIcon;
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
  public static PostVoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostVoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the returned view as the layout root. An
    // attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.post_vote_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostVoteItemBinding bind(@NonNull View rootView) {
    ConstraintLayout csl_root = (ConstraintLayout) rootView;

    int id;
    // The checks run icon, cancel, content, limit. If several children are absent, only the first
    // in this order is reported.
    missingId: {
      id = R.id.postVoteIcon;
      ImageView postVoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (postVoteIcon == null) {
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

      return new PostVoteItemBinding((ConstraintLayout) rootView, csl_root, postVoteIcon,
          voteCancel, voteContent, voteLimit);
    }
    // Reached only through a break, with id naming the child whose lookup returned null. The
    // message puts that resource name after a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
