/*
 * Gives typed access to the views of one group_discovery_card_layout item. Its root is a
 * FrameLayout holding a CardView, cover and portrait images, three text views, a join button with
 * a loading state and a LinearLayout. inflate creates the tree and passes its root to bind. bind
 * finds all eight children by id and builds the instance only when each one exists; otherwise it
 * throws, naming the first missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class GroupDiscoveryCardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id below the root, so it is a separate view from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final CardView groupCard;

  @NonNull
  public final ImageView groupCover;

  @NonNull
  public final CustomStrokeTextView groupName;

  @NonNull
  public final CustomStrokeTextView groupTitle;

  @NonNull
  public final CustomBtnWithLoading joinBtn;

  @NonNull
  public final CustomStrokeTextView onlineTv;

  @NonNull
  public final LinearLayout onlineWrapper;

  @NonNull
  public final RoundedImageView portrait;

  private GroupDiscoveryCardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CardView groupCard, @NonNull ImageView groupCover,
      @NonNull CustomStrokeTextView groupName, @NonNull CustomStrokeTextView groupTitle,
      @NonNull CustomBtnWithLoading joinBtn, @NonNull CustomStrokeTextView onlineTv,
      @NonNull LinearLayout onlineWrapper, @NonNull RoundedImageView portrait) {
    this.rootView = rootView;
    this.groupCard = groupCard;
    this.groupCover = groupCover;
    this.groupName = groupName;
    this.groupTitle = groupTitle;
    this.joinBtn = joinBtn;
    this.onlineTv = onlineTv;
    this.onlineWrapper = onlineWrapper;
    this.portrait = portrait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDiscoveryCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDiscoveryCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the card layout's own root; the parent only
    // provides layout params unless attachment is requested.
    View root = inflater.inflate(R.layout.group_discovery_card_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDiscoveryCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in order, from groupCard to portrait. A null result breaks out with id still
    // naming that view, so only the first missing view is reported.
    missingId: {
      id = R.id.groupCard;
      CardView groupCard = ViewBindings.findChildViewById(rootView, id);
      if (groupCard == null) {
        break missingId;
      }

      id = R.id.groupCover;
      ImageView groupCover = ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.groupName;
      CustomStrokeTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.groupTitle;
      CustomStrokeTextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.joinBtn;
      CustomBtnWithLoading joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.onlineTv;
      CustomStrokeTextView onlineTv = ViewBindings.findChildViewById(rootView, id);
      if (onlineTv == null) {
        break missingId;
      }

      id = R.id.onlineWrapper;
      LinearLayout onlineWrapper = ViewBindings.findChildViewById(rootView, id);
      if (onlineWrapper == null) {
        break missingId;
      }

      id = R.id.portrait;
      RoundedImageView portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException even after every child has been found.
      return new GroupDiscoveryCardLayoutBinding((FrameLayout) rootView, groupCard, groupCover,
          groupName, groupTitle, joinBtn, onlineTv, onlineWrapper, portrait);
    }
    // Example: with only portrait absent, the seven earlier lookups succeed, id holds
    // R.id.portrait, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
