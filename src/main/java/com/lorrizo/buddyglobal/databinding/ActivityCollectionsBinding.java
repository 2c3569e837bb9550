/*
 * Binds a ConstraintLayout-rooted layout with seven required descendants: a loading button, a
 * nested title container, two image views, a tab layout, a text view and a ViewPager. inflate
 * builds the tree and optionally attaches it. bind then checks each child in field order. It
 * throws on the first absent id, otherwise it fills the private constructor's final fields.
 * Because each field is non-null and final, the holder refers to one fixed tree for its lifetime.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ActivityCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btDone;

  /**
   * A nested ConstraintLayout found by id anywhere below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout cslTitleContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSetting;

  @NonNull
  public final AutoTabLayout tabLayout;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked.
   */
  private ActivityCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btDone, @NonNull ConstraintLayout cslTitleContainer,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSetting,
      @NonNull AutoTabLayout tabLayout, @NonNull CustomStrokeTextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.cslTitleContainer = cslTitleContainer;
    this.ivBack = ivBack;
    this.ivSetting = ivSetting;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.btDone;
      // Seven lookups run in field order. If, for example, both ivSetting and viewPager are
      // absent, only ivSetting is reported.
      CustomBtnWithLoading btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.cslTitleContainer;
      ConstraintLayout cslTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (cslTitleContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Typed as AutoTabLayout. A different widget at this id throws ClassCastException at this
      // assignment rather than yielding null.
      AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all seven lookups; a root of another type throws
      // ClassCastException here.
      return new ActivityCollectionsBinding((ConstraintLayout) rootView, btDone, cslTitleContainer,
          ivBack, ivSetting, tabLayout, tvTitle, viewPager);
    }
    // id holds the constant of the failed lookup, and getResourceName gives its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
