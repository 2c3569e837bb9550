/*
 * Wraps a view tree inflated from the chat_collection_item layout and exposes its root and three
 * child views as typed final fields. Both inflate overloads end in bind. bind looks up each child
 * by id and throws if any is absent, so a binding it returns has every field set. The root also
 * serves as collectionLayout, so that field and getRoot return the same ConstraintLayout object.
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

public final class ChatCollectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout collectionLayout;

  @NonNull
  public final CustomStrokeTextView collectionName;

  @NonNull
  public final CustomStrokeTextView collectionNum;

  @NonNull
  public final CollectionCoverView coverView;

  private ChatCollectionItemBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params, and attaches
    // afterwards with addView. With attachToParent true and a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.chat_collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatCollectionItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, which leaves only
    // the throw below. Only when all three children are found does the block return a binding.
    missingId: {
      // This is a cast, not a lookup, so collectionLayout cannot be missing. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout collectionLayout = (ConstraintLayout) rootView;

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

      return new ChatCollectionItemBinding((ConstraintLayout) rootView, collectionLayout,
          collectionName, collectionNum, coverView);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
