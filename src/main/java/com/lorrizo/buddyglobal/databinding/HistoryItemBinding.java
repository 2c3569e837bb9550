/*
 * Binds the history_item layout: a ConstraintLayout root holding two stroke-text labels, an image
 * inside a card, and two plain placeholder views. bind looks up the six children in a fixed order,
 * and the first one absent ends the search with an exception naming it. If all six are found, they
 * are handed to the private constructor, which stores them in final fields. The two inflate
 * overloads only create the tree and call bind, so a binding always carries all six children plus
 * the root.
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

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView mapName;

  @NonNull
  public final View preLoadingSecondView;

  @NonNull
  public final View preLoadingThirdView;

  @NonNull
  public final ImageView ugcMainItemImage;

  @NonNull
  public final CardView ugcMainItemImageCard;

  @NonNull
  public final CustomStrokeTextView userName;

  private HistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView mapName, @NonNull View preLoadingSecondView,
      @NonNull View preLoadingThirdView, @NonNull ImageView ugcMainItemImage,
      @NonNull CardView ugcMainItemImageCard, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.mapName = mapName;
    this.preLoadingSecondView = preLoadingSecondView;
    this.preLoadingThirdView = preLoadingThirdView;
    this.ugcMainItemImage = ugcMainItemImage;
    this.ugcMainItemImageCard = ugcMainItemImageCard;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params, so layout sizes set on the root in
    // the layout file are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attach stays false so inflate returns the layout
    // root, and addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Order matters only for reporting. If mapName is present but preLoadingSecondView and
      // userName are both missing, only preLoadingSecondView is named, since the block exits at
      // the first absence.
      id = R.id.mapName;
      CustomStrokeTextView mapName = ViewBindings.findChildViewById(rootView, id);
      if (mapName == null) {
        break missingId;
      }

      id = R.id.preLoadingSecondView;
      // The two placeholder views are typed as plain View, so any widget class with this id
      // satisfies the lookup.
      View preLoadingSecondView = ViewBindings.findChildViewById(rootView, id);
      if (preLoadingSecondView == null) {
        break missingId;
      }

      id = R.id.preLoadingThirdView;
      View preLoadingThirdView = ViewBindings.findChildViewById(rootView, id);
      if (preLoadingThirdView == null) {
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

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // mapName and userName share a type, as do the two placeholder views, so swapping either
      // pair here would still compile. Arguments must follow the constructor's parameter order.
      return new HistoryItemBinding((ConstraintLayout) rootView, mapName, preLoadingSecondView,
          preLoadingThirdView, ugcMainItemImage, ugcMainItemImageCard, userName);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
