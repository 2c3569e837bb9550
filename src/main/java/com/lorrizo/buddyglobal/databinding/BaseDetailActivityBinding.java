/*
 * Collects eleven required children of the base_detail_activity layout behind its ConstraintLayout
 * root: two FrameLayouts, four plain View placeholders, a ConsecutiveFrameLayout, a
 * SendCommentView, a ConsecutiveScrollerLayout, a TabLayout and a ConsecutiveViewPager. Both
 * inflate overloads delegate to bind, which resolves each id in turn and constructs the holder
 * only after all eleven are found. Callers then reach these views through the final public fields,
 * which stay bound to this one inflated tree for the binding's lifetime.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.maps.view.ConsecutiveFrameLayout;
import com.lorrizo.buddyglobal.feature.maps.view.SendCommentView;

public final class BaseDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionBarView;

  /**
   * Typed as plain View, so any more specific class the layout uses is not exposed; callers
   * needing more than View methods must cast.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View coverRoot;

  /**
   * Despite its name, detailRoot is a descendant found by id and not the binding's root; getRoot()
   * returns the ConstraintLayout instead.
   */
  @NonNull
  public final ConsecutiveFrameLayout detailRoot;

  @NonNull
  public final FrameLayout floatActionBarView;

  @NonNull
  public final View loadingView;

  @NonNull
  public final SendCommentView sendCommentView;

  @NonNull
  public final View sendCoverView;

  @NonNull
  public final ConsecutiveScrollerLayout snlUserinfoContainer;

  @NonNull
  public final TabLayout tabIndicator;

  @NonNull
  public final ConsecutiveViewPager viewpager;

  private BaseDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionBarView, @NonNull View bottomLine, @NonNull View coverRoot,
      @NonNull ConsecutiveFrameLayout detailRoot, @NonNull FrameLayout floatActionBarView,
      @NonNull View loadingView, @NonNull SendCommentView sendCommentView,
      @NonNull View sendCoverView, @NonNull ConsecutiveScrollerLayout snlUserinfoContainer,
      @NonNull TabLayout tabIndicator, @NonNull ConsecutiveViewPager viewpager) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.bottomLine = bottomLine;
    this.coverRoot = coverRoot;
    this.detailRoot = detailRoot;
    this.floatActionBarView = floatActionBarView;
    this.loadingView = loadingView;
    this.sendCommentView = sendCommentView;
    this.sendCoverView = sendCoverView;
    this.snlUserinfoContainer = snlUserinfoContainer;
    this.tabIndicator = tabIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh tree, so two bindings created here do not share views.
    View root = inflater.inflate(R.layout.base_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionBarView;
      FrameLayout actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.coverRoot;
      View coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.detailRoot;
      ConsecutiveFrameLayout detailRoot = ViewBindings.findChildViewById(rootView, id);
      if (detailRoot == null) {
        break missingId;
      }

      id = R.id.floatActionBarView;
      FrameLayout floatActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (floatActionBarView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.sendCommentView;
      SendCommentView sendCommentView = ViewBindings.findChildViewById(rootView, id);
      if (sendCommentView == null) {
        break missingId;
      }

      id = R.id.sendCoverView;
      View sendCoverView = ViewBindings.findChildViewById(rootView, id);
      if (sendCoverView == null) {
        break missingId;
      }

      // The id snl_userinfo_container is snake case while the field is camel case; renaming the id
      // in the layout means updating this constant, not the field.
      id = R.id.snl_userinfo_container;
      ConsecutiveScrollerLayout snlUserinfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (snlUserinfoContainer == null) {
        break missingId;
      }

      id = R.id.tabIndicator;
      TabLayout tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // If the layout declares a pager of another class under this id, this assignment throws
      // ClassCastException instead of reaching the missing-id path.
      ConsecutiveViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The argument order must match the
      // constructor's parameter order. Several parameters share the View and FrameLayout types, so
      // a swap would still compile.
      return new BaseDetailActivityBinding((ConstraintLayout) rootView, actionBarView, bottomLine,
          coverRoot, detailRoot, floatActionBarView, loadingView, sendCommentView, sendCoverView,
          snlUserinfoContainer, tabIndicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
