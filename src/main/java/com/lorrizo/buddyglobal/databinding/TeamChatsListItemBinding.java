/*
 * Gives typed access to the views of one team_chats_list_item row: two CircleImageView avatars,
 * their backing Space and View, a CustomBtnWithLoading and two CustomStrokeTextView labels. The
 * inflate overloads build the tree from the layout resource and hand its root to bind. bind looks
 * up every child by id and passes them all to the private constructor, or throws if one is absent.
 * All references are final and set once, so an instance stays tied to the one tree it was bound
 * to.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TeamChatsListItemBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space groupChatAvatarBg;

  @NonNull
  public final CircleImageView groupChatAvatarGroup;

  @NonNull
  public final CircleImageView groupChatAvatarOwner;

  @NonNull
  public final View groupChatAvatarOwnerBg;

  @NonNull
  public final CustomBtnWithLoading groupChatJoin;

  @NonNull
  public final CustomStrokeTextView groupChatName;

  @NonNull
  public final CustomStrokeTextView groupChatNumber;

  private TeamChatsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space groupChatAvatarBg, @NonNull CircleImageView groupChatAvatarGroup,
      @NonNull CircleImageView groupChatAvatarOwner, @NonNull View groupChatAvatarOwnerBg,
      @NonNull CustomBtnWithLoading groupChatJoin, @NonNull CustomStrokeTextView groupChatName,
      @NonNull CustomStrokeTextView groupChatNumber) {
    this.rootView = rootView;
    this.groupChatAvatarBg = groupChatAvatarBg;
    this.groupChatAvatarGroup = groupChatAvatarGroup;
    this.groupChatAvatarOwner = groupChatAvatarOwner;
    this.groupChatAvatarOwnerBg = groupChatAvatarOwnerBg;
    this.groupChatJoin = groupChatJoin;
    this.groupChatName = groupChatName;
    this.groupChatNumber = groupChatNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamChatsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root element's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamChatsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: the parent, when given, only supplies layout params, and attaching by
    // hand keeps the return value the inflated row rather than the parent.
    View root = inflater.inflate(R.layout.team_chats_list_item, parent, false);
    // attachToParent true with a null parent fails at addView, so that pairing needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamChatsListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Checks run top to bottom, so only the first absent id is reported; a row lacking both
    // groupChatJoin and groupChatName names groupChatJoin.
    missingId: {
      id = R.id.groupChatAvatarBg;
      // findChildViewById searches the subtree below rootView, not rootView itself, and the result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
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
      View groupChatAvatarOwnerBg = ViewBindings.findChildViewById(rootView, id);
      if (groupChatAvatarOwnerBg == null) {
        break missingId;
      }

      id = R.id.groupChatJoin;
      CustomBtnWithLoading groupChatJoin = ViewBindings.findChildViewById(rootView, id);
      if (groupChatJoin == null) {
        break missingId;
      }

      id = R.id.groupChatName;
      CustomStrokeTextView groupChatName = ViewBindings.findChildViewById(rootView, id);
      if (groupChatName == null) {
        break missingId;
      }

      id = R.id.groupChatNumber;
      CustomStrokeTextView groupChatNumber = ViewBindings.findChildViewById(rootView, id);
      if (groupChatNumber == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root throws
      // ClassCastException here, after all lookups have succeeded.
      return new TeamChatsListItemBinding((ConstraintLayout) rootView, groupChatAvatarBg,
          groupChatAvatarGroup, groupChatAvatarOwner, groupChatAvatarOwnerBg, groupChatJoin,
          groupChatName, groupChatNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
