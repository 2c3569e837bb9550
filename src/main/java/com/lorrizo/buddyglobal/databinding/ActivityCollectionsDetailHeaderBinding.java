/*
 * Gives typed access to the nine views of the activity_collections_detail_header layout. Either
 * inflate overload inflates that resource and may attach the root to a parent, then hands the root
 * to bind. bind checks every child in a fixed order and builds the instance through the private
 * constructor only when all are present; otherwise it throws and no instance exists. The
 * interactionBar field exposes an included layout through its own binding, so its inner views are
 * reached one level down.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView;
import com.lorrizo.buddyglobal.feature.common.view.SeeTranslateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCollectionsDetailHeaderBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. Unlike the child fields, it is not public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CollectionCoverView coverView;

  /**
   * Nested binding for an included layout. bind creates it from the raw view found under
   * R.id.interactionBar, and callers use it instead of that raw view.
   */
  @NonNull
  public final CollectionDetailInteractionBarBinding interactionBar;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayoutCompat llUserInfo;

  @NonNull
  public final SeeTranslateLayout seeTranslate;

  @NonNull
  public final CustomStrokeTextView tvAmount;

  @NonNull
  public final CustomStrokeTextView tvCollectionName;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  private ActivityCollectionsDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CollectionCoverView coverView,
      @NonNull CollectionDetailInteractionBarBinding interactionBar,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayoutCompat llUserInfo,
      @NonNull SeeTranslateLayout seeTranslate, @NonNull CustomStrokeTextView tvAmount,
      @NonNull CustomStrokeTextView tvCollectionName, @NonNull ExpandableTextView tvDesc,
      @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.interactionBar = interactionBar;
    this.ivUserAvatar = ivUserAvatar;
    this.llUserInfo = llUserInfo;
    this.seeTranslate = seeTranslate;
    this.tvAmount = tvAmount;
    this.tvCollectionName = tvCollectionName;
    this.tvDesc = tvDesc;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached and
    // gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is created detached, with parent
    // only shaping its LayoutParams, and is added to the parent below when requested.
    View root = inflater.inflate(R.layout.activity_collections_detail_header, parent, false);
    // attachToParent true with a null parent ends in a NullPointerException from addView, so
    // callers asking for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsDetailHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw while id keeps the
    // failing id. If tvAmount is the first absent view, for example, the message reports tvAmount.
    missingId: {
      id = R.id.coverView;
      CollectionCoverView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.interactionBar;
      View interactionBar = ViewBindings.findChildViewById(rootView, id);
      if (interactionBar == null) {
        break missingId;
      }
      // Only reached once interactionBar is non-null. The raw view is wrapped here so the
      // constructor receives the nested binding type.
      CollectionDetailInteractionBarBinding binding_interactionBar = CollectionDetailInteractionBarBinding.bind(interactionBar);

      id = R.id.ivUserAvatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.llUserInfo;
      LinearLayoutCompat llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.seeTranslate;
      SeeTranslateLayout seeTranslate = ViewBindings.findChildViewById(rootView, id);
      if (seeTranslate == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      CustomStrokeTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCollectionName;
      CustomStrokeTextView tvCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast holds only if the layout's root element is a
      // ConstraintLayout.
      return new ActivityCollectionsDetailHeaderBinding((ConstraintLayout) rootView, coverView,
          binding_interactionBar, ivUserAvatar, llUserInfo, seeTranslate, tvAmount, tvCollectionName,
          tvDesc, tvUserName);
    }
    // Converts the failing id to a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
