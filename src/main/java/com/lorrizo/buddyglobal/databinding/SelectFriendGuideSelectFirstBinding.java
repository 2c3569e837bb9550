/*
 * Wraps the view tree of the select_friend_guide_select_first layout so callers reach six of its
 * child views through typed final fields instead of repeated lookups. Both inflate overloads build
 * the tree and pass its root to bind. bind resolves every child by id and then calls the private
 * constructor. The object holds only references fixed at construction, and getRoot returns the
 * outermost ConstraintLayout.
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
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.buddyglobal.R;

public final class SelectFriendGuideSelectFirstBinding implements ViewBinding {
  /**
   * Outermost view of the layout: the same object handed to bind, cast to ConstraintLayout, and
   * the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnlineHeadImageView headImage;

  @NonNull
  public final CustomStrokeTextView nickName;

  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final ConstraintLayout selectMyFriendListRoot;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final CustomStrokeTextView userName;

  private SelectFriendGuideSelectFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnlineHeadImageView headImage, @NonNull CustomStrokeTextView nickName,
      @NonNull ImageView officalIcon, @NonNull ConstraintLayout selectMyFriendListRoot,
      @NonNull ImageView selectedIcon, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.nickName = nickName;
    this.officalIcon = officalIcon;
    this.selectMyFriendListRoot = selectMyFriendListRoot;
    this.selectedIcon = selectedIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFriendGuideSelectFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to supply its layout parameters and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFriendGuideSelectFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot is false. The view is
    // added by hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.select_friend_guide_select_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFriendGuideSelectFirstBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view, skipping
    // the return. If headImage is found but nickName is not, id holds R.id.nickName when control
    // reaches the throw.
    missingId: {
      id = R.id.headImage;
      // The view class is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here rather than the missing-view error.
      OnlineHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nickName;
      CustomStrokeTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.selectMyFriendListRoot;
      ConstraintLayout selectMyFriendListRoot = ViewBindings.findChildViewById(rootView, id);
      if (selectMyFriendListRoot == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new SelectFriendGuideSelectFirstBinding((ConstraintLayout) rootView, headImage,
          nickName, officalIcon, selectMyFriendListRoot, selectedIcon, userName);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
