/*
 * Binds the chat_down_town_item layout, whose root is a CardView holding a description text, an
 * image, a name text and a map container. Both inflate overloads end in bind. bind finds all four
 * children by id and throws naming the first missing one. Unlike the sibling item bindings, no
 * field aliases the root.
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

public final class ChatDownTownItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomStrokeTextView downtownDesc;

  @NonNull
  public final ImageView downtownItemImage;

  @NonNull
  public final CustomStrokeTextView downtownName;

  /**
   * mapLayout is a child found by id, not the root, even though it shares the ConstraintLayout
   * type used elsewhere for root aliases.
   */
  @NonNull
  public final ConstraintLayout mapLayout;

  private ChatDownTownItemBinding(@NonNull CardView rootView,
      @NonNull CustomStrokeTextView downtownDesc, @NonNull ImageView downtownItemImage,
      @NonNull CustomStrokeTextView downtownName, @NonNull ConstraintLayout mapLayout) {
    this.rootView = rootView;
    this.downtownDesc = downtownDesc;
    this.downtownItemImage = downtownItemImage;
    this.downtownName = downtownName;
    this.mapLayout = mapLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDownTownItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDownTownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView so that inflation still uses the parent's layout params.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.chat_down_town_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDownTownItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The four lookups run in field order. A break leaves id on the failing child, and only a full
    // pass reaches the return.
    missingId: {
      id = R.id.downtownDesc;
      CustomStrokeTextView downtownDesc = ViewBindings.findChildViewById(rootView, id);
      if (downtownDesc == null) {
        break missingId;
      }

      id = R.id.downtownItemImage;
      ImageView downtownItemImage = ViewBindings.findChildViewById(rootView, id);
      if (downtownItemImage == null) {
        break missingId;
      }

      id = R.id.downtownName;
      CustomStrokeTextView downtownName = ViewBindings.findChildViewById(rootView, id);
      if (downtownName == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup has succeeded. A missing child is therefore
      // reported before a wrong root type would be.
      return new ChatDownTownItemBinding((CardView) rootView, downtownDesc, downtownItemImage,
          downtownName, mapLayout);
    }
    // The message names the first missing child, for example downtownItemImage if the description
    // was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
