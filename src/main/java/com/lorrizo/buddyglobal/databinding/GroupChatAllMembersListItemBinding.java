/*
 * Gives typed access to the views of one group_chat_all_members_list_item row, which shows an
 * avatar, a role text, an icon and two text views. inflate builds the layout's view tree and
 * passes its root to bind. bind finds each child by resource id and gives them, with the root, to
 * the private constructor. Callers then reach the row's views through the final fields instead of
 * repeated lookups.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class GroupChatAllMembersListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFriendAvatar;

  /**
   * Not a child lookup: bind assigns the inflated root view itself here, so this field and getRoot
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout cslFanRoot;

  @NonNull
  public final CustomStrokeTextView groupRole;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final CustomStrokeTextView tvFriendId;

  @NonNull
  public final CustomStrokeTextView tvFriendName;

  private GroupChatAllMembersListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFriendAvatar, @NonNull ConstraintLayout cslFanRoot,
      @NonNull CustomStrokeTextView groupRole, @NonNull ImageView officalIcon,
      @NonNull CustomStrokeTextView tvFriendId, @NonNull CustomStrokeTextView tvFriendName) {
    this.rootView = rootView;
    this.civFriendAvatar = civFriendAvatar;
    this.cslFanRoot = cslFanRoot;
    this.groupRole = groupRole;
    this.officalIcon = officalIcon;
    this.tvFriendId = tvFriendId;
    this.tvFriendName = tvFriendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatAllMembersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatAllMembersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false. A non-null parent still supplies
    // layout params for the root. Attaching is done by hand below, so bind always receives the
    // row's own root rather than the parent.
    View root = inflater.inflate(R.layout.group_chat_all_members_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The one-argument inflate passes null
      // together with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatAllMembersListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the exception below, while id still
    // holds the resource id that was not found. Lookups run in the order written, so when several
    // views are absent, the first one checked is the one reported.
    missingId: {
      id = R.id.civFriendAvatar;
      CircleImageView civFriendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civFriendAvatar == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout cslFanRoot = (ConstraintLayout) rootView;

      id = R.id.groupRole;
      CustomStrokeTextView groupRole = ViewBindings.findChildViewById(rootView, id);
      if (groupRole == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.tvFriendId;
      CustomStrokeTextView tvFriendId = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendId == null) {
        break missingId;
      }

      id = R.id.tvFriendName;
      CustomStrokeTextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      return new GroupChatAllMembersListItemBinding((ConstraintLayout) rootView, civFriendAvatar,
          cslFanRoot, groupRole, officalIcon, tvFriendId, tvFriendName);
    }
    // Example: if only tvFriendId is absent, id equals R.id.tvFriendId at the break, and the
    // message ends with that resource's full name, in the package:id/tvFriendId form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
