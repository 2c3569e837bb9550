/*
 * Binds explore_card_layout, a CardView root holding a CollectionCoverView, a ConstraintLayout
 * wrapper, and title and user-number texts. bind casts the root first, then looks up the four
 * children by id in order, throwing on the first that is missing. The cardView field and getRoot
 * both yield that same root CardView.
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

public final class ExploreCardLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind fills it with the cast root, so it is identical to rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CollectionCoverView coverView;

  @NonNull
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final CustomStrokeTextView tvUserNum;

  private ExploreCardLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CollectionCoverView coverView, @NonNull ConstraintLayout layoutWrapper,
      @NonNull CustomStrokeTextView tvTitle, @NonNull CustomStrokeTextView tvUserNum) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverView = coverView;
    this.layoutWrapper = layoutWrapper;
    this.tvTitle = tvTitle;
    this.tvUserNum = tvUserNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreCardLayoutBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root of the wrong class fails with
    // ClassCastException before id is ever assigned; the error path below runs only for missing
    // children.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      // Search order is coverView, layoutWrapper, tvTitle, tvUserNum; only the first missing one
      // is reported.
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

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserNum;
      CustomStrokeTextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      return new ExploreCardLayoutBinding((CardView) rootView, cardView, coverView, layoutWrapper,
          tvTitle, tvUserNum);
    }
    // getResourceName throws Resources.NotFoundException for an id that is not a defined resource.
    // Ids taken from R resolve to a name such as package:id/coverView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
