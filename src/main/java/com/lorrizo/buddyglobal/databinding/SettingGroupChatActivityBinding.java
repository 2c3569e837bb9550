/*
 * Binds the twenty-nine views of the setting_group_chat_activity layout to typed final fields. The
 * inflate overloads build the tree from that layout and pass its root to bind. bind looks up each
 * id in field declaration order and hands all twenty-nine results to the private constructor. One
 * missing id stops the search and raises an exception with that id's resource name, so a binding
 * either holds every view or is never created. getRoot returns the root given to bind, which must
 * be a ConstraintLayout.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * All fields are final and assigned once in the private constructor, so a binding belongs to one
 * inflated tree; views from a fresh inflation need a fresh binding.
 */
public final class SettingGroupChatActivityBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, stored under its cast type and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view found under the id of the same name. bind builds an instance
   * only after all twenty-nine lookups succeed, so none of these fields is null on a live binding.
   */
  @NonNull
  public final CustomStrokeTextView announcement;

  @NonNull
  public final ConstraintLayout announcementLayout;

  @NonNull
  public final ImageView announcementRightIcon;

  @NonNull
  public final CustomStrokeTextView announcementTopText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView deleteGroupChat;

  @NonNull
  public final ImageView groupChatIcon;

  /**
   * Declared as plain View, so only View methods are available without a cast, and bind accepts
   * any view class under this id.
   */
  @NonNull
  public final View groupChatIconBg;

  /**
   * bind fails with a cast error if the layout puts anything other than a CircleImageView under
   * this id.
   */
  @NonNull
  public final CircleImageView groupChatImage;

  @NonNull
  public final CustomStrokeTextView groupChatName;

  @NonNull
  public final ConstraintLayout groupChatNameLayout;

  @NonNull
  public final CustomStrokeTextView groupChatPhotoText;

  @NonNull
  public final CustomStrokeTextView groupName;

  @NonNull
  public final ImageView groupNameRightIcon;

  @NonNull
  public final ConstraintLayout managementLayout;

  @NonNull
  public final ImageView managementRightIcon;

  @NonNull
  public final CustomStrokeTextView managementTopText;

  @NonNull
  public final CustomStrokeTextView membersCountTextView;

  /**
   * The binding only supplies this reference; it sets no adapter or other state on it.
   */
  @NonNull
  public final RecyclerView membersRecyclerview;

  @NonNull
  public final CustomStrokeTextView membersTextView;

  @NonNull
  public final CustomStrokeTextView mute;

  @NonNull
  public final ConstraintLayout notificationLayout;

  /**
   * The switch is handed over in the checked state the inflated layout gave it; nothing here reads
   * or changes that state.
   */
  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final CustomStrokeTextView notificationTopText;

  @NonNull
  public final ImageView rightIcon;

  /**
   * bind searches the whole tree below the root, so views nested inside this scroll view are bound
   * in the same way as views outside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomStrokeTextView seeAllTextView;

  @NonNull
  public final CustomStrokeTextView setAdmin;

  @NonNull
  public final ConstraintLayout topView;

  private SettingGroupChatActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView announcement, @NonNull ConstraintLayout announcementLayout,
      @NonNull ImageView announcementRightIcon, @NonNull CustomStrokeTextView announcementTopText,
      @NonNull ImageView back, @NonNull CustomStrokeTextView deleteGroupChat,
      @NonNull ImageView groupChatIcon, @NonNull View groupChatIconBg,
      @NonNull CircleImageView groupChatImage, @NonNull CustomStrokeTextView groupChatName,
      @NonNull ConstraintLayout groupChatNameLayout,
      @NonNull CustomStrokeTextView groupChatPhotoText, @NonNull CustomStrokeTextView groupName,
      @NonNull ImageView groupNameRightIcon, @NonNull ConstraintLayout managementLayout,
      @NonNull ImageView managementRightIcon, @NonNull CustomStrokeTextView managementTopText,
      @NonNull CustomStrokeTextView membersCountTextView,
      @NonNull RecyclerView membersRecyclerview, @NonNull CustomStrokeTextView membersTextView,
      @NonNull CustomStrokeTextView mute, @NonNull ConstraintLayout notificationLayout,
      @NonNull SwitchCompat notificationSwitch,
      @NonNull CustomStrokeTextView notificationTopText, @NonNull ImageView rightIcon,
      @NonNull NestedScrollView scrollView, @NonNull CustomStrokeTextView seeAllTextView,
      @NonNull CustomStrokeTextView setAdmin, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.announcementLayout = announcementLayout;
    this.announcementRightIcon = announcementRightIcon;
    this.announcementTopText = announcementTopText;
    this.back = back;
    this.deleteGroupChat = deleteGroupChat;
    this.groupChatIcon = groupChatIcon;
    this.groupChatIconBg = groupChatIconBg;
    this.groupChatImage = groupChatImage;
    this.groupChatName = groupChatName;
    this.groupChatNameLayout = groupChatNameLayout;
    this.groupChatPhotoText = groupChatPhotoText;
    this.groupName = groupName;
    this.groupNameRightIcon = groupNameRightIcon;
    this.managementLayout = managementLayout;
    this.managementRightIcon = managementRightIcon;
    this.managementTopText = managementTopText;
    this.membersCountTextView = membersCountTextView;
    this.membersRecyclerview = membersRecyclerview;
    this.membersTextView = membersTextView;
    this.mute = mute;
    this.notificationLayout = notificationLayout;
    this.notificationSwitch = notificationSwitch;
    this.notificationTopText = notificationTopText;
    this.rightIcon = rightIcon;
    this.scrollView = scrollView;
    this.seeAllTextView = seeAllTextView;
    this.setAdmin = setAdmin;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingGroupChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is not attached anywhere and the caller must place
    // it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingGroupChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when a parent is given; the parent then only supplies layout
    // parameters for the root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.setting_group_chat_activity, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws because an id is missing, a root attached above stays in parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout holding all twenty-nine ids, whether it
   * came from inflate or from elsewhere.
   */
  @NonNull
  public static SettingGroupChatActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error code after it; the only normal
    // exit is the return at its end. For example, if groupChatIconBg is missing, the first seven
    // lookups pass, id holds R.id.groupChatIconBg, and the break jumps past the return.
    missingId: {
      id = R.id.announcement;
      // findChildViewById searches below rootView, and the result is cast to the variable's type
      // on assignment; a view of the wrong class under this id fails with a cast error rather than
      // the missing-view message.
      CustomStrokeTextView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.announcementLayout;
      ConstraintLayout announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }

      id = R.id.announcementRightIcon;
      ImageView announcementRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (announcementRightIcon == null) {
        break missingId;
      }

      id = R.id.announcementTopText;
      CustomStrokeTextView announcementTopText = ViewBindings.findChildViewById(rootView, id);
      if (announcementTopText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.deleteGroupChat;
      CustomStrokeTextView deleteGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (deleteGroupChat == null) {
        break missingId;
      }

      id = R.id.groupChatIcon;
      ImageView groupChatIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupChatIcon == null) {
        break missingId;
      }

      id = R.id.groupChatIconBg;
      // Only the null check applies here: any View class under this id is accepted, while the
      // other lookups also require their declared type.
      View groupChatIconBg = ViewBindings.findChildViewById(rootView, id);
      if (groupChatIconBg == null) {
        break missingId;
      }

      id = R.id.groupChatImage;
      CircleImageView groupChatImage = ViewBindings.findChildViewById(rootView, id);
      if (groupChatImage == null) {
        break missingId;
      }

      id = R.id.groupChatName;
      CustomStrokeTextView groupChatName = ViewBindings.findChildViewById(rootView, id);
      if (groupChatName == null) {
        break missingId;
      }

      id = R.id.groupChatNameLayout;
      ConstraintLayout groupChatNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatNameLayout == null) {
        break missingId;
      }

      id = R.id.groupChatPhotoText;
      CustomStrokeTextView groupChatPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (groupChatPhotoText == null) {
        break missingId;
      }

      id = R.id.groupName;
      CustomStrokeTextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.groupNameRightIcon;
      ImageView groupNameRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupNameRightIcon == null) {
        break missingId;
      }

      id = R.id.managementLayout;
      ConstraintLayout managementLayout = ViewBindings.findChildViewById(rootView, id);
      if (managementLayout == null) {
        break missingId;
      }

      id = R.id.managementRightIcon;
      ImageView managementRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (managementRightIcon == null) {
        break missingId;
      }

      id = R.id.managementTopText;
      CustomStrokeTextView managementTopText = ViewBindings.findChildViewById(rootView, id);
      if (managementTopText == null) {
        break missingId;
      }

      id = R.id.membersCountTextView;
      CustomStrokeTextView membersCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (membersCountTextView == null) {
        break missingId;
      }

      id = R.id.membersRecyclerview;
      RecyclerView membersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (membersRecyclerview == null) {
        break missingId;
      }

      id = R.id.membersTextView;
      CustomStrokeTextView membersTextView = ViewBindings.findChildViewById(rootView, id);
      if (membersTextView == null) {
        break missingId;
      }

      id = R.id.mute;
      CustomStrokeTextView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
        break missingId;
      }

      id = R.id.notificationLayout;
      ConstraintLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      id = R.id.notificationTopText;
      CustomStrokeTextView notificationTopText = ViewBindings.findChildViewById(rootView, id);
      if (notificationTopText == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seeAllTextView;
      CustomStrokeTextView seeAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTextView == null) {
        break missingId;
      }

      id = R.id.setAdmin;
      CustomStrokeTextView setAdmin = ViewBindings.findChildViewById(rootView, id);
      if (setAdmin == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root fails here with a
      // ClassCastException, even though every child lookup has already succeeded.
      return new SettingGroupChatActivityBinding((ConstraintLayout) rootView, announcement,
          announcementLayout, announcementRightIcon, announcementTopText, back, deleteGroupChat,
          groupChatIcon, groupChatIconBg, groupChatImage, groupChatName, groupChatNameLayout,
          groupChatPhotoText, groupName, groupNameRightIcon, managementLayout, managementRightIcon,
          managementTopText, membersCountTextView, membersRecyclerview, membersTextView, mute,
          notificationLayout, notificationSwitch, notificationTopText, rightIcon, scrollView,
          seeAllTextView, setAdmin, topView);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it travels through inflate and bind to their callers without
    // a throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
