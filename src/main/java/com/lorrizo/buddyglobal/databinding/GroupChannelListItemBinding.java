/*
 * Wraps the group_channel_list_item layout, whose root is a SwipeLayout, in typed fields for use
 * by list code. inflate parses the layout, attaches it when asked, and calls bind. bind resolves
 * 23 children by id in a fixed order and breaks out to a named NullPointerException at the first
 * one absent. The root itself fills swipeLayoutRoot by a cast in the middle of the lookups and is
 * cast again for rootView, so both fields hold the same object. All 24 public fields are final and
 * set once, in the private constructor.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.im.view.MentionedView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupChannelListItemBinding implements ViewBinding {
  /**
   * Same object as swipeLayoutRoot; getRoot exposes it typed as SwipeLayout.
   */
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Found by id below the root, so it is a descendant and never the SwipeLayout itself.
   */
  @NonNull
  public final ConstraintLayout cslSlideView;

  @NonNull
  public final ConstraintLayout groupChannelListItemRoot;

  /**
   * The type comes from androidx.legacy.widget, so the cast at its lookup needs a view of that
   * class under this id, not the framework Space.
   */
  @NonNull
  public final Space groupChatAvatarBg;

  @NonNull
  public final CircleImageView groupChatAvatarGroup;

  @NonNull
  public final CircleImageView groupChatAvatarOwner;

  /**
   * Typed as plain View, so any view class with this id is accepted; only its presence is checked.
   */
  @NonNull
  public final View groupChatAvatarOwnerBg;

  @NonNull
  public final CustomStrokeTextView groupIcon;

  @NonNull
  public final CircleImageView groupItem1headImage;

  @NonNull
  public final CircleImageView groupItem2headImage;

  @NonNull
  public final RoundedImageView groupserverImage;

  /**
   * Also a plain View, so bind checks only that this id exists, not its class.
   */
  @NonNull
  public final View groupserverReddot;

  @NonNull
  public final OnlineHeadImageView headImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final ImageView pinIcon;

  /**
   * Not looked up by id: bind casts the root into it, so it equals rootView.
   */
  @NonNull
  public final SwipeLayout swipeLayoutRoot;

  /**
   * The lookup is assigned to a MentionedView, so a child with this id of another class throws
   * ClassCastException in bind instead of producing the missing-view error.
   */
  @NonNull
  public final MentionedView tvMentioned;

  @NonNull
  public final CustomStrokeTextView tvMessage;

  @NonNull
  public final CustomStrokeTextView tvTime;

  @NonNull
  public final CustomStrokeTextView tvUnReadNum;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  /**
   * Private, so instances exist only after bind has found every child; many parameters share a
   * type, such as ImageView or CustomStrokeTextView, so the call at the end of bind must keep this
   * exact order, because a swap would compile and silently bind the wrong view.
   */
  private GroupChannelListItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout cslSlideView, @NonNull ConstraintLayout groupChannelListItemRoot,
      @NonNull Space groupChatAvatarBg, @NonNull CircleImageView groupChatAvatarGroup,
      @NonNull CircleImageView groupChatAvatarOwner, @NonNull View groupChatAvatarOwnerBg,
      @NonNull CustomStrokeTextView groupIcon, @NonNull CircleImageView groupItem1headImage,
      @NonNull CircleImageView groupItem2headImage, @NonNull RoundedImageView groupserverImage,
      @NonNull View groupserverReddot, @NonNull OnlineHeadImageView headImage,
      @NonNull ImageView ivDelete, @NonNull ImageView ivMessage,
      @NonNull LinearLayoutCompat llMessage, @NonNull ImageView muteIcon,
      @NonNull ImageView officalIcon, @NonNull ImageView pinIcon,
      @NonNull SwipeLayout swipeLayoutRoot, @NonNull MentionedView tvMentioned,
      @NonNull CustomStrokeTextView tvMessage, @NonNull CustomStrokeTextView tvTime,
      @NonNull CustomStrokeTextView tvUnReadNum, @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.cslSlideView = cslSlideView;
    this.groupChannelListItemRoot = groupChannelListItemRoot;
    this.groupChatAvatarBg = groupChatAvatarBg;
    this.groupChatAvatarGroup = groupChatAvatarGroup;
    this.groupChatAvatarOwner = groupChatAvatarOwner;
    this.groupChatAvatarOwnerBg = groupChatAvatarOwnerBg;
    this.groupIcon = groupIcon;
    this.groupItem1headImage = groupItem1headImage;
    this.groupItem2headImage = groupItem2headImage;
    this.groupserverImage = groupserverImage;
    this.groupserverReddot = groupserverReddot;
    this.headImage = headImage;
    this.ivDelete = ivDelete;
    this.ivMessage = ivMessage;
    this.llMessage = llMessage;
    this.muteIcon = muteIcon;
    this.officalIcon = officalIcon;
    this.pinIcon = pinIcon;
    this.swipeLayoutRoot = swipeLayoutRoot;
    this.tvMentioned = tvMentioned;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvUnReadNum = tvUnReadNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    // Returns the cast root from bind, the same view the inflate methods created or the caller
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static GroupChannelListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not resolved and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChannelListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; addView below runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.group_channel_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChannelListItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Each lookup records its id first, so a break reports the view that failed;
      // findChildViewById searches descendants only, never the root.
      id = R.id.cslSlideView;
      ConstraintLayout cslSlideView = ViewBindings.findChildViewById(rootView, id);
      if (cslSlideView == null) {
        break missingId;
      }

      id = R.id.groupChannelListItemRoot;
      ConstraintLayout groupChannelListItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (groupChannelListItemRoot == null) {
        break missingId;
      }

      id = R.id.groupChatAvatarBg;
      // Assigned to a typed local, so a view of the wrong class under this id fails here with
      // ClassCastException instead of the missing-view error.
      Space groupChatAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAvatarBg == null) {
        break missingId;
      }

      id = R.id.groupChatAvatarGroup;
      CircleImageView groupChatAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAvatarGroup == null) {
        break missingId;
      }

      id = R.id.groupChatAvatarOwner;
      CircleImageView groupChatAvatarOwner = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAvatarOwner == null) {
        break missingId;
      }

      id = R.id.groupChatAvatarOwnerBg;
      // No class check applies to this assignment, so only a missing id can stop bind at this
      // step.
      View groupChatAvatarOwnerBg = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAvatarOwnerBg == null) {
        break missingId;
      }

      id = R.id.groupIcon;
      CustomStrokeTextView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      id = R.id.groupItem1headImage;
      CircleImageView groupItem1headImage = ViewBindings.findChildViewById(rootView, id);
      if (groupItem1headImage == null) {
        break missingId;
      }

      id = R.id.groupItem2headImage;
      CircleImageView groupItem2headImage = ViewBindings.findChildViewById(rootView, id);
      if (groupItem2headImage == null) {
        break missingId;
      }

      id = R.id.groupserverImage;
      RoundedImageView groupserverImage = ViewBindings.findChildViewById(rootView, id);
      if (groupserverImage == null) {
        break missingId;
      }

      id = R.id.groupserverReddot;
      View groupserverReddot = ViewBindings.findChildViewById(rootView, id);
      if (groupserverReddot == null) {
        break missingId;
      }

      id = R.id.headImage;
      // OnlineHeadImageView comes from the base UI module; a child with this id of another class
      // fails at this assignment.
      OnlineHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayoutCompat llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.pinIcon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      // The root cast sits between the pinIcon and tvMentioned lookups, so a root that is not a
      // SwipeLayout throws ClassCastException only after the first eighteen lookups succeed.
      SwipeLayout swipeLayoutRoot = (SwipeLayout) rootView;

      id = R.id.tvMentioned;
      // Lookups resume below the root; the cast above does not affect which views
      // findChildViewById can reach.
      MentionedView tvMentioned = ViewBindings.findChildViewById(rootView, id);
      if (tvMentioned == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      CustomStrokeTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      CustomStrokeTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnReadNum;
      CustomStrokeTextView tvUnReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so it is the same object as swipeLayoutRoot.
      return new GroupChannelListItemBinding((SwipeLayout) rootView, cslSlideView,
          groupChannelListItemRoot, groupChatAvatarBg, groupChatAvatarGroup, groupChatAvatarOwner,
          groupChatAvatarOwnerBg, groupIcon, groupItem1headImage, groupItem2headImage,
          groupserverImage, groupserverReddot, headImage, ivDelete, ivMessage, llMessage, muteIcon,
          officalIcon, pinIcon, swipeLayoutRoot, tvMentioned, tvMessage, tvTime, tvUnReadNum,
          tvUserName);
    }
    // id still holds the last lookup's id; for example, a missing tvTime yields a message ending
    // in its full name in package:id/tvTime form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
