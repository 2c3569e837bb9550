/*
 * Holds typed references to the views of the item_public_collection layout, so callers reach its
 * cover, pinned label, name and count views without searching the view tree again. Both inflate
 * methods end in bind, and bind can also be called directly on a root the caller already holds.
 * bind finds each required child by id and builds one instance whose fields never change. The root
 * is exposed twice, through getRoot and through cslRoot, and both hold the same ConstraintLayout.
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

public final class ItemPublicCollectionBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root here and into cslRoot.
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

  private ItemPublicCollectionBinding(@NonNull ConstraintLayout rootView,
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
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static ItemPublicCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the new root rather than the parent.
   * The root is then added by hand when attachToParent is true, which needs a non-null parent or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ItemPublicCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_public_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cslRoot cast throws ClassCastException.
   */
  @NonNull
  public static ItemPublicCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its id first, so after a break id names the view that was not found.
      id = R.id.coverView;
      CollectionCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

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

      return new ItemPublicCollectionBinding((ConstraintLayout) rootView, coverView, cslRoot,
          ivFirst, pinned, tvName, tvNum);
    }
    // If coverView and ivFirst resolve but pinned does not, id still holds R.id.pinned, so the
    // message names pinned. Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
