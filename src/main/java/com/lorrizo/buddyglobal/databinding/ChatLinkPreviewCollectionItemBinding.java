/*
 * Binds the chat_link_preview_collection_item layout's views to typed fields. inflate inflates the
 * layout and passes its root to bind. bind looks up three child views by id and throws a
 * NullPointerException naming the first one missing; otherwise it builds the binding. Unlike the
 * other fields, collectionLayout is not looked up: it is the root itself.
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

public final class ChatLinkPreviewCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from a cast of the root, so it can never be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout collectionLayout;

  @NonNull
  public final CustomStrokeTextView collectionName;

  @NonNull
  public final CustomStrokeTextView collectionNum;

  @NonNull
  public final CollectionCoverView coverView;

  private ChatLinkPreviewCollectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout collectionLayout, @NonNull CustomStrokeTextView collectionName,
      @NonNull CustomStrokeTextView collectionNum, @NonNull CollectionCoverView coverView) {
    this.rootView = rootView;
    this.collectionLayout = collectionLayout;
    this.collectionName = collectionName;
    this.collectionNum = collectionNum;
    this.coverView = coverView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatLinkPreviewCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added with parent.addView
   * after inflating with attachToRoot false.
   */
  @NonNull
  public static ChatLinkPreviewCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_link_preview_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatLinkPreviewCollectionItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // No lookup and no id assignment precede this cast, so a wrong root type throws a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout collectionLayout = (ConstraintLayout) rootView;

      // Checked in the order collectionName, collectionNum, coverView, and the first absent one is
      // the id reported below.
      id = R.id.collectionName;
      CustomStrokeTextView collectionName = ViewBindings.findChildViewById(rootView, id);
      if (collectionName == null) {
        break missingId;
      }

      id = R.id.collectionNum;
      CustomStrokeTextView collectionNum = ViewBindings.findChildViewById(rootView, id);
      if (collectionNum == null) {
        break missingId;
      }

      id = R.id.coverView;
      CollectionCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      return new ChatLinkPreviewCollectionItemBinding((ConstraintLayout) rootView, collectionLayout,
          collectionName, collectionNum, coverView);
    }
    // Reached only through a break, so id holds the failed lookup; if only coverView is absent,
    // the message ends in id/coverView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
