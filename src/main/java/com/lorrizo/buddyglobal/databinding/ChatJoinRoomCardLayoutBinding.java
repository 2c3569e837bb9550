/*
 * Binds the chat_join_room_card_layout resource to typed fields, so callers can reach its views
 * without doing their own id lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds eleven required child views by id and throws a NullPointerException naming
 * the first one that is absent. Otherwise it hands the views and the root to the private
 * constructor, and getRoot returns that same ConstraintLayout.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatJoinRoomCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View coverView;

  @NonNull
  public final CircleImageView creatorHeadImage;

  @NonNull
  public final ConstraintLayout cslShareRoomContent;

  @NonNull
  public final ImageView ivMapCover;

  @NonNull
  public final ConstraintLayout llBtnJoinMap;

  @NonNull
  public final LinearLayoutCompat llUserTitle;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final CustomBtnWithLoading tvJoinMap;

  @NonNull
  public final CustomStrokeTextView tvMapTitle;

  @NonNull
  public final CustomStrokeTextView tvPlaying;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ChatJoinRoomCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coverView, @NonNull CircleImageView creatorHeadImage,
      @NonNull ConstraintLayout cslShareRoomContent, @NonNull ImageView ivMapCover,
      @NonNull ConstraintLayout llBtnJoinMap, @NonNull LinearLayoutCompat llUserTitle,
      @NonNull ImageView officalIcon, @NonNull CustomBtnWithLoading tvJoinMap,
      @NonNull CustomStrokeTextView tvMapTitle, @NonNull CustomStrokeTextView tvPlaying,
      @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.creatorHeadImage = creatorHeadImage;
    this.cslShareRoomContent = cslShareRoomContent;
    this.ivMapCover = ivMapCover;
    this.llBtnJoinMap = llBtnJoinMap;
    this.llUserTitle = llUserTitle;
    this.officalIcon = officalIcon;
    this.tvJoinMap = tvJoinMap;
    this.tvMapTitle = tvMapTitle;
    this.tvPlaying = tvPlaying;
    this.tvUserName = tvUserName;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout params from a parent until a
   * caller adds it to one.
   */
  @NonNull
  public static ChatJoinRoomCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatJoinRoomCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the layout's own root rather
    // than the parent; a given parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.chat_join_room_card_layout, parent, false);
    // The root is added by hand here, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view NullPointerException, a root that is not a ConstraintLayout or a
   * child whose type does not match its field ends in a ClassCastException.
   */
  @NonNull
  public static ChatJoinRoomCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // A break from this labeled block skips the return and falls through to the error path below,
    // with id still holding the failed lookup.
    missingId: {
      // Lookups run in field order, so only the first missing view in this sequence is reported; a
      // layout lacking both tvPlaying and tvUserName fails on tvPlaying.
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.creatorHeadImage;
      CircleImageView creatorHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (creatorHeadImage == null) {
        break missingId;
      }

      id = R.id.cslShareRoomContent;
      ConstraintLayout cslShareRoomContent = ViewBindings.findChildViewById(rootView, id);
      if (cslShareRoomContent == null) {
        break missingId;
      }

      id = R.id.ivMapCover;
      ImageView ivMapCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMapCover == null) {
        break missingId;
      }

      id = R.id.llBtnJoinMap;
      ConstraintLayout llBtnJoinMap = ViewBindings.findChildViewById(rootView, id);
      if (llBtnJoinMap == null) {
        break missingId;
      }

      id = R.id.llUserTitle;
      LinearLayoutCompat llUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (llUserTitle == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.tvJoinMap;
      CustomBtnWithLoading tvJoinMap = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinMap == null) {
        break missingId;
      }

      id = R.id.tvMapTitle;
      CustomStrokeTextView tvMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapTitle == null) {
        break missingId;
      }

      id = R.id.tvPlaying;
      CustomStrokeTextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaying == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type surfaces here as a
      // ClassCastException rather than as a missing-view error.
      return new ChatJoinRoomCardLayoutBinding((ConstraintLayout) rootView, coverView,
          creatorHeadImage, cslShareRoomContent, ivMapCover, llBtnJoinMap, llUserTitle, officalIcon,
          tvJoinMap, tvMapTitle, tvPlaying, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tvUserName gives a message ending in id/tvUserName instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
