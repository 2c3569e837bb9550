/*
 * Binds the welcome_page_channel_item layout: two stroke text views and two ImageViews found by
 * ID, plus roleListItem, which is the root itself. bind checks the four children in order before
 * building the instance. The same root object then fills both rootView and roleListItem.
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

public final class WelcomePageChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView channelDesc;

  @NonNull
  public final ImageView channelIcon;

  @NonNull
  public final CustomStrokeTextView channelName;

  @NonNull
  public final ImageView ivMore;

  /**
   * Same object as rootView: bind sets it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout roleListItem;

  private WelcomePageChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView channelDesc, @NonNull ImageView channelIcon,
      @NonNull CustomStrokeTextView channelName, @NonNull ImageView ivMore,
      @NonNull ConstraintLayout roleListItem) {
    this.rootView = rootView;
    this.channelDesc = channelDesc;
    this.channelIcon = channelIcon;
    this.channelName = channelName;
    this.ivMore = ivMore;
    this.roleListItem = roleListItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomePageChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving attachment and parent layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomePageChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens through addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_page_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomePageChannelItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // Only the four children can break out here. roleListItem is never looked up, so its ID is
    // never the one named in the exception.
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

      id = R.id.channelName;
      CustomStrokeTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // Reuses the root rather than searching for it, so no lookup can fail for this field. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout roleListItem = (ConstraintLayout) rootView;

      // The root is passed twice, once as rootView and once as roleListItem.
      return new WelcomePageChannelItemBinding((ConstraintLayout) rootView, channelDesc,
          channelIcon, channelName, ivMore, roleListItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
