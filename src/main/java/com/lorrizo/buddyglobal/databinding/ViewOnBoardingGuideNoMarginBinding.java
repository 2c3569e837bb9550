/*
 * Binds view_on_boarding_guide_no_margin, exposing the same six views with the same types and ids
 * as ViewOnBoardingGuideBinding; only the inflated layout resource differs. The two classes share
 * no common type beyond ViewBinding, so code that handles both must read each class's fields
 * separately. inflate feeds bind, which either finds all five children or throws a
 * NullPointerException naming the first missing one.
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

public final class ViewOnBoardingGuideNoMarginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root, so it has no id check of its own.
   */
  @NonNull
  public final ConstraintLayout clOnBoardingGuideLayout;

  @NonNull
  public final ProgressBar progressBarSetup;

  @NonNull
  public final View spaceInterval;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * Plain View like spaceInterval and viewRight, so only the id has to match in the layout, not
   * the view class.
   */
  @NonNull
  public final View viewIcon;

  @NonNull
  public final View viewRight;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private ViewOnBoardingGuideNoMarginBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewOnBoardingGuideNoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOnBoardingGuideNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView below does so, and with attachToParent true a
    // null parent cannot be used.
    View root = inflater.inflate(R.layout.view_on_boarding_guide_no_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOnBoardingGuideNoMarginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast happens before the first id assignment, so a root of the wrong class throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clOnBoardingGuideLayout = (ConstraintLayout) rootView;

      // From here each id is set just before its lookup; if progress_bar_setup resolves but
      // space_interval does not, the break leaves id at R.id.space_interval and the message names
      // it.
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

      return new ViewOnBoardingGuideNoMarginBinding((ConstraintLayout) rootView,
          clOnBoardingGuideLayout, progressBarSetup, spaceInterval, tvTitle, viewIcon, viewRight);
    }
    // Only reached through a break, so id always names the view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
