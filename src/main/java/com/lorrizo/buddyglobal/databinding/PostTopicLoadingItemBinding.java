/*
 * Holds typed references to the five ImageViews of the post_topic_loading_item layout under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks up each
 * image by id beneath the root; it fails with a NullPointerException naming the first missing id,
 * and otherwise returns an instance whose fields never change.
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

public final class PostTopicLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeedForyou1;

  @NonNull
  public final ImageView ivFeedForyou2;

  @NonNull
  public final ImageView ivFeedForyou3;

  @NonNull
  public final ImageView ivFeedForyouAvatar;

  @NonNull
  public final ImageView ivFeedForyouTitle;

  /**
   * All five view parameters are ImageView, so the compiler cannot catch two swapped arguments;
   * the order bind passes them in is the only thing matching views to fields.
   */
  private PostTopicLoadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeedForyou1, @NonNull ImageView ivFeedForyou2,
      @NonNull ImageView ivFeedForyou3, @NonNull ImageView ivFeedForyouAvatar,
      @NonNull ImageView ivFeedForyouTitle) {
    this.rootView = rootView;
    this.ivFeedForyou1 = ivFeedForyou1;
    this.ivFeedForyou2 = ivFeedForyou2;
    this.ivFeedForyou3 = ivFeedForyou3;
    this.ivFeedForyouAvatar = ivFeedForyouAvatar;
    this.ivFeedForyouTitle = ivFeedForyouTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostTopicLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostTopicLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies LayoutParams and the row itself
    // comes back; attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.post_topic_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostTopicLoadingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out leaves id set to the view that was not
    // found.
    missingId: {
      id = R.id.ivFeedForyou1;
      ImageView ivFeedForyou1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedForyou1 == null) {
        break missingId;
      }

      id = R.id.ivFeedForyou2;
      ImageView ivFeedForyou2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedForyou2 == null) {
        break missingId;
      }

      id = R.id.ivFeedForyou3;
      ImageView ivFeedForyou3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedForyou3 == null) {
        break missingId;
      }

      id = R.id.ivFeedForyouAvatar;
      ImageView ivFeedForyouAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedForyouAvatar == null) {
        break missingId;
      }

      id = R.id.ivFeedForyouTitle;
      ImageView ivFeedForyouTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedForyouTitle == null) {
        break missingId;
      }

      return new PostTopicLoadingItemBinding((ConstraintLayout) rootView, ivFeedForyou1,
          ivFeedForyou2, ivFeedForyou3, ivFeedForyouAvatar, ivFeedForyouTitle);
    }
    // For example, if ivFeedForyou1 and ivFeedForyou2 are found but ivFeedForyou3 is not, id stays
    // R.id.ivFeedForyou3 and the message ends in id/ivFeedForyou3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
