/*
 * Binds the views of the invite_friends_via layout under a ConstraintLayout root: image and text
 * views named for SMS, copy link and more, a title text view and a plain View named viewLine. Both
 * inflate overloads inflate the layout and hand its root to bind, which can also be called
 * directly on an inflated view. bind checks eight children in a fixed order and constructs the
 * binding only when all are present. If one is missing, it throws with the name of the first
 * missing child. The public root field and getRoot both return the same ConstraintLayout object.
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

public final class InviteFriendsViaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView copyLinkImg;

  @NonNull
  public final CustomStrokeTextView copyLinkTxt;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final CustomStrokeTextView moreTxt;

  /**
   * This field holds the same object as rootView, exposed publicly, because bind casts the one
   * root view into both.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView smsImg;

  @NonNull
  public final CustomStrokeTextView smsTxt;

  @NonNull
  public final CustomStrokeTextView title;

  /**
   * Typed only as View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The constructor is private, and bind supplies every argument after checking it for null.
   */
  private InviteFriendsViaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView copyLinkImg, @NonNull CustomStrokeTextView copyLinkTxt,
      @NonNull ImageView moreImg, @NonNull CustomStrokeTextView moreTxt,
      @NonNull ConstraintLayout root, @NonNull ImageView smsImg,
      @NonNull CustomStrokeTextView smsTxt, @NonNull CustomStrokeTextView title,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.copyLinkImg = copyLinkImg;
    this.copyLinkTxt = copyLinkTxt;
    this.moreImg = moreImg;
    this.moreTxt = moreTxt;
    this.root = root;
    this.smsImg = smsImg;
    this.smsTxt = smsTxt;
    this.title = title;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsViaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and the attaching is done by addView,
    // so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.invite_friends_via, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsViaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each lookup first sets id, so a null result breaks out with that ID still held for the error
    // message below.
    missingId: {
      id = R.id.copy_link_img;
      ImageView copyLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkImg == null) {
        break missingId;
      }

      id = R.id.copy_link_txt;
      CustomStrokeTextView copyLinkTxt = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkTxt == null) {
        break missingId;
      }

      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.more_txt;
      CustomStrokeTextView moreTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreTxt == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast. A root of another type throws
      // ClassCastException here, but only after the copy-link and more views were already found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sms_img;
      ImageView smsImg = ViewBindings.findChildViewById(rootView, id);
      if (smsImg == null) {
        break missingId;
      }

      id = R.id.sms_txt;
      CustomStrokeTextView smsTxt = ViewBindings.findChildViewById(rootView, id);
      if (smsTxt == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is cast a second time, so the rootView and root fields end up as the same
      // reference.
      return new InviteFriendsViaBinding((ConstraintLayout) rootView, copyLinkImg, copyLinkTxt,
          moreImg, moreTxt, root, smsImg, smsTxt, title, viewLine);
    }
    // The numeric ID is turned into a package:id/name string, for example ending in id/sms_txt
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
