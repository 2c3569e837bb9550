/*
 * Gives typed, final fields for the children of the chat_frament layout, whose root is a
 * ConstraintLayout. The layout holds a RecyclerView inside a SmartRefreshLayout, header image
 * views, a title, a notification layout and empty-state containers. Both inflate overloads build
 * the tree and hand it to bind. bind checks each child by id in a fixed order and constructs the
 * object only when every one is present. Three of the fields hold binding objects for included
 * layouts instead of views. Each of those is created from the included root once that root has
 * been found.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.NotificationEnableLayout;
import com.lorrizo.buddyglobal.feature.login.view.DotView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatFramentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addGroup;

  @NonNull
  public final RecyclerView chatRecyclerview;

  @NonNull
  public final SmartRefreshLayout chatRefreshLayout;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  /**
   * Typed as the included layout's binding rather than a view, so its children are reached through
   * this object.
   */
  @NonNull
  public final ChatEmptyNoFriendsBinding emotyNoFriendsView;

  @NonNull
  public final FrameLayout emptyParentView;

  @NonNull
  public final NotificationEnableLayout enableNotification;

  @NonNull
  public final ImageView groupChatRequestIcon;

  @NonNull
  public final DotView groupChatRequestRedDot;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView headImageWithWhite;

  @NonNull
  public final ImageView ivBack;

  /**
   * Binding for an included layout, built in bind from the view found under R.id.loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  /**
   * Binding for an included layout, built in bind from the view found under R.id.refreshChat.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshChat;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final ImageView vipNew;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ChatFramentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addGroup,
      @NonNull RecyclerView chatRecyclerview, @NonNull SmartRefreshLayout chatRefreshLayout,
      @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull ChatEmptyNoFriendsBinding emotyNoFriendsView,
      @NonNull FrameLayout emptyParentView, @NonNull NotificationEnableLayout enableNotification,
      @NonNull ImageView groupChatRequestIcon, @NonNull DotView groupChatRequestRedDot,
      @NonNull CircleImageView headImage, @NonNull ImageView headImageWithWhite,
      @NonNull ImageView ivBack, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshChat, @NonNull CustomStrokeTextView title,
      @NonNull ConstraintLayout topView, @NonNull ImageView vipNew) {
    this.rootView = rootView;
    this.addGroup = addGroup;
    this.chatRecyclerview = chatRecyclerview;
    this.chatRefreshLayout = chatRefreshLayout;
    this.commonEmptyLayout = commonEmptyLayout;
    this.emotyNoFriendsView = emotyNoFriendsView;
    this.emptyParentView = emptyParentView;
    this.enableNotification = enableNotification;
    this.groupChatRequestIcon = groupChatRequestIcon;
    this.groupChatRequestRedDot = groupChatRequestRedDot;
    this.headImage = headImage;
    this.headImageWithWhite = headImageWithWhite;
    this.ivBack = ivBack;
    this.loadMore = loadMore;
    this.refreshChat = refreshChat;
    this.title = title;
    this.topView = topView;
    this.vipNew = vipNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFramentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's root rather than the
    // parent; bind casts this view to ConstraintLayout. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.chat_frament, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFramentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks to the throw below, while success returns from inside,
    // so the code after the block runs only for a missing view.
    missingId: {
      // The id is set before each search so that after a break it names the failed view. For
      // example, if addGroup is found but chatRecyclerview is not, id is R.id.chatRecyclerview and
      // the remaining views are never searched.
      id = R.id.addGroup;
      ImageView addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.chatRecyclerview;
      RecyclerView chatRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerview == null) {
        break missingId;
      }

      id = R.id.chatRefreshLayout;
      SmartRefreshLayout chatRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRefreshLayout == null) {
        break missingId;
      }

      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.emotyNoFriendsView;
      // Found as a plain View because it is the root of an included layout. It is null-checked
      // before being wrapped, so a missing include is reported under this id.
      View emotyNoFriendsView = ViewBindings.findChildViewById(rootView, id);
      if (emotyNoFriendsView == null) {
        break missingId;
      }
      // Wraps the included view in its own binding; the field keeps this result, not the view
      // itself.
      ChatEmptyNoFriendsBinding binding_emotyNoFriendsView = ChatEmptyNoFriendsBinding.bind(emotyNoFriendsView);

      id = R.id.emptyParentView;
      FrameLayout emptyParentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyParentView == null) {
        break missingId;
      }

      // The lookup uses the layout id enable_notification, while the field is named
      // enableNotification. Changing the id in the layout needs a matching change here.
      id = R.id.enable_notification;
      NotificationEnableLayout enableNotification = ViewBindings.findChildViewById(rootView, id);
      if (enableNotification == null) {
        break missingId;
      }

      id = R.id.groupChatRequestIcon;
      ImageView groupChatRequestIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRequestIcon == null) {
        break missingId;
      }

      id = R.id.groupChatRequestRedDot;
      DotView groupChatRequestRedDot = ViewBindings.findChildViewById(rootView, id);
      if (groupChatRequestRedDot == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headImageWithWhite;
      ImageView headImageWithWhite = ViewBindings.findChildViewById(rootView, id);
      if (headImageWithWhite == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Same pattern as the include above: find the root as a View, null-check it, then wrap it in
      // its binding.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshChat;
      View refreshChat = ViewBindings.findChildViewById(rootView, id);
      if (refreshChat == null) {
        break missingId;
      }
      // Wraps the included refresh view; only the resulting binding is passed to the constructor.
      BudNewRefreshLayoutBinding binding_refreshChat = BudNewRefreshLayoutBinding.bind(refreshChat);

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.vipNew;
      ImageView vipNew = ViewBindings.findChildViewById(rootView, id);
      if (vipNew == null) {
        break missingId;
      }

      // The cast of the root happens only after every child is found, so a root of another type
      // surfaces as ClassCastException at this point.
      return new ChatFramentBinding((ConstraintLayout) rootView, addGroup, chatRecyclerview,
          chatRefreshLayout, commonEmptyLayout, binding_emotyNoFriendsView, emptyParentView,
          enableNotification, groupChatRequestIcon, groupChatRequestRedDot, headImage,
          headImageWithWhite, ivBack, binding_loadMore, binding_refreshChat, title, topView,
          vipNew);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
