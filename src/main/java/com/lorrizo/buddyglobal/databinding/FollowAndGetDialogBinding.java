/*
 * Holds typed references to the views of an inflated follow_and_get_dialog tree: a rounded image,
 * stroke text views including free, and a loading button. Either inflate overload loads the layout
 * and hands its root to bind. bind searches for seven children by id in a fixed order, takes the
 * root itself by cast, and constructs the holder only when all searches succeed. Otherwise it
 * throws a NullPointerException naming the first absent child, so any layout edit must keep these
 * ids.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class FollowAndGetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView detailImage;

  @NonNull
  public final CustomStrokeTextView followsOnly;

  @NonNull
  public final CustomStrokeTextView free;

  @NonNull
  public final CustomBtnWithLoading getBtn;

  @NonNull
  public final CustomStrokeTextView onlyFollowsCanPurchase;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView userName;

  private FollowAndGetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView detailImage, @NonNull CustomStrokeTextView followsOnly,
      @NonNull CustomStrokeTextView free, @NonNull CustomBtnWithLoading getBtn,
      @NonNull CustomStrokeTextView onlyFollowsCanPurchase, @NonNull ConstraintLayout root,
      @NonNull CustomStrokeTextView title, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.detailImage = detailImage;
    this.followsOnly = followsOnly;
    this.free = free;
    this.getBtn = getBtn;
    this.onlyFollowsCanPurchase = onlyFollowsCanPurchase;
    this.root = root;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowAndGetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowAndGetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, while a given parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.follow_and_get_dialog, parent, false);
    if (attachToParent) {
      // parent is nullable but used here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowAndGetDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Order is detailImage, followsOnly, free, getBtn, onlyFollowsCanPurchase, title, userName; if
    // free and userName are both absent, the message names free.
    missingId: {
      id = R.id.detailImage;
      RoundedImageView detailImage = ViewBindings.findChildViewById(rootView, id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.followsOnly;
      CustomStrokeTextView followsOnly = ViewBindings.findChildViewById(rootView, id);
      if (followsOnly == null) {
        break missingId;
      }

      id = R.id.free;
      CustomStrokeTextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.getBtn;
      CustomBtnWithLoading getBtn = ViewBindings.findChildViewById(rootView, id);
      if (getBtn == null) {
        break missingId;
      }

      id = R.id.onlyFollowsCanPurchase;
      CustomStrokeTextView onlyFollowsCanPurchase = ViewBindings.findChildViewById(rootView, id);
      if (onlyFollowsCanPurchase == null) {
        break missingId;
      }

      // No id is set and no search is done, so this cannot break out; a non-ConstraintLayout top
      // element throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is passed for both the private rootView and the public root field.
      return new FollowAndGetDialogBinding((ConstraintLayout) rootView, detailImage, followsOnly,
          free, getBtn, onlyFollowsCanPurchase, root, title, userName);
    }
    // id is the value set just before the search that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
