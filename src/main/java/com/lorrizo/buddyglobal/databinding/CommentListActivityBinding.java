/*
 * Provides typed, non-null references to the five required children of comment_list_activity: a
 * FragmentContainerView, a SendCommentView, a CustomActionBar and two plain View fields. inflate
 * builds the tree and delegates to bind. bind either resolves all five ids and calls the private
 * constructor, or throws a NullPointerException naming the first id it cannot find.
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
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.maps.view.SendCommentView;

public final class CommentListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is typed FragmentContainerView, so the view under this id must be of that class, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final View coverRoot;

  @NonNull
  public final SendCommentView sendCommentView;

  @NonNull
  public final View sendCoverView;

  @NonNull
  public final CustomActionBar topView;

  /**
   * Only bind creates instances, and it passes views it has already checked for null.
   */
  private CommentListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView container, @NonNull View coverRoot,
      @NonNull SendCommentView sendCommentView, @NonNull View sendCoverView,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.container = container;
    this.coverRoot = coverRoot;
    this.sendCommentView = sendCommentView;
    this.sendCoverView = sendCoverView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the branch below adds it to parent only when
    // asked, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.comment_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the constructor call and reaching the
    // exception code.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coverRoot;
      View coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.sendCommentView;
      SendCommentView sendCommentView = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentView == null) {
        break missingId;
      }

      id = R.id.sendCoverView;
      View sendCoverView = ViewBindings.findChildViewById(rootView, id);
      if (sendCoverView == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a ConstraintLayout.
      return new CommentListActivityBinding((ConstraintLayout) rootView, container, coverRoot,
          sendCommentView, sendCoverView, topView);
    }
    // The name comes from the last id assigned; for example, if only topView is absent, the
    // message reports topView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
