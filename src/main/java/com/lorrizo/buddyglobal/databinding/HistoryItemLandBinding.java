/*
 * Binds the history_item_land layout, a ConstraintLayout root with two stroke-text labels, a
 * select icon, and an image inside a card. bind looks up five children by id in order and throws
 * on the first one missing. It exposes the root twice: once privately for getRoot, and once as the
 * public field unityHistoryMapLandRoot, both being the same view. The inflate overloads create the
 * tree and then defer to bind.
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

public final class HistoryItemLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ImageView ugcMainItemImage;

  @NonNull
  public final CardView ugcMainItemImageCard;

  @NonNull
  public final ConstraintLayout unityHistoryMapLandRoot;

  @NonNull
  public final CustomStrokeTextView userName;

  private HistoryItemLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView mapName, @NonNull ImageView selectIcon,
      @NonNull ImageView ugcMainItemImage, @NonNull CardView ugcMainItemImageCard,
      @NonNull ConstraintLayout unityHistoryMapLandRoot, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.mapName = mapName;
    this.selectIcon = selectIcon;
    this.ugcMainItemImage = ugcMainItemImage;
    this.ugcMainItemImageCard = ugcMainItemImageCard;
    this.unityHistoryMapLandRoot = unityHistoryMapLandRoot;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate yields the layout root rather than the parent; the optional
    // attach goes through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.history_item_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemLandBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      // selectIcon and ugcMainItemImage are both ImageView, so each is told apart only by its id
      // here.
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.ugcMainItemImage;
      ImageView ugcMainItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcMainItemImage == null) {
        break missingId;
      }

      id = R.id.ugcMainItemImageCard;
      CardView ugcMainItemImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcMainItemImageCard == null) {
        break missingId;
      }

      // This field is the root itself, so there is no lookup and no break. id still holds the
      // card's id, but nothing can fail at this step. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout unityHistoryMapLandRoot = (ConstraintLayout) rootView;

      // Reassigning id before this lookup makes a failure report userName rather than the card
      // found just above.
      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is passed both as rootView and as unityHistoryMapLandRoot, so getRoot and that
      // field return the same object.
      return new HistoryItemLandBinding((ConstraintLayout) rootView, mapName, selectIcon,
          ugcMainItemImage, ugcMainItemImageCard, unityHistoryMapLandRoot, userName);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    // The exception text carries the resource name of the first missing view, for example the
    // userName entry when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
