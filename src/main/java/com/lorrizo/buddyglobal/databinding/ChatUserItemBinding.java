/*
 * Gives typed access to the views of the chat_user_item layout, a user row with an icon, a round
 * head image and three text views. The inflate overloads build the tree and delegate to bind. bind
 * resolves the children in a fixed order and either returns a binding whose fields are all
 * non-null or throws naming the first missing id.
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

public final class ChatUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final CircleImageView toHeadImage;

  @NonNull
  public final CustomStrokeTextView userName;

  @NonNull
  public final CustomStrokeTextView userNick;

  @NonNull
  public final CustomStrokeTextView view;

  private ChatUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mapLayout, @NonNull ImageView officalIcon,
      @NonNull CircleImageView toHeadImage, @NonNull CustomStrokeTextView userName,
      @NonNull CustomStrokeTextView userNick, @NonNull CustomStrokeTextView view) {
    this.rootView = rootView;
    this.mapLayout = mapLayout;
    this.officalIcon = officalIcon;
    this.toHeadImage = toHeadImage;
    this.userName = userName;
    this.userNick = userNick;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens through addView below, which
    // throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.chat_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatUserItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout mapLayout = (ConstraintLayout) rootView;

      id = R.id.officalIcon;
      // Lookups go in the order officalIcon, toHeadImage, userName, userNick, view. Only the first
      // missing one is reported.
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.toHeadImage;
      CircleImageView toHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (toHeadImage == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userNick;
      CustomStrokeTextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.view;
      CustomStrokeTextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ChatUserItemBinding((ConstraintLayout) rootView, mapLayout, officalIcon,
          toHeadImage, userName, userNick, view);
    }
    // id holds the resource id of the lookup that returned null. It is turned into its resource
    // name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
