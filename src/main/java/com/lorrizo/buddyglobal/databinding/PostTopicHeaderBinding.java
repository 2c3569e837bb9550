/*
 * Holds typed references to the seven child views of the post_topic_header layout under a
 * ConstraintLayout root. inflate builds that layout and passes the root to bind. bind finds each
 * view by id beneath the root and throws a NullPointerException naming the first id it cannot
 * find; otherwise it hands all views to the private constructor, and they stay fixed for the life
 * of the instance.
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
import com.lorrizo.buddyglobal.basecommon.view.FollowBtn;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostTopicHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView createdByText;

  @NonNull
  public final FollowBtn followBtn;

  @NonNull
  public final ImageView officialIcon;

  @NonNull
  public final CustomStrokeTextView topPostsText;

  @NonNull
  public final CircleImageView userAvatarImage;

  @NonNull
  public final CustomStrokeTextView userNameText;

  @NonNull
  public final CustomStrokeTextView visitNumberText;

  /**
   * Four parameters share the CustomStrokeTextView type, so only position keeps each one in its
   * matching field; bind passes them in the same order.
   */
  private PostTopicHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView createdByText, @NonNull FollowBtn followBtn,
      @NonNull ImageView officialIcon, @NonNull CustomStrokeTextView topPostsText,
      @NonNull CircleImageView userAvatarImage, @NonNull CustomStrokeTextView userNameText,
      @NonNull CustomStrokeTextView visitNumberText) {
    this.rootView = rootView;
    this.createdByText = createdByText;
    this.followBtn = followBtn;
    this.officialIcon = officialIcon;
    this.topPostsText = topPostsText;
    this.userAvatarImage = userAvatarImage;
    this.userNameText = userNameText;
    this.visitNumberText = visitNumberText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTopicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the parent only supplies LayoutParams and the row itself
    // is returned; the addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.post_topic_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTopicHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id of the first missing
    // view in this order.
    missingId: {
      id = R.id.createdByText;
      CustomStrokeTextView createdByText = ViewBindings.findChildViewById(rootView, id);
      if (createdByText == null) {
        break missingId;
      }

      id = R.id.followBtn;
      FollowBtn followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.officialIcon;
      ImageView officialIcon = ViewBindings.findChildViewById(rootView, id);
      if (officialIcon == null) {
        break missingId;
      }

      id = R.id.topPostsText;
      CustomStrokeTextView topPostsText = ViewBindings.findChildViewById(rootView, id);
      if (topPostsText == null) {
        break missingId;
      }

      id = R.id.userAvatarImage;
      CircleImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      id = R.id.userNameText;
      CustomStrokeTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.visitNumberText;
      CustomStrokeTextView visitNumberText = ViewBindings.findChildViewById(rootView, id);
      if (visitNumberText == null) {
        break missingId;
      }

      // Unlike the list row binding, the root is not exposed as a separate public field and is
      // reachable only through getRoot. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new PostTopicHeaderBinding((ConstraintLayout) rootView, createdByText, followBtn,
          officialIcon, topPostsText, userAvatarImage, userNameText, visitNumberText);
    }
    // For example, if createdByText is found but followBtn is not, id is left as R.id.followBtn
    // and the message ends in id/followBtn; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
