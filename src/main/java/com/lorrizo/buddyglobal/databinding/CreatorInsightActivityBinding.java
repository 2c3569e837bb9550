/*
 * Binds the creator_insight_activity layout to two typed fields, an InsightBottomPagerLayout and a
 * FragmentContainerView, under a ConstraintLayout root. inflate builds the view tree and passes it
 * to bind. bind looks up bottomLayout and then fragmentContainer, constructs the binding only when
 * both exist, and otherwise throws with the resource name of the missing id.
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

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.personal.view.InsightBottomPagerLayout;

public final class CreatorInsightActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InsightBottomPagerLayout bottomLayout;

  /**
   * Only the container view is held here; this class places no fragment in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private CreatorInsightActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull InsightBottomPagerLayout bottomLayout,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatorInsightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatorInsightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.creator_insight_activity, parent, false);
    // parent must be non-null when attachToParent is true, because it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatorInsightActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If bottomLayout is absent, the lookup for fragmentContainer never runs, so id still names
    // bottomLayout when the message is built.
    missingId: {
      id = R.id.bottomLayout;
      InsightBottomPagerLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root handed to bind must itself be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new CreatorInsightActivityBinding((ConstraintLayout) rootView, bottomLayout,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
