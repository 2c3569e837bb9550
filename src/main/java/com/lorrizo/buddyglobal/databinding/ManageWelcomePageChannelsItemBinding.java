/*
 * Gathers the views of the manage_welcome_page_channels_item layout into one object with a final,
 * non-null field per view. Both inflate methods build the view tree and pass it to bind. bind
 * looks up each child by id, stops at the first one absent, and otherwise hands them all to the
 * private constructor. bind can also wrap a view inflated elsewhere. The root must be a
 * ConstraintLayout, and it serves both as getRoot() and as channelListItemManage.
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

public final class ManageWelcomePageChannelsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView channelDesc;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final ConstraintLayout channelLayout;

  @NonNull
  public final ConstraintLayout channelListItemManage;

  @NonNull
  public final CustomStrokeTextView channelName;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ManageWelcomePageChannelsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView channelDesc, @NonNull ImageView channelIcon,
      @NonNull ConstraintLayout channelLayout, @NonNull ConstraintLayout channelListItemManage,
      @NonNull CustomStrokeTextView channelName, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.channelDesc = channelDesc;
    this.channelIcon = channelIcon;
    this.channelLayout = channelLayout;
    this.channelListItemManage = channelListItemManage;
    this.channelName = channelName;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageWelcomePageChannelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageWelcomePageChannelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, while attaching is
    // left to the next step. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.manage_welcome_page_channels_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageWelcomePageChannelsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still naming the view that was
    // not found, and the code after the block reports that id.
    missingId: {
      id = R.id.channelDesc;
      CustomStrokeTextView channelDesc = ViewBindings.findChildViewById(rootView, id);
      if (channelDesc == null) {
        break missingId;
      }

      id = R.id.channelIcon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      id = R.id.channelLayout;
      ConstraintLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      // The root is this field, so it needs no lookup or null check. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout channelListItemManage = (ConstraintLayout) rootView;

      id = R.id.channelName;
      CustomStrokeTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ManageWelcomePageChannelsItemBinding((ConstraintLayout) rootView, channelDesc,
          channelIcon, channelLayout, channelListItemManage, channelName, ivDelete);
    }
    // Example: if channelDesc and channelIcon are found but channelLayout is absent, id is
    // R.id.channelLayout and the message ends in its resource name. Later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
