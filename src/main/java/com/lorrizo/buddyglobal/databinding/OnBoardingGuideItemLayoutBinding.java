/*
 * Gives typed access to the views of the on_boarding_guide_item_layout layout, whose
 * ConstraintLayout root is also exposed as clOnBoardingGuideLayout. inflate builds the layout and
 * passes its root to bind. bind casts the root, then finds the four required children by id and
 * stores them in an immutable holder. A missing child ends the search and raises a
 * NullPointerException naming its resource.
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

public final class OnBoardingGuideItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clOnBoardingGuideLayout;

  @NonNull
  public final ImageView ivOnBoardingDoneIcon;

  @NonNull
  public final ImageView ivOnBoardingItemIcon;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final CustomStrokeTextView tvOnBoardingTitle;

  private OnBoardingGuideItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnBoardingGuideLayout, @NonNull ImageView ivOnBoardingDoneIcon,
      @NonNull ImageView ivOnBoardingItemIcon, @NonNull ImageView ivRightArrow,
      @NonNull CustomStrokeTextView tvOnBoardingTitle) {
    this.rootView = rootView;
    this.clOnBoardingGuideLayout = clOnBoardingGuideLayout;
    this.ivOnBoardingDoneIcon = ivOnBoardingDoneIcon;
    this.ivOnBoardingItemIcon = ivOnBoardingItemIcon;
    this.ivRightArrow = ivRightArrow;
    this.tvOnBoardingTitle = tvOnBoardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingGuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingGuideItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below when requested, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.on_boarding_guide_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingGuideItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before id is first set, so a root of another type throws ClassCastException
      // here, not the missing-id error. id is still assigned before every break below, as the
      // compiler requires for its use after the block.
      ConstraintLayout clOnBoardingGuideLayout = (ConstraintLayout) rootView;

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

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.tvOnBoardingTitle;
      CustomStrokeTextView tvOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBoardingTitle == null) {
        break missingId;
      }

      return new OnBoardingGuideItemLayoutBinding((ConstraintLayout) rootView,
          clOnBoardingGuideLayout, ivOnBoardingDoneIcon, ivOnBoardingItemIcon, ivRightArrow,
          tvOnBoardingTitle);
    }
    // If both icons are found but ivRightArrow is not, id still equals R.id.ivRightArrow and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
