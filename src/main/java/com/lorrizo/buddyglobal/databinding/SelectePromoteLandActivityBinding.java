/*
 * Gives typed access to the views of the selecte_promote_land_activity layout: back and search
 * icons, a cover view, a done button with loading state, a divider line, a tab layout, a ViewPager
 * and an included search bar. inflate always delegates to bind, which checks each child by id in
 * declaration order and throws at the first absent one, so a returned instance has no null field.
 * The search bar is exposed as its own LayoutSearchBarLandBinding rather than as a plain view.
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
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.buddyglobal.R;

public final class SelectePromoteLandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View coverView;

  @NonNull
  public final CustomBtnWithLoading done;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView search;

  @NonNull
  public final LayoutSearchBarLandBinding searchBar;

  @NonNull
  public final AutoTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private SelectePromoteLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull View coverView, @NonNull CustomBtnWithLoading done,
      @NonNull View line, @NonNull ImageView search, @NonNull LayoutSearchBarLandBinding searchBar,
      @NonNull AutoTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.coverView = coverView;
    this.done = done;
    this.line = line;
    this.search = search;
    this.searchBar = searchBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectePromoteLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectePromoteLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.selecte_promote_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectePromoteLandActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.done;
      CustomBtnWithLoading done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchBar;
      // Looked up as a plain View; the next step wraps it in the included layout's own binding,
      // which the searchBar field then holds.
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // Called before the tabLayout and viewPager checks; the resulting binding, not the raw view,
      // is what the constructor receives.
      LayoutSearchBarLandBinding binding_searchBar = LayoutSearchBarLandBinding.bind(searchBar);

      id = R.id.tabLayout;
      AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every lookup found its view, so the cast root and the eight children go to the constructor
      // in parameter order.
      return new SelectePromoteLandActivityBinding((ConstraintLayout) rootView, back, coverView,
          done, line, search, binding_searchBar, tabLayout, viewPager);
    }
    // Reached only by a break, with id holding the first missing view; a layout lacking done but
    // having back and coverView would report the resource name of R.id.done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
