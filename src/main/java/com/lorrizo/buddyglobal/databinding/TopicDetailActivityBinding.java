/*
 * Binds the topic_detail_activity layout to typed view references. Both inflate overloads build
 * the tree from R.layout.topic_detail_activity and hand its root to bind; a caller may also call
 * bind directly on a tree it already holds. bind finds thirteen child views by id in a fixed order
 * and passes them, with the root cast to ConstraintLayout, to the private constructor. The result
 * holds only final fields and does no later lookups, so each reference stays fixed to the view
 * found when bind ran.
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

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.tabs.TabLayout;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * Implements ViewBinding so code that accepts any binding can reach the layout root through
 * getRoot.
 */
public final class TopicDetailActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ConstraintLayout cslNewTopicTop;

  @NonNull
  public final ConstraintLayout idStickynavlayoutTopview;

  /**
   * Declared as ConsecutiveViewPager. The lookup in bind is generic, so a view of another class
   * with this id passes the null check and then throws ClassCastException at the assignment.
   */
  @NonNull
  public final ConsecutiveViewPager idStickynavlayoutViewpager;

  @NonNull
  public final ImageView ivNewTopicImage;

  @NonNull
  public final ImageView ivTopicDetailBack;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomBtnWithLoading tvJoinTopic;

  @NonNull
  public final CustomStrokeTextView tvNewTopicJoin;

  @NonNull
  public final CustomStrokeTextView tvNewTopicTitle;

  @NonNull
  public final CustomStrokeTextView tvTopicDetailTitle;

  @NonNull
  public final View vTopicDetailTopbar;

  /**
   * Private, so instances come only from bind. It stores each argument as given and checks
   * nothing, relying on bind to have rejected missing views.
   */
  private TopicDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ConstraintLayout cslNewTopicTop,
      @NonNull ConstraintLayout idStickynavlayoutTopview,
      @NonNull ConsecutiveViewPager idStickynavlayoutViewpager,
      @NonNull ImageView ivNewTopicImage, @NonNull ImageView ivTopicDetailBack,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TabLayout tabLayout,
      @NonNull CustomBtnWithLoading tvJoinTopic, @NonNull CustomStrokeTextView tvNewTopicJoin,
      @NonNull CustomStrokeTextView tvNewTopicTitle,
      @NonNull CustomStrokeTextView tvTopicDetailTitle, @NonNull View vTopicDetailTopbar) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cslNewTopicTop = cslNewTopicTop;
    this.idStickynavlayoutTopview = idStickynavlayoutTopview;
    this.idStickynavlayoutViewpager = idStickynavlayoutViewpager;
    this.ivNewTopicImage = ivNewTopicImage;
    this.ivTopicDetailBack = ivTopicDetailBack;
    this.scrollerLayout = scrollerLayout;
    this.tabLayout = tabLayout;
    this.tvJoinTopic = tvJoinTopic;
    this.tvNewTopicJoin = tvNewTopicJoin;
    this.tvNewTopicTitle = tvNewTopicTitle;
    this.tvTopicDetailTitle = tvTopicDetailTitle;
    this.vTopicDetailTopbar = vTopicDetailTopbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, inflate would return
    // parent, and bind would search the wrong tree. Here the parent only supplies layout params,
    // and attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.topic_detail_activity, parent, false);
    // attachToParent true requires a non-null parent. With a null parent, addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared error path. Reaching the return
    // inside it means all thirteen views were found.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cslNewTopicTop;
      ConstraintLayout cslNewTopicTop = ViewBindings.findChildViewById(rootView, id);
      if (cslNewTopicTop == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_topview;
      ConstraintLayout idStickynavlayoutTopview = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutTopview == null) {
        break missingId;
      }

      id = R.id.id_stickynavlayout_viewpager;
      ConsecutiveViewPager idStickynavlayoutViewpager = ViewBindings.findChildViewById(rootView, id);
      if (idStickynavlayoutViewpager == null) {
        break missingId;
      }

      id = R.id.ivNewTopicImage;
      ImageView ivNewTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTopicImage == null) {
        break missingId;
      }

      id = R.id.iv_topic_detail_back;
      ImageView ivTopicDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicDetailBack == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvJoinTopic;
      CustomBtnWithLoading tvJoinTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTopic == null) {
        break missingId;
      }

      id = R.id.tvNewTopicJoin;
      CustomStrokeTextView tvNewTopicJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTopicJoin == null) {
        break missingId;
      }

      id = R.id.tvNewTopicTitle;
      CustomStrokeTextView tvNewTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_detail_title;
      CustomStrokeTextView tvTopicDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicDetailTitle == null) {
        break missingId;
      }

      id = R.id.v_topic_detail_topbar;
      View vTopicDetailTopbar = ViewBindings.findChildViewById(rootView, id);
      if (vTopicDetailTopbar == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new TopicDetailActivityBinding((ConstraintLayout) rootView, bottomLine,
          cslNewTopicTop, idStickynavlayoutTopview, idStickynavlayoutViewpager, ivNewTopicImage,
          ivTopicDetailBack, scrollerLayout, tabLayout, tvJoinTopic, tvNewTopicJoin,
          tvNewTopicTitle, tvTopicDetailTitle, vTopicDetailTopbar);
    }
    // Example: if only tabLayout is absent, id still holds R.id.tabLayout when the break runs.
    // getResourceName then yields its name in package:id/tabLayout form, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
