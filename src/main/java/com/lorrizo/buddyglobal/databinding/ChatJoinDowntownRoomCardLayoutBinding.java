/*
 * Gives typed access to the views of the chat_join_downtown_room_card_layout layout: a card with
 * an image, name and description texts, a cover view, a playing label and a join button with its
 * own loading state. inflate builds the tree and passes its root to bind. bind checks nine
 * children by id in field order, then builds the object with the root cast to ConstraintLayout.
 * Unlike the other bindings here, no public field repeats the root; getRoot is the only way to
 * reach it.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatJoinDowntownRoomCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final CustomStrokeTextView downtownDesc;

  @NonNull
  public final ImageView downtownItemImage;

  @NonNull
  public final CustomStrokeTextView downtownName;

  @NonNull
  public final LinearLayout llBtnJoinMap;

  /**
   * A ConstraintLayout found by id among the children; it is not the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final CardView mapLayoutCard;

  /**
   * Typed as CustomBtnWithLoading. A view of another class under this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final CustomBtnWithLoading tvJoinMap;

  @NonNull
  public final CustomStrokeTextView tvPlaying;

  /**
   * Only bind calls this, once all nine lookups have returned views, so no field is null.
   */
  private ChatJoinDowntownRoomCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverView, @NonNull CustomStrokeTextView downtownDesc,
      @NonNull ImageView downtownItemImage, @NonNull CustomStrokeTextView downtownName,
      @NonNull LinearLayout llBtnJoinMap, @NonNull ConstraintLayout mapLayout,
      @NonNull CardView mapLayoutCard, @NonNull CustomBtnWithLoading tvJoinMap,
      @NonNull CustomStrokeTextView tvPlaying) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.downtownDesc = downtownDesc;
    this.downtownItemImage = downtownItemImage;
    this.downtownName = downtownName;
    this.llBtnJoinMap = llBtnJoinMap;
    this.mapLayout = mapLayout;
    this.mapLayoutCard = mapLayoutCard;
    this.tvJoinMap = tvJoinMap;
    this.tvPlaying = tvPlaying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatJoinDowntownRoomCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatJoinDowntownRoomCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Passing the parent still
    // lets the inflater build layout params of the parent's type.
    View root = inflater.inflate(R.layout.chat_join_downtown_room_card_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatJoinDowntownRoomCardLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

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

      id = R.id.llBtnJoinMap;
      LinearLayout llBtnJoinMap = ViewBindings.findChildViewById(rootView, id);
      if (llBtnJoinMap == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      ConstraintLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.mapLayoutCard;
      CardView mapLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (mapLayoutCard == null) {
        break missingId;
      }

      id = R.id.tvJoinMap;
      CustomBtnWithLoading tvJoinMap = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMap == null) {
        break missingId;
      }

      id = R.id.tvPlaying;
      CustomStrokeTextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      // The root is cast only here, after all nine lookups. A root of the wrong class with every
      // child present fails with ClassCastException at this point.
      return new ChatJoinDowntownRoomCardLayoutBinding((ConstraintLayout) rootView, coverView,
          downtownDesc, downtownItemImage, downtownName, llBtnJoinMap, mapLayout, mapLayoutCard,
          tvJoinMap, tvPlaying);
    }
    // id holds the last lookup tried. With mapLayout and tvPlaying both missing, the message names
    // mapLayout, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
