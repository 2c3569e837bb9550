/*
 * Binds an adaptive_explore_card_layout view whose root is a CardView containing a
 * CollectionCoverView, a ConstraintLayout wrapper, and two CustomStrokeTextViews, tvNum and
 * tvTitle. Callers inflate through the overloads or bind an existing view. bind requires all four
 * children and throws a NullPointerException naming the first one missing. The root is exposed
 * twice, once through getRoot and once as the public cardView field.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView;

public final class AdaptiveExploreCardLayoutBinding implements ViewBinding {
  /**
   * Points to the same CardView object as cardView, because bind passes that one view for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by ID. bind takes it from the root itself, so reading cardView and calling
   * getRoot give the same view.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CollectionCoverView coverView;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final CustomStrokeTextView tvNum;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private AdaptiveExploreCardLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull CollectionCoverView coverView,
      @NonNull ConstraintLayout layoutWrapper, @NonNull CustomStrokeTextView tvNum,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverView = coverView;
    this.layoutWrapper = layoutWrapper;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveExploreCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveExploreCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and a possibly null parent returns the CardView root itself, which bind
    // then casts. When attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.adaptive_explore_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveExploreCardLayoutBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a CardView throws ClassCastException
    // even when all children exist.
    CardView cardView = (CardView) rootView;

    int id;
    // Checks coverView, layoutWrapper, tvNum, tvTitle in order, setting id first each time. If
    // only tvTitle is absent, the block exits with id equal to tvTitle after the other three
    // succeed.
    missingId: {
      id = R.id.coverView;
      CollectionCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.layoutWrapper;
      ConstraintLayout layoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutWrapper == null) {
        break missingId;
      }

      id = R.id.tvNum;
      CustomStrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside cardView, giving both fields the same
      // object.
      return new AdaptiveExploreCardLayoutBinding((CardView) rootView, cardView, coverView,
          layoutWrapper, tvNum, tvTitle);
    }
    // getResourceName produces the readable name of whichever ID caused the early exit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
