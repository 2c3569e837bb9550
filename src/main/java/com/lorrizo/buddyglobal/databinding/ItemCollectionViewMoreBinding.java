/*
 * Binds the view-more collection item layout, whose top view is a CardView, to final fields for
 * the cover, a wrapper layout, and three texts. inflate creates the layout and defers to bind.
 * bind casts the root to CardView first and then runs five ID lookups, stopping at the first view
 * that is absent. getRoot is typed as CardView, so callers get card methods without their own
 * cast.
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

public final class ItemCollectionViewMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView: bind passes the cast root into both parameters.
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
  public final CustomStrokeTextView tvPinned;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private ItemCollectionViewMoreBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull CollectionCoverView coverView, @NonNull ConstraintLayout layoutWrapper,
      @NonNull CustomStrokeTextView tvNum, @NonNull CustomStrokeTextView tvPinned,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coverView = coverView;
    this.layoutWrapper = layoutWrapper;
    this.tvNum = tvNum;
    this.tvPinned = tvPinned;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no container layout params until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true, the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionViewMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, because findChildViewById never matches the root itself; a root that is not a
      // CardView throws ClassCastException before any lookup.
      CardView cardView = (CardView) rootView;

      // id is assigned before every lookup, so a break names the exact missing view.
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

      id = R.id.tvPinned;
      CustomStrokeTextView tvPinned = ViewBindings.findChildViewById(rootView, id);
      if (tvPinned == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast rootView fills both the binding root
      // and cardView.
      return new ItemCollectionViewMoreBinding((CardView) rootView, cardView, coverView,
          layoutWrapper, tvNum, tvPinned, tvTitle);
    }
    // Example: if tvPinned is absent, coverView, layoutWrapper and tvNum are found, id is
    // R.id.tvPinned, tvTitle is never checked, and the message ends with tvPinned's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
