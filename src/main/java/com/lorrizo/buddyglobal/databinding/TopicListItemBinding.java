/*
 * Binds the topic_list_item layout. inflate builds the tree from R.layout.topic_list_item and
 * passes its root to bind. bind reuses the root as hashtagItem and finds the title and visit text
 * views by id. A missing text view ends binding with a NullPointerException naming its id.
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

public final class TopicListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout hashtagItem;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final CustomStrokeTextView tvVisit;

  private TopicListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hashtagItem, @NonNull CustomStrokeTextView tvTitle,
      @NonNull CustomStrokeTextView tvVisit) {
    this.rootView = rootView;
    this.hashtagItem = hashtagItem;
    this.tvTitle = tvTitle;
    this.tvVisit = tvVisit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind sees the item root itself. When attachToParent is true,
    // addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Runs before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException before either lookup. Only tvTitle or tvVisit can reach the error path.
      ConstraintLayout hashtagItem = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVisit;
      CustomStrokeTextView tvVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvVisit == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as hashtagItem.
      return new TopicListItemBinding((ConstraintLayout) rootView, hashtagItem, tvTitle, tvVisit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
