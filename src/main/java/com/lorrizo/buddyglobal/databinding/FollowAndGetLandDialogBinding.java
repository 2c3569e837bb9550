/*
 * Holds typed references to the views of an inflated follow_and_get_land_dialog tree. The views
 * are a close image, a nested ConstraintLayout, a rounded image, stroke text views including free,
 * and a loading button. Both inflate overloads load the layout and pass its root to bind. bind
 * searches for nine children by id in a fixed order, takes the root itself by cast, and builds the
 * holder only after all succeed. The first absent child ends binding with a NullPointerException
 * naming its resource, so every id here must remain in the layout.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class FollowAndGetLandDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout cslContent;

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

  private FollowAndGetLandDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout cslContent,
      @NonNull RoundedImageView detailImage, @NonNull CustomStrokeTextView followsOnly,
      @NonNull CustomStrokeTextView free, @NonNull CustomBtnWithLoading getBtn,
      @NonNull CustomStrokeTextView onlyFollowsCanPurchase, @NonNull ConstraintLayout root,
      @NonNull CustomStrokeTextView title, @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.close = close;
    this.cslContent = cslContent;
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
  public static FollowAndGetLandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowAndGetLandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is held false so the layout's root is returned; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.follow_and_get_land_dialog, parent, false);
    if (attachToParent) {
      // Dereferences the nullable parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowAndGetLandDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    // Order is close, cslContent, detailImage, followsOnly, free, getBtn, onlyFollowsCanPurchase,
    // title, userName; if cslContent and title are both absent, cslContent is named.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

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

      // This step searches nothing and sets no id, so it never breaks out; a top element that is
      // not a ConstraintLayout throws ClassCastException instead.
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

      // The same rootView object fills both the private rootView and the public root field.
      return new FollowAndGetLandDialogBinding((ConstraintLayout) rootView, close, cslContent,
          detailImage, followsOnly, free, getBtn, onlyFollowsCanPurchase, root, title, userName);
    }
    // id still names the failed lookup, since each step assigns id before it searches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
