/*
 * Inflates or wraps the layout R.layout.ugc_selected_published_list_item and keeps typed
 * references to its ConstraintLayout root and four descendant views, so callers reach them without
 * repeated findViewById calls. Both inflate overloads end in bind, and bind is the only path that
 * builds an instance because the constructor is private. bind looks each view up by id and throws
 * a NullPointerException naming the first id it cannot find. Once built, the fields never change.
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

public final class UgcSelectedPublishedListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView ugcSelectPublishedMapIcon;

  @NonNull
  public final ImageView ugcSelectedPublishedItemImage;

  @NonNull
  public final CardView ugcSelectedPublishedItemImageCard;

  private UgcSelectedPublishedListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView mapName, @NonNull ImageView ugcSelectPublishedMapIcon,
      @NonNull ImageView ugcSelectedPublishedItemImage,
      @NonNull CardView ugcSelectedPublishedItemImageCard) {
    this.rootView = rootView;
    this.mapName = mapName;
    this.ugcSelectPublishedMapIcon = ugcSelectPublishedMapIcon;
    this.ugcSelectedPublishedItemImage = ugcSelectedPublishedItemImage;
    this.ugcSelectedPublishedItemImageCard = ugcSelectedPublishedItemImageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcSelectedPublishedListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build LayoutParams from the root
    // element's layout_ attributes, so the caller must supply layout params when it adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcSelectedPublishedListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the inflated root rather than the
    // parent, which is what bind must receive and cast. The parent is still passed so its
    // LayoutParams are built. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ugc_selected_published_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcSelectedPublishedListItemBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break out of the labelled block it still holds the
    // id that failed. Views are checked in field order, and only the first missing one is
    // reported.
    int id;
    missingId: {
      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.ugcSelectPublishedMapIcon;
      ImageView ugcSelectPublishedMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (ugcSelectPublishedMapIcon == null) {
        break missingId;
      }

      id = R.id.ugcSelectedPublishedItemImage;
      ImageView ugcSelectedPublishedItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcSelectedPublishedItemImage == null) {
        break missingId;
      }

      id = R.id.ugcSelectedPublishedItemImageCard;
      CardView ugcSelectedPublishedItemImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcSelectedPublishedItemImageCard == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new UgcSelectedPublishedListItemBinding((ConstraintLayout) rootView, mapName,
          ugcSelectPublishedMapIcon, ugcSelectedPublishedItemImage,
          ugcSelectedPublishedItemImageCard);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
