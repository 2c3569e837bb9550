/*
 * Binds the topic_list_fragment layout. inflate builds the tree from R.layout.topic_list_fragment
 * and hands its root to bind. bind finds the loading image, the rootLayout view and the
 * RecyclerView by id, in that order, and stores them with the root cast to ConstraintLayout. The
 * first missing id stops binding with a NullPointerException that names it.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class TopicListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGlobalSearchLoading;

  /**
   * A child found by R.id.rootLayout and distinct from the private rootView, despite the name.
   * getRoot() returns rootView, not this view.
   */
  @NonNull
  public final View rootLayout;

  @NonNull
  public final RecyclerView rvTopicList;

  private TopicListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGlobalSearchLoading, @NonNull View rootLayout,
      @NonNull RecyclerView rvTopicList) {
    this.rootView = rootView;
    this.ivGlobalSearchLoading = ivGlobalSearchLoading;
    this.rootLayout = rootLayout;
    this.rvTopicList = rvTopicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root. When attachToParent is true, the
    // root is then added through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first miss. If both ivGlobalSearchLoading and rvTopicList are absent,
      // the message names only ivGlobalSearchLoading.
      id = R.id.ivGlobalSearchLoading;
      ImageView ivGlobalSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalSearchLoading == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rvTopicList;
      RecyclerView rvTopicList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopicList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new TopicListFragmentBinding((ConstraintLayout) rootView, ivGlobalSearchLoading,
          rootLayout, rvTopicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
