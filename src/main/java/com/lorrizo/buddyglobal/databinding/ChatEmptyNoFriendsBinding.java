/*
 * Binds the chat_empty_no_friends layout: a ConstraintLayout root holding an add-friend button and
 * an info text. Both inflate overloads end in bind. bind finds both children by id in that order
 * and throws naming the first missing one, so a returned binding has both fields set.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatEmptyNoFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CustomBtnWithLoading resolved by id. It must be present for bind to succeed.
   */
  @NonNull
  public final CustomBtnWithLoading addFriendBtn;

  @NonNull
  public final CustomStrokeTextView emptyNoFriendInfo;

  private ChatEmptyNoFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading addFriendBtn,
      @NonNull CustomStrokeTextView emptyNoFriendInfo) {
    this.rootView = rootView;
    this.addFriendBtn = addFriendBtn;
    this.emptyNoFriendInfo = emptyNoFriendInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmptyNoFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmptyNoFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attaching is a separate addView, which
    // throws when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.chat_empty_no_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmptyNoFriendsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // addFriendBtn is looked up first. If it is absent, emptyNoFriendInfo is never searched and
    // the message names addFriendBtn.
    missingId: {
      id = R.id.addFriendBtn;
      CustomBtnWithLoading addFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFriendBtn == null) {
        break missingId;
      }

      id = R.id.emptyNoFriendInfo;
      CustomStrokeTextView emptyNoFriendInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyNoFriendInfo == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a non-ConstraintLayout root throws
      // ClassCastException last.
      return new ChatEmptyNoFriendsBinding((ConstraintLayout) rootView, addFriendBtn,
          emptyNoFriendInfo);
    }
    // Resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
