/*
 * Binds the chat_map_item view tree, whose root is a CardView, to four typed child fields. inflate
 * builds the tree and passes it to bind, which looks up each child by id and builds the object
 * only when all four are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatMapItemBinding implements ViewBinding {
  /**
   * The root is a CardView here, so getRoot returns that type, and the ConstraintLayout child is
   * bound separately as mapLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView ugcMapItemImage;

  private ChatMapItemBinding(@NonNull CardView rootView, @NonNull CustomStrokeTextView dec,
      @NonNull ConstraintLayout mapLayout, @NonNull CustomStrokeTextView mapName,
      @NonNull ImageView ugcMapItemImage) {
    this.rootView = rootView;
    this.dec = dec;
    this.mapLayout = mapLayout;
    this.mapName = mapName;
    this.ugcMapItemImage = ugcMapItemImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. attachToParent true needs a non-null parent, since
    // the next line calls addView on it.
    View root = inflater.inflate(R.layout.chat_map_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMapItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id outlives the block, so a break leaves the failing id in it. For example, if mapName is
    // absent, id is R.id.mapName.
    missingId: {
      id = R.id.dec;
      CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.ugcMapItemImage;
      ImageView ugcMapItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcMapItemImage == null) {
        break missingId;
      }

      // Reached only when dec, mapLayout, mapName and ugcMapItemImage are all found. The cast
      // throws ClassCastException if the root is not a CardView.
      return new ChatMapItemBinding((CardView) rootView, dec, mapLayout, mapName, ugcMapItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
