/*
 * Keeps direct references to the action bar and the language RecyclerView of the activity_language
 * layout, under a ConstraintLayout root. Both inflate methods end in bind, which looks up each
 * child by ID and builds the holder only when both are present. The two references are final and
 * are set once.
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
import com.lorrizo.buddyglobal.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomActionBar languageTopView;

  @NonNull
  public final RecyclerView rvLanguages;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomActionBar languageTopView, @NonNull RecyclerView rvLanguages) {
    this.rootView = rootView;
    this.languageTopView = languageTopView;
    this.rvLanguages = rvLanguages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching needs
    // attachToParent to be true and parent to be non-null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // languageTopView is looked up first, so if both views are missing the message names
    // languageTopView and rvLanguages is never searched for.
    missingId: {
      id = R.id.languageTopView;
      CustomActionBar languageTopView = ViewBindings.findChildViewById(rootView, id);
      if (languageTopView == null) {
        break missingId;
      }

      id = R.id.rvLanguages;
      RecyclerView rvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguages == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; the cast is reached only when both lookups
      // succeed.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, languageTopView, rvLanguages);
    }
    // The full resource name, package:id/entry, of the failed ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
