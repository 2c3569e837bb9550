/*
 * Binds a layout whose root is a LinearLayout, with four required descendants: a BudRefreshList, a
 * ViewPager, a TabLayout and a CustomActionBar. inflate creates the tree and optionally attaches
 * it, then passes the root to bind. bind resolves the four children in order, throws on the first
 * absent one, and otherwise builds a holder of final non-null fields.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class ActivityClassifiedDigitalColletiblesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BudRefreshList dcAllList;

  @NonNull
  public final ViewPager digitalCollectiblesVp;

  /**
   * Required like the ViewPager. bind only checks that both exist and does not connect them to
   * each other.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final CustomActionBar toolBar;

  private ActivityClassifiedDigitalColletiblesBinding(@NonNull LinearLayout rootView,
      @NonNull BudRefreshList dcAllList, @NonNull ViewPager digitalCollectiblesVp,
      @NonNull TabLayout tabLayout, @NonNull CustomActionBar toolBar) {
    this.rootView = rootView;
    this.dcAllList = dcAllList;
    this.digitalCollectiblesVp = digitalCollectiblesVp;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifiedDigitalColletiblesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifiedDigitalColletiblesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in addView below, so a null parent with attachToParent set to true
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_classified_digital_colletibles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifiedDigitalColletiblesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.dcAllList;
      // Checked first, so if it is absent the message names dcAllList, whatever else is missing.
      BudRefreshList dcAllList = ViewBindings.findChildViewById(rootView, id);
      if (dcAllList == null) {
        break missingId;
      }

      id = R.id.digitalCollectiblesVp;
      ViewPager digitalCollectiblesVp = ViewBindings.findChildViewById(rootView, id);
      if (digitalCollectiblesVp == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all four children resolve; a root of another type throws
      // ClassCastException here.
      return new ActivityClassifiedDigitalColletiblesBinding((LinearLayout) rootView, dcAllList,
          digitalCollectiblesVp, tabLayout, toolBar);
    }
    // getResourceName turns the failed id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
