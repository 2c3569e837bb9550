/*
 * Binds view_on_boarding_guide, whose root ConstraintLayout doubles as clOnBoardingGuideLayout,
 * along with a ProgressBar, a CustomStrokeTextView and three children held as plain View. inflate
 * creates the root and passes it to bind; bind checks the five children in order and returns an
 * instance only if all exist, otherwise throwing a NullPointerException that names the first
 * absent id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ViewOnBoardingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills it from the cast root rather than from
   * a lookup.
   */
  @NonNull
  public final ConstraintLayout clOnBoardingGuideLayout;

  @NonNull
  public final ProgressBar progressBarSetup;

  /**
   * Declared as plain View, so the layout may use any view class under R.id.space_interval without
   * failing the lookup; the same holds for viewIcon and viewRight.
   */
  @NonNull
  public final View spaceInterval;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewRight;

  private ViewOnBoardingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOnBoardingGuideLayout, @NonNull ProgressBar progressBarSetup,
      @NonNull View spaceInterval, @NonNull CustomStrokeTextView tvTitle, @NonNull View viewIcon,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.clOnBoardingGuideLayout = clOnBoardingGuideLayout;
    this.progressBarSetup = progressBarSetup;
    this.spaceInterval = spaceInterval;
    this.tvTitle = tvTitle;
    this.viewIcon = viewIcon;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOnBoardingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; when attachToParent is true, addView does it and
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_on_boarding_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardingGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException here and never reaches the missing-id message; every break comes after
      // id is assigned, which is what lets the read of id after the block compile.
      ConstraintLayout clOnBoardingGuideLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar_setup;
      ProgressBar progressBarSetup = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSetup == null) {
        break missingId;
      }

      id = R.id.space_interval;
      View spaceInterval = ViewBindings.findChildViewById(rootView, id);
      if (spaceInterval == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new ViewOnBoardingGuideBinding((ConstraintLayout) rootView, clOnBoardingGuideLayout,
          progressBarSetup, spaceInterval, tvTitle, viewIcon, viewRight);
    }
    // For a missing tv_title, id still holds R.id.tv_title, so the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
