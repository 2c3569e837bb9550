/*
 * Binds the topic_load_more_small layout. inflate builds the tree from
 * R.layout.topic_load_more_small and passes its root to bind. bind finds the BudNewRefreshLayout
 * by id and reuses the root as clNewRoot. If the refresh layout is absent, binding ends in a
 * NullPointerException naming R.id.bud_newrefreshLayout.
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

import com.lorrizo.baseui.customview.BudNewRefreshLayout;
import com.lorrizo.buddyglobal.R;

public final class TopicLoadMoreSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayout budNewrefreshLayout;

  /**
   * Same object as rootView, obtained by a cast in bind rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout clNewRoot;

  private TopicLoadMoreSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayout budNewrefreshLayout,
      @NonNull ConstraintLayout clNewRoot) {
    this.rootView = rootView;
    this.budNewrefreshLayout = budNewrefreshLayout;
    this.clNewRoot = clNewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicLoadMoreSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicLoadMoreSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. When attachToParent is true,
    // the following addView needs a non-null parent.
    View root = inflater.inflate(R.layout.topic_load_more_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicLoadMoreSmallBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bud_newrefreshLayout;
      BudNewRefreshLayout budNewrefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (budNewrefreshLayout == null) {
        break missingId;
      }

      // The cast comes only after the refresh layout was found. A tree lacking that view therefore
      // reports the missing id even if its root is not a ConstraintLayout.
      ConstraintLayout clNewRoot = (ConstraintLayout) rootView;

      return new TopicLoadMoreSmallBinding((ConstraintLayout) rootView, budNewrefreshLayout,
          clNewRoot);
    }
    // Turns the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
