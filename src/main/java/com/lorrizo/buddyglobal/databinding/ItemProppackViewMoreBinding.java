/*
 * Binds the item_proppack_view_more layout, whose root is a CardView rather than a
 * ConstraintLayout. bind treats the root as cardView, resolves five required descendants by id,
 * and passes everything to the private constructor. The inflate overloads only build the tree and
 * delegate to bind. A missing descendant ends binding with a NullPointerException naming its
 * resource.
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

public final class ItemProppackViewMoreBinding implements ViewBinding {
  /**
   * This is the same object as cardView, and getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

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

  private ItemProppackViewMoreBinding(@NonNull CardView rootView, @NonNull CardView cardView,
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
  public static ItemProppackViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProppackViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_proppack_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProppackViewMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView fails with ClassCastException
      // before any lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.coverView;
      // findChildViewById is generic, so the target type comes from this assignment. A view with
      // this id but of another class throws ClassCastException here rather than returning null.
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

      return new ItemProppackViewMoreBinding((CardView) rootView, cardView, coverView,
          layoutWrapper, tvNum, tvPinned, tvTitle);
    }
    // If coverView and layoutWrapper exist but tvNum does not, the break leaves id at R.id.tvNum,
    // and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
