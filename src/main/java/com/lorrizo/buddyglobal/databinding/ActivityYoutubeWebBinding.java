/*
 * Binds an activity_youtube_web layout whose ConstraintLayout root holds a FrameLayout
 * customLayout, a DSBridge DWebView, a ProgressBar, and a CustomActionBar. The inflate overloads
 * inflate and optionally attach the layout, then call bind. bind looks up the four children in
 * order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;

import wendu.dsbridge.DWebView;

public final class ActivityYoutubeWebBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout, so the layout's root
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout customLayout;

  @NonNull
  public final DWebView mainWeb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomActionBar topView;

  private ActivityYoutubeWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout customLayout, @NonNull DWebView mainWeb,
      @NonNull ProgressBar progressBar, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.customLayout = customLayout;
    this.mainWeb = mainWeb;
    this.progressBar = progressBar;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, with the parent passed only for layout parameters, keeps the
    // inflated root as the value to bind. The addView step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_youtube_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubeWebBinding bind(@NonNull View rootView) {
    int id;
    // Order is customLayout, mainWeb, progressBar, topView, with id set before each search. A
    // missing mainWeb exits with id pointing to mainWeb, so progressBar and topView are not
    // checked.
    missingId: {
      id = R.id.customLayout;
      FrameLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.mainWeb;
      DWebView mainWeb = ViewBindings.findChildViewById(rootView, id);
      if (mainWeb == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Every child was found at this point, so each @NonNull field holds a view.
      return new ActivityYoutubeWebBinding((ConstraintLayout) rootView, customLayout, mainWeb,
          progressBar, topView);
    }
    // Converts the recorded numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
