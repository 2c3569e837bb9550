/*
 * Holds typed references to the views of the item_public_proppack layout: a cover view, a pinned
 * label, a name, a count and an inner ConstraintLayout. It has the same fields and lookup order as
 * the public collection binding and differs only in the layout it inflates. Both inflate methods
 * finish in bind, which resolves every child by id and builds an instance whose fields never
 * change. getRoot and cslRoot return the same root object.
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
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView;

public final class ItemPublicProppackBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as cslRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionCoverView coverView;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ConstraintLayout ivFirst;

  @NonNull
  public final CustomStrokeTextView pinned;

  @NonNull
  public final CustomStrokeTextView tvName;

  @NonNull
  public final CustomStrokeTextView tvNum;

  private ItemPublicProppackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionCoverView coverView, @NonNull ConstraintLayout cslRoot,
      @NonNull ConstraintLayout ivFirst, @NonNull CustomStrokeTextView pinned,
      @NonNull CustomStrokeTextView tvName, @NonNull CustomStrokeTextView tvNum) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.cslRoot = cslRoot;
    this.ivFirst = ivFirst;
    this.pinned = pinned;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root is left without parent layout params.
   */
  @NonNull
  public static ItemPublicProppackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lends layout params here, because attaching is done separately with
   * addView. That call runs only when attachToParent is true and throws NullPointerException if
   * parent is null.
   */
  @NonNull
  public static ItemPublicProppackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_public_proppack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException
   * naming the first required child it cannot find.
   */
  @NonNull
  public static ItemPublicProppackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before the lookup is what lets the code after the block report which view
      // failed.
      id = R.id.coverView;
      CollectionCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      // The root itself serves as cslRoot, so this step needs no lookup and cannot break out.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivFirst;
      ConstraintLayout ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.pinned;
      CustomStrokeTextView pinned = ViewBindings.findChildViewById(rootView, id);
      if (pinned == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      CustomStrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemPublicProppackBinding((ConstraintLayout) rootView, coverView, cslRoot, ivFirst,
          pinned, tvName, tvNum);
    }
    // For example, if only tvNum is absent, every earlier lookup succeeds and id ends as
    // R.id.tvNum, which getResourceName turns into the full resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
