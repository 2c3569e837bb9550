/*
 * Binds the post_vote_option_big layout, which has the same shape as post_vote_footer: a
 * ConstraintLayout root with an icon ImageView and a CustomStrokeTextView for the vote content.
 * The one-argument inflate delegates with no parent. The three-argument inflate inflates,
 * optionally attaches and then binds. bind requires both children or throws an exception naming
 * the missing id.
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

public final class PostVoteOptionBigBinding implements ViewBinding {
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

  private PostVoteOptionBigBinding(@NonNull ConstraintLayout rootView,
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
  public static PostVoteOptionBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostVoteOptionBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it is a separate step, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.post_vote_option_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostVoteOptionBigBinding bind(@NonNull View rootView) {
    // This cast happens before the lookups, so a root of another type throws ClassCastException
    // rather than the missing-id error.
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

      return new PostVoteOptionBigBinding((ConstraintLayout) rootView, csl_root, postVoteIcon,
          voteContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
