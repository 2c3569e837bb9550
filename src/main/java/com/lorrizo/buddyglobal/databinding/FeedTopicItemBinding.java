/*
 * Binds the feed_topic_item layout, whose root is a ConstraintLayout with one required stroke-text
 * child. The inflate overloads produce the root and call bind. bind exposes the root twice:
 * through getRoot and through the cslDiscoveryTopicItemRoot field, which refer to the same object.
 * It throws when the text child is absent.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class FeedTopicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the cast root here, so this field equals getRoot().
   */
  @NonNull
  public final ConstraintLayout cslDiscoveryTopicItemRoot;

  @NonNull
  public final CustomStrokeTextView tvDisCoveryTopic;

  private FeedTopicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslDiscoveryTopicItemRoot,
      @NonNull CustomStrokeTextView tvDisCoveryTopic) {
    this.rootView = rootView;
    this.cslDiscoveryTopicItemRoot = cslDiscoveryTopicItemRoot;
    this.tvDisCoveryTopic = tvDisCoveryTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedTopicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the root itself is returned and bound. The parent only
    // provides layout params, and if attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.feed_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedTopicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the missing-view check.
      ConstraintLayout cslDiscoveryTopicItemRoot = (ConstraintLayout) rootView;

      id = R.id.tvDisCoveryTopic;
      // The only lookup in bind. A null result sends control to the exception code below, with id
      // set to this view's id.
      CustomStrokeTextView tvDisCoveryTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvDisCoveryTopic == null) {
        break missingId;
      }

      return new FeedTopicItemBinding((ConstraintLayout) rootView, cslDiscoveryTopicItemRoot,
          tvDisCoveryTopic);
    }
    // Builds the message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
