/*
 * Gives typed access to the child views of the chat_list_team_new_layout resource, whose root is a
 * ConstraintLayout. Both inflate overloads create the tree and pass it to bind; bind can also be
 * called on a tree inflated some other way. bind fills fifteen final child fields by id lookup and
 * builds the object only when every one is found. On the first absent child it throws instead of
 * returning a partial binding.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.HalfRoundImageView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.base.JoinTeamBtn;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ChatListTeamNewLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It holds the exact view given to bind after the cast, not a
   * copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final HalfRoundImageView fifth;

  /**
   * Unlike second, third, forth and fifth, which are HalfRoundImageView, this slot is a
   * CircleImageView.
   */
  @NonNull
  public final CircleImageView first;

  @NonNull
  public final HalfRoundImageView forth;

  @NonNull
  public final RoundedImageView ivBackground;

  @NonNull
  public final ImageView ivBroken;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as JoinTeamBtn, so the view with this id in the layout must be that class or one of its
   * subclasses.
   */
  @NonNull
  public final JoinTeamBtn joinBtn;

  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final HalfRoundImageView second;

  @NonNull
  public final HalfRoundImageView third;

  @NonNull
  public final CustomStrokeTextView tvDesc;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final CustomStrokeTextView tvUserNum;

  @NonNull
  public final CustomStrokeTextView tvUserTeamStatus;

  /**
   * Private, so an instance can only come from bind, after each view passed here has been checked
   * non-null.
   */
  private ChatListTeamNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull HalfRoundImageView fifth,
      @NonNull CircleImageView first, @NonNull HalfRoundImageView forth,
      @NonNull RoundedImageView ivBackground, @NonNull ImageView ivBroken,
      @NonNull ImageView ivClose, @NonNull JoinTeamBtn joinBtn,
      @NonNull ConstraintLayout memberLayout, @NonNull HalfRoundImageView second,
      @NonNull HalfRoundImageView third, @NonNull CustomStrokeTextView tvDesc,
      @NonNull CustomStrokeTextView tvTitle, @NonNull CustomStrokeTextView tvUserNum,
      @NonNull CustomStrokeTextView tvUserTeamStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.fifth = fifth;
    this.first = first;
    this.forth = forth;
    this.ivBackground = ivBackground;
    this.ivBroken = ivBroken;
    this.ivClose = ivClose;
    this.joinBtn = joinBtn;
    this.memberLayout = memberLayout;
    this.second = second;
    this.third = third;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUserNum = tvUserNum;
    this.tvUserTeamStatus = tvUserTeamStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListTeamNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot to a container itself before
    // the view is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListTeamNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams from the root's layout_ attributes. The actual
    // attaching waits for the explicit addView just below.
    View root = inflater.inflate(R.layout.chat_list_team_new_layout, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null because
      // addView is called on it.
      parent.addView(root);
    }
    // Both an attached and a detached root go through the same lookups as a view passed directly
    // to bind.
    return bind(root);
  }

  @NonNull
  public static ChatListTeamNewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block exits early through break with id still set to the child that was not found.
    // Falling out of it any other way is impossible, because it ends with a return.
    missingId: {
      // This order decides which id is reported when several are missing. For example, if cardView
      // and joinBtn are both absent, the message names cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fifth;
      HalfRoundImageView fifth = ViewBindings.findChildViewById(rootView, id);
      if (fifth == null) {
        break missingId;
      }

      id = R.id.first;
      CircleImageView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.forth;
      HalfRoundImageView forth = ViewBindings.findChildViewById(rootView, id);
      if (forth == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      RoundedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivBroken;
      ImageView ivBroken = ViewBindings.findChildViewById(rootView, id);
      if (ivBroken == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.joinBtn;
      JoinTeamBtn joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      ConstraintLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.second;
      HalfRoundImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      HalfRoundImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomStrokeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserNum;
      CustomStrokeTextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.tvUserTeamStatus;
      CustomStrokeTextView tvUserTeamStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTeamStatus == null) {
        break missingId;
      }

      // Every lookup above has returned a view, so no null reaches the constructor. The cast
      // throws ClassCastException if the root of the view tree is not a ConstraintLayout.
      return new ChatListTeamNewLayoutBinding((ConstraintLayout) rootView, cardView, fifth, first,
          forth, ivBackground, ivBroken, ivClose, joinBtn, memberLayout, second, third, tvDesc,
          tvTitle, tvUserNum, tvUserTeamStatus);
    }
    // The numeric id is mapped back to its resource name, such as one ending in id/tvTitle, so the
    // error points at the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
