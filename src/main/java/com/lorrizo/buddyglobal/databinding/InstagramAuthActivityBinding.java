/*
 * Wraps an inflated layout with a ConstraintLayout root and exposes five of its descendant views
 * as final fields, among them a DWebView from the dsbridge library and a ProgressBar. inflate
 * builds the tree and passes its root to bind, which finds all five by id and throws if any is
 * absent, so it never returns a partial binding.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import wendu.dsbridge.DWebView;

public final class InstagramAuthActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final DWebView mainWeb;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private InstagramAuthActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull DWebView mainWeb, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout topView, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.mainWeb = mainWeb;
    this.progressBar = progressBar;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstagramAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstagramAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated view, not the parent; a given
    // parent only supplies layout params until addView below attaches the root.
    View root = inflater.inflate(R.layout.instagram_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstagramAuthActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The id main_web differs in spelling from the field mainWeb; if this view were absent, the
      // exception message would show main_web.
      id = R.id.main_web;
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
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new InstagramAuthActivityBinding((ConstraintLayout) rootView, back, mainWeb,
          progressBar, topView, tvTitle);
    }
    // id still holds the first lookup that failed, in the order back, main_web, progressBar,
    // topView, tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
