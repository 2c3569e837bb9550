/*
 * Gives typed access to the views of the on_boarding_item_layout layout: two icons, a button with
 * a loading state and a title on a ConstraintLayout root. inflate builds the layout and passes its
 * root to bind, which looks up the four required children by id and builds an immutable holder.
 * Unlike the guide item binding, this one exposes the root only through getRoot. The first missing
 * child is reported by resource name in a NullPointerException.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class OnBoardingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOnBoardingDoneIcon;

  @NonNull
  public final ImageView ivOnBoardingItemIcon;

  /**
   * Typed as CustomBtnWithLoading; a view with this id of another class would fail the assignment
   * in bind with ClassCastException.
   */
  @NonNull
  public final CustomBtnWithLoading onBoardingButton;

  @NonNull
  public final CustomStrokeTextView tvOnBoardingTitle;

  private OnBoardingItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOnBoardingDoneIcon, @NonNull ImageView ivOnBoardingItemIcon,
      @NonNull CustomBtnWithLoading onBoardingButton,
      @NonNull CustomStrokeTextView tvOnBoardingTitle) {
    this.rootView = rootView;
    this.ivOnBoardingDoneIcon = ivOnBoardingDoneIcon;
    this.ivOnBoardingItemIcon = ivOnBoardingItemIcon;
    this.onBoardingButton = onBoardingButton;
    this.tvOnBoardingTitle = tvOnBoardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached below only if attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.on_boarding_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so a missing done icon is reported before any later missing
      // view.
      id = R.id.ivOnBoardingDoneIcon;
      ImageView ivOnBoardingDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOnBoardingDoneIcon == null) {
        break missingId;
      }

      id = R.id.ivOnBoardingItemIcon;
      ImageView ivOnBoardingItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOnBoardingItemIcon == null) {
        break missingId;
      }

      id = R.id.onBoardingButton;
      CustomBtnWithLoading onBoardingButton = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingButton == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingTitle;
      CustomStrokeTextView tvOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new OnBoardingItemLayoutBinding((ConstraintLayout) rootView, ivOnBoardingDoneIcon,
          ivOnBoardingItemIcon, onBoardingButton, tvOnBoardingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
