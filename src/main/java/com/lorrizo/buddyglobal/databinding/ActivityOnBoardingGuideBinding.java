/*
 * Keeps direct references to the three views of the activity_on_boarding_guide layout, a stroke
 * text view, an action bar and a RecyclerView, under a ConstraintLayout root. The inflate methods
 * create the tree and pass it to bind. bind checks the three children in a fixed order and either
 * returns a complete holder or throws, naming the first ID it could not find. The fields are final
 * and are set only by the private constructor.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ActivityOnBoardingGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView completeText;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final RecyclerView rvOnBoardingContent;

  /**
   * Reached only from bind, after each of the three views has been found.
   */
  private ActivityOnBoardingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView completeText, @NonNull CustomActionBar customActionBar,
      @NonNull RecyclerView rvOnBoardingContent) {
    this.rootView = rootView;
    this.completeText = completeText;
    this.customActionBar = customActionBar;
    this.rvOnBoardingContent = rvOnBoardingContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree that is not attached to anything; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params while the inflater stays detached; the addView
    // below attaches the root only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_on_boarding_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Order is completeText, then customActionBar, then rvOnBoardingContent; a layout missing the
    // last two reports customActionBar, because checking stops at the first failure.
    missingId: {
      id = R.id.completeText;
      CustomStrokeTextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.rvOnBoardingContent;
      RecyclerView rvOnBoardingContent = ViewBindings.findChildViewById(rootView, id);
      if (rvOnBoardingContent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; this cast is the last check made.
      return new ActivityOnBoardingGuideBinding((ConstraintLayout) rootView, completeText,
          customActionBar, rvOnBoardingContent);
    }
    // The exception message carries the failed ID's full name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
