/*
 * Binds the activity_post_topic layout to typed fields for its root and three required children.
 * Both inflate overloads end in bind, which looks up each child by ID and builds the binding only
 * if all are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.buddyglobal.R;

public final class ActivityPostTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView postTopicContainer;

  @NonNull
  public final CustomActionBar topView;

  @NonNull
  public final CustomBtnWithLoading tvJoinTopic;

  private ActivityPostTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView postTopicContainer, @NonNull CustomActionBar topView,
      @NonNull CustomBtnWithLoading tvJoinTopic) {
    this.rootView = rootView;
    this.postTopicContainer = postTopicContainer;
    this.topView = topView;
    this.tvJoinTopic = tvJoinTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; attaching, when asked,
    // happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostTopicBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a break leaves it naming the missing child.
    missingId: {
      id = R.id.postTopicContainer;
      // The result is assigned to FragmentContainerView, so a view of another class under this ID
      // fails with a ClassCastException.
      FragmentContainerView postTopicContainer = ViewBindings.findChildViewById(rootView, id);
      if (postTopicContainer == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvJoinTopic;
      CustomBtnWithLoading tvJoinTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTopic == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout.
      return new ActivityPostTopicBinding((ConstraintLayout) rootView, postTopicContainer, topView,
          tvJoinTopic);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
