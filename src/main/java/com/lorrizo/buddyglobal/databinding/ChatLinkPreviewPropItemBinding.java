/*
 * Binds the chat_link_preview_prop_item layout to a ConstraintLayout root and three typed
 * children: itemDesc, itemImage and itemName. Callers either inflate the layout through one of the
 * inflate overloads or pass an existing root to bind. Both paths end in bind's id lookups, which
 * stop at the first missing child with a NullPointerException.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatLinkPreviewPropItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView itemDesc;

  @NonNull
  public final RoundedImageView itemImage;

  @NonNull
  public final CustomStrokeTextView itemName;

  /**
   * Reached only from bind, once all three lookups have returned non-null views.
   */
  private ChatLinkPreviewPropItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView itemDesc, @NonNull RoundedImageView itemImage,
      @NonNull CustomStrokeTextView itemName) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemImage = itemImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root comes back standalone and without
   * parent-derived layout params.
   */
  @NonNull
  public static ChatLinkPreviewPropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLinkPreviewPropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_link_preview_prop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides a missing child, a root that is not a ConstraintLayout or a child whose type does not
   * match its field ends in a ClassCastException.
   */
  @NonNull
  public static ChatLinkPreviewPropItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.itemDesc;
      CustomStrokeTextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemImage;
      RoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemName;
      CustomStrokeTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ChatLinkPreviewPropItemBinding((ConstraintLayout) rootView, itemDesc, itemImage,
          itemName);
    }
    // id still holds the value set just before the failed lookup, so the message names that view
    // by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
