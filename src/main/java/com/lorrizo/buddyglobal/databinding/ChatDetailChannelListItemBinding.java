/*
 * Binds the chat_detail_channel_list_item layout: a ConstraintLayout root with a channel name, an
 * image, a selected-status text and two unread-count texts. Both inflate overloads end in bind.
 * bind requires all five children and throws on the first one it cannot find. cslRoot aliases the
 * root, so it and getRoot refer to one object.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatDetailChannelListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView channelName;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final CustomStrokeTextView selectedStatus;

  /**
   * Both unread-count views are required. Neither may be left out of the layout even when only one
   * is shown.
   */
  @NonNull
  public final CustomStrokeTextView tvNormalUnReadNum;

  @NonNull
  public final CustomStrokeTextView tvUnReadNum;

  private ChatDetailChannelListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView channelName, @NonNull ConstraintLayout cslRoot,
      @NonNull ImageView ivChannel, @NonNull CustomStrokeTextView selectedStatus,
      @NonNull CustomStrokeTextView tvNormalUnReadNum,
      @NonNull CustomStrokeTextView tvUnReadNum) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.cslRoot = cslRoot;
    this.ivChannel = ivChannel;
    this.selectedStatus = selectedStatus;
    this.tvNormalUnReadNum = tvNormalUnReadNum;
    this.tvUnReadNum = tvUnReadNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDetailChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDetailChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from the parent, then attaches only on
    // request. A null parent combined with attachToParent true throws.
    View root = inflater.inflate(R.layout.chat_detail_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDetailChannelListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in the order channelName, ivChannel, selectedStatus, tvNormalUnReadNum,
    // tvUnReadNum. For example, if both unread views were absent, id would stop at
    // tvNormalUnReadNum and the message would name only that one.
    missingId: {
      id = R.id.channelName;
      CustomStrokeTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException after channelName is found but before ivChannel is searched.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivChannel;
      ImageView ivChannel = ViewBindings.findChildViewById(rootView, id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.selectedStatus;
      CustomStrokeTextView selectedStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectedStatus == null) {
        break missingId;
      }

      id = R.id.tvNormalUnReadNum;
      CustomStrokeTextView tvNormalUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalUnReadNum == null) {
        break missingId;
      }

      id = R.id.tvUnReadNum;
      CustomStrokeTextView tvUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadNum == null) {
        break missingId;
      }

      return new ChatDetailChannelListItemBinding((ConstraintLayout) rootView, channelName, cslRoot,
          ivChannel, selectedStatus, tvNormalUnReadNum, tvUnReadNum);
    }
    // Converts the last id assigned before the break into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
