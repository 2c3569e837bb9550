/*
 * Binds the views of the down_town_detail_activity layout to typed final fields, so callers reach
 * each child without their own findViewById calls. The inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up twenty-seven child views by id in a
 * fixed order and hands them, with the root, to the private constructor. If any lookup returns
 * null, bind throws instead of building a half-filled object, so every public field of an instance
 * is non-null. getRoot returns the same root that bind received.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.HalfRoundImageView;
import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.SeeTranslateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a binding never changes which views it points at.
 */
public final class DownTownDetailActivityBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot; it is the very object passed to bind, not a
   * looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from a successful lookup in bind; the views
   * themselves stay mutable and are the same objects that live in the view tree.
   */
  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final CustomStrokeTextView extraNumText;

  @NonNull
  public final HalfRoundImageView fifth;

  /**
   * Unlike second through sixth, which are HalfRoundImageView, first is a CircleImageView; the
   * layout must declare it with that class, or the implicit cast in bind fails.
   */
  @NonNull
  public final CircleImageView first;

  @NonNull
  public final HalfRoundImageView forth;

  @NonNull
  public final ImageView greatMapDetailBg;

  @NonNull
  public final CustomBtnWithLoading guideBtn;

  @NonNull
  public final ImageView ivPublicServer;

  @NonNull
  public final ImageView ivPublicServerBig;

  @NonNull
  public final ImageView ivPublicServerNext;

  @NonNull
  public final CustomBtnWithLoading joinPrivateRoom;

  @NonNull
  public final CustomBtnWithLoading joinPublicRoom;

  @NonNull
  public final ConstraintLayout memberLayout;

  @NonNull
  public final ConstraintLayout publicServerLayout;

  @NonNull
  public final ConstraintLayout publicServerLayoutBig;

  @NonNull
  public final CardView publicServerLayoutCard;

  @NonNull
  public final ConstraintLayout publicServerLayoutContainer;

  @NonNull
  public final HalfRoundImageView second;

  @NonNull
  public final SeeTranslateLayout seeTranslate;

  @NonNull
  public final HalfRoundImageView sixth;

  @NonNull
  public final HalfRoundImageView third;

  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final CustomStrokeTextView tvPublicServerSubTitle;

  @NonNull
  public final CustomStrokeTextView tvPublicServerTitle;

  @NonNull
  public final CustomStrokeTextView tvSubTitle;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private DownTownDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonLayout, @NonNull CustomActionBar customActionBar,
      @NonNull CustomStrokeTextView extraNumText, @NonNull HalfRoundImageView fifth,
      @NonNull CircleImageView first, @NonNull HalfRoundImageView forth,
      @NonNull ImageView greatMapDetailBg, @NonNull CustomBtnWithLoading guideBtn,
      @NonNull ImageView ivPublicServer, @NonNull ImageView ivPublicServerBig,
      @NonNull ImageView ivPublicServerNext, @NonNull CustomBtnWithLoading joinPrivateRoom,
      @NonNull CustomBtnWithLoading joinPublicRoom, @NonNull ConstraintLayout memberLayout,
      @NonNull ConstraintLayout publicServerLayout,
      @NonNull ConstraintLayout publicServerLayoutBig, @NonNull CardView publicServerLayoutCard,
      @NonNull ConstraintLayout publicServerLayoutContainer, @NonNull HalfRoundImageView second,
      @NonNull SeeTranslateLayout seeTranslate, @NonNull HalfRoundImageView sixth,
      @NonNull HalfRoundImageView third, @NonNull ExpandableTextView tvDesc,
      @NonNull CustomStrokeTextView tvPublicServerSubTitle,
      @NonNull CustomStrokeTextView tvPublicServerTitle, @NonNull CustomStrokeTextView tvSubTitle,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.customActionBar = customActionBar;
    this.extraNumText = extraNumText;
    this.fifth = fifth;
    this.first = first;
    this.forth = forth;
    this.greatMapDetailBg = greatMapDetailBg;
    this.guideBtn = guideBtn;
    this.ivPublicServer = ivPublicServer;
    this.ivPublicServerBig = ivPublicServerBig;
    this.ivPublicServerNext = ivPublicServerNext;
    this.joinPrivateRoom = joinPrivateRoom;
    this.joinPublicRoom = joinPublicRoom;
    this.memberLayout = memberLayout;
    this.publicServerLayout = publicServerLayout;
    this.publicServerLayoutBig = publicServerLayoutBig;
    this.publicServerLayoutCard = publicServerLayoutCard;
    this.publicServerLayoutContainer = publicServerLayoutContainer;
    this.second = second;
    this.seeTranslate = seeTranslate;
    this.sixth = sixth;
    this.third = third;
    this.tvDesc = tvDesc;
    this.tvPublicServerSubTitle = tvPublicServerSubTitle;
    this.tvPublicServerTitle = tvPublicServerTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind; when the binding came from inflate, that is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static DownTownDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownTownDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself rather than
    // parent; a given parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.down_town_detail_activity, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DownTownDetailActivityBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed.
    int id;
    // The labelled block gives every failure one exit: each step sets id, looks it up and breaks
    // out on null, and only a full pass reaches the return inside the block.
    missingId: {
      // Lookups stop at the first null, so only one absent id is ever reported; with both
      // buttonLayout and tvTitle absent, the message names buttonLayout because it is checked
      // first.
      id = R.id.buttonLayout;
      // The generic result is cast to the declared variable type at this assignment, so a view of
      // another class throws ClassCastException here rather than yielding null.
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.extraNumText;
      CustomStrokeTextView extraNumText = ViewBindings.findChildViewById(rootView, id);
      if (extraNumText == null) {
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

      id = R.id.greatMapDetailBg;
      ImageView greatMapDetailBg = ViewBindings.findChildViewById(rootView, id);
      if (greatMapDetailBg == null) {
        break missingId;
      }

      id = R.id.guideBtn;
      CustomBtnWithLoading guideBtn = ViewBindings.findChildViewById(rootView, id);
      if (guideBtn == null) {
        break missingId;
      }

      id = R.id.ivPublicServer;
      ImageView ivPublicServer = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicServer == null) {
        break missingId;
      }

      id = R.id.ivPublicServerBig;
      ImageView ivPublicServerBig = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicServerBig == null) {
        break missingId;
      }

      id = R.id.ivPublicServerNext;
      ImageView ivPublicServerNext = ViewBindings.findChildViewById(rootView, id);
      if (ivPublicServerNext == null) {
        break missingId;
      }

      id = R.id.joinPrivateRoom;
      CustomBtnWithLoading joinPrivateRoom = ViewBindings.findChildViewById(rootView, id);
      if (joinPrivateRoom == null) {
        break missingId;
      }

      id = R.id.joinPublicRoom;
      CustomBtnWithLoading joinPublicRoom = ViewBindings.findChildViewById(rootView, id);
      if (joinPublicRoom == null) {
        break missingId;
      }

      id = R.id.memberLayout;
      ConstraintLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.publicServerLayout;
      ConstraintLayout publicServerLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicServerLayout == null) {
        break missingId;
      }

      id = R.id.publicServerLayoutBig;
      ConstraintLayout publicServerLayoutBig = ViewBindings.findChildViewById(rootView, id);
      if (publicServerLayoutBig == null) {
        break missingId;
      }

      id = R.id.publicServerLayoutCard;
      CardView publicServerLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (publicServerLayoutCard == null) {
        break missingId;
      }

      id = R.id.publicServerLayoutContainer;
      ConstraintLayout publicServerLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (publicServerLayoutContainer == null) {
        break missingId;
      }

      id = R.id.second;
      HalfRoundImageView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.seeTranslate;
      SeeTranslateLayout seeTranslate = ViewBindings.findChildViewById(rootView, id);
      if (seeTranslate == null) {
        break missingId;
      }

      id = R.id.sixth;
      HalfRoundImageView sixth = ViewBindings.findChildViewById(rootView, id);
      if (sixth == null) {
        break missingId;
      }

      id = R.id.third;
      HalfRoundImageView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      ExpandableTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPublicServerSubTitle;
      CustomStrokeTextView tvPublicServerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicServerSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPublicServerTitle;
      CustomStrokeTextView tvPublicServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicServerTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      CustomStrokeTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups succeed, so a root of
      // another type fails with ClassCastException even when every child is present.
      return new DownTownDetailActivityBinding((ConstraintLayout) rootView, buttonLayout,
          customActionBar, extraNumText, fifth, first, forth, greatMapDetailBg, guideBtn,
          ivPublicServer, ivPublicServerBig, ivPublicServerNext, joinPrivateRoom, joinPublicRoom,
          memberLayout, publicServerLayout, publicServerLayoutBig, publicServerLayoutCard,
          publicServerLayoutContainer, second, seeTranslate, sixth, third, tvDesc,
          tvPublicServerSubTitle, tvPublicServerTitle, tvSubTitle, tvTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into its full name, in
    // the form package:id/entry, such as one ending in id/tvTitle, which reads better than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is created explicitly; no null is dereferenced, and the message names the
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
