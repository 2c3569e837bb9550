/*
 * Binds the activity_proppack layout, giving typed access to a title bar, a done button, a tab
 * strip and a ViewPager under a ConstraintLayout root. inflate builds the view tree and hands it
 * to bind, while bind alone serves an already inflated root. bind checks the seven required
 * children one at a time in a fixed order and constructs the binding only if all are found. If any
 * is missing it throws a NullPointerException whose message carries that child's resource name.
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

public final class ActivityProppackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btDone;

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
   * Private, so bind is the only path to an instance and every field is guaranteed non-null.
   */
  private ActivityProppackBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityProppackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProppackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the return value is the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_proppack, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProppackBinding bind(@NonNull View rootView) {
    int id;
    // A break from anywhere in this block jumps past the constructor to the exception code, with
    // id still holding the ID that failed.
    missingId: {
      id = R.id.btDone;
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
      // Assigned to the library's AutoTabLayout, so a plain tab layout under this ID would fail
      // with a ClassCastException.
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

      // Reached only when all seven lookups succeeded; the root is cast to ConstraintLayout, which
      // the layout's root element must be.
      return new ActivityProppackBinding((ConstraintLayout) rootView, btDone, cslTitleContainer,
          ivBack, ivSetting, tabLayout, tvTitle, viewPager);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
