/*
 * Holds typed references to the views of the conversation_head_icon layout, so callers reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each required child by ID and stops at the first one that is absent,
 * throwing with that ID's resource name. If all are found, it builds one instance whose final
 * fields point at those views for as long as the binding is kept.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.HalfRoundImageView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ConversationHeadIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HalfRoundImageView groupChatAvatarGroup;

  @NonNull
  public final CircleImageView groupChatAvatarOwner;

  @NonNull
  public final HalfRoundImageView groupItem1headImage;

  @NonNull
  public final CircleImageView groupItem2headImage;

  /**
   * This is the same object as rootView, taken by casting the bound root rather than by an ID
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Group team;

  @NonNull
  public final OnlineHeadImageView headImage;

  /**
   * The parameter order differs from the field order, since headImage comes before root and team,
   * so a call must follow this sequence; each argument is stored under its own name.
   */
  private ConversationHeadIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull HalfRoundImageView groupChatAvatarGroup,
      @NonNull CircleImageView groupChatAvatarOwner,
      @NonNull HalfRoundImageView groupItem1headImage,
      @NonNull CircleImageView groupItem2headImage, @NonNull OnlineHeadImageView headImage,
      @NonNull ConstraintLayout root, @NonNull Group team) {
    this.rootView = rootView;
    this.groupChatAvatarGroup = groupChatAvatarGroup;
    this.groupChatAvatarOwner = groupChatAvatarOwner;
    this.groupItem1headImage = groupItem1headImage;
    this.groupItem2headImage = groupItem2headImage;
    this.root = root;
    this.team = team;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so the parent only supplies layout
    // parameters, and it is then added by hand; passing true with a null parent fails at addView.
    View view = inflater.inflate(R.layout.conversation_head_icon, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ConversationHeadIconBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block, id still holds
    // the first missing view and later views go unchecked. getResourceName turns that id into the
    // text of the NullPointerException.
    missingId: {
      id = R.id.groupChatAvatarGroup;
      HalfRoundImageView groupChatAvatarGroup = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAvatarGroup == null) {
        break missingId;
      }

      id = R.id.groupChatAvatarOwner;
      CircleImageView groupChatAvatarOwner = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAvatarOwner == null) {
        break missingId;
      }

      id = R.id.groupItem1headImage;
      HalfRoundImageView groupItem1headImage = ViewBindings.findChildViewById(rootView, id);
      if (groupItem1headImage == null) {
        break missingId;
      }

      id = R.id.groupItem2headImage;
      CircleImageView groupItem2headImage = ViewBindings.findChildViewById(rootView, id);
      if (groupItem2headImage == null) {
        break missingId;
      }

      id = R.id.headImage;
      OnlineHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a ConstraintLayout; any other view type passed
      // to bind throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.team;
      Group team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      return new ConversationHeadIconBinding((ConstraintLayout) rootView, groupChatAvatarGroup,
          groupChatAvatarOwner, groupItem1headImage, groupItem2headImage, headImage, root, team);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
