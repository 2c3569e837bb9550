/*
 * Binds the select_system_photo_land_activity layout, whose root is a FrameLayout, exposing
 * fourteen child views: three CustomBtnWithLoading buttons, two RecyclerViews, three
 * CustomStrokeTextViews, three ImageViews, two ConstraintLayouts and a plain View. Callers obtain
 * an instance through inflate, which creates the tree and hands its root to bind, or call bind
 * directly on an existing root. bind finds the children one by one and throws on the first absent
 * ID. Because the constructor is private and only bind calls it, an existing instance always has
 * every field filled.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class SelectSystemPhotoLandActivityBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root type is FrameLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btnBackGround;

  @NonNull
  public final CustomBtnWithLoading btnDone;

  @NonNull
  public final CustomBtnWithLoading btnOpenSetting;

  @NonNull
  public final View chatImageGrayMask;

  /**
   * A ConstraintLayout found by ID below the FrameLayout root, so it is a separate object from
   * rootView despite its name.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ConstraintLayout dropDownTip;

  @NonNull
  public final ImageView dropDownTriangle;

  @NonNull
  public final ImageView dropUpTriangle;

  @NonNull
  public final ImageView ivClockInBack;

  /**
   * One of two RecyclerViews in this layout; they are found separately and are distinct views.
   */
  @NonNull
  public final RecyclerView rvChooseAlbumGroup;

  @NonNull
  public final RecyclerView rvClockIn;

  @NonNull
  public final CustomStrokeTextView tvClockEmpty;

  @NonNull
  public final CustomStrokeTextView tvClockInTitle;

  @NonNull
  public final CustomStrokeTextView tvNoAccess;

  /**
   * Receives the root and fourteen views in the same order bind finds them.
   */
  private SelectSystemPhotoLandActivityBinding(@NonNull FrameLayout rootView,
      @NonNull CustomBtnWithLoading btnBackGround, @NonNull CustomBtnWithLoading btnDone,
      @NonNull CustomBtnWithLoading btnOpenSetting, @NonNull View chatImageGrayMask,
      @NonNull ConstraintLayout cslRoot, @NonNull ConstraintLayout dropDownTip,
      @NonNull ImageView dropDownTriangle, @NonNull ImageView dropUpTriangle,
      @NonNull ImageView ivClockInBack, @NonNull RecyclerView rvChooseAlbumGroup,
      @NonNull RecyclerView rvClockIn, @NonNull CustomStrokeTextView tvClockEmpty,
      @NonNull CustomStrokeTextView tvClockInTitle, @NonNull CustomStrokeTextView tvNoAccess) {
    this.rootView = rootView;
    this.btnBackGround = btnBackGround;
    this.btnDone = btnDone;
    this.btnOpenSetting = btnOpenSetting;
    this.chatImageGrayMask = chatImageGrayMask;
    this.cslRoot = cslRoot;
    this.dropDownTip = dropDownTip;
    this.dropDownTriangle = dropDownTriangle;
    this.dropUpTriangle = dropUpTriangle;
    this.ivClockInBack = ivClockInBack;
    this.rvChooseAlbumGroup = rvChooseAlbumGroup;
    this.rvClockIn = rvClockIn;
    this.tvClockEmpty = tvClockEmpty;
    this.tvClockInTitle = tvClockInTitle;
    this.tvNoAccess = tvNoAccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSystemPhotoLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSystemPhotoLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the FrameLayout root instead of parent;
    // parent is passed so layout params can be made for the root.
    View root = inflater.inflate(R.layout.select_system_photo_land_activity, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSystemPhotoLandActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in declaration order, each setting id first; if btnDone is absent, the
    // search stops after btnBackGround and btnDone, the twelve later views are never searched, and
    // the message names btnDone.
    missingId: {
      id = R.id.btnBackGround;
      CustomBtnWithLoading btnBackGround = ViewBindings.findChildViewById(rootView, id);
      if (btnBackGround == null) {
        break missingId;
      }

      id = R.id.btnDone;
      CustomBtnWithLoading btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnOpenSetting;
      CustomBtnWithLoading btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.chatImageGrayMask;
      View chatImageGrayMask = ViewBindings.findChildViewById(rootView, id);
      if (chatImageGrayMask == null) {
        break missingId;
      }

      id = R.id.cslRoot;
      ConstraintLayout cslRoot = ViewBindings.findChildViewById(rootView, id);
      if (cslRoot == null) {
        break missingId;
      }

      id = R.id.dropDownTip;
      ConstraintLayout dropDownTip = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTip == null) {
        break missingId;
      }

      // dropDownTriangle and dropUpTriangle are separate ImageViews with separate IDs, each
      // required.
      id = R.id.dropDownTriangle;
      ImageView dropDownTriangle = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTriangle == null) {
        break missingId;
      }

      id = R.id.dropUpTriangle;
      ImageView dropUpTriangle = ViewBindings.findChildViewById(rootView, id);
      if (dropUpTriangle == null) {
        break missingId;
      }

      id = R.id.ivClockInBack;
      ImageView ivClockInBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInBack == null) {
        break missingId;
      }

      id = R.id.rvChooseAlbumGroup;
      RecyclerView rvChooseAlbumGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseAlbumGroup == null) {
        break missingId;
      }

      id = R.id.rvClockIn;
      RecyclerView rvClockIn = ViewBindings.findChildViewById(rootView, id);
      if (rvClockIn == null) {
        break missingId;
      }

      id = R.id.tvClockEmpty;
      CustomStrokeTextView tvClockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvClockEmpty == null) {
        break missingId;
      }

      id = R.id.tvClockInTitle;
      CustomStrokeTextView tvClockInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInTitle == null) {
        break missingId;
      }

      id = R.id.tvNoAccess;
      CustomStrokeTextView tvNoAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccess == null) {
        break missingId;
      }

      // All lookups succeeded; the cast needs the root to be a FrameLayout, so a layout with
      // another root type throws ClassCastException here.
      return new SelectSystemPhotoLandActivityBinding((FrameLayout) rootView, btnBackGround, btnDone,
          btnOpenSetting, chatImageGrayMask, cslRoot, dropDownTip, dropDownTriangle, dropUpTriangle,
          ivClockInBack, rvChooseAlbumGroup, rvClockIn, tvClockEmpty, tvClockInTitle, tvNoAccess);
    }
    // Only reached by a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
