/*
 * Binds the for_you_store_fragment layout, a ConstraintLayout holding an AutoTabLayout and a
 * ViewPager, to typed fields. inflate creates the tree and delegates to bind, which requires both
 * views and throws naming whichever one is missing first.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.buddyglobal.R;

public final class ForYouStoreFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoTabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  private ForYouStoreFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoTabLayout tabLayout, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForYouStoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForYouStoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, is returned; attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.for_you_store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForYouStoreFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path can report the ID that broke out. tabLayout is
    // checked first, so if both views are missing the message names tabLayout.
    int id;
    missingId: {
      id = R.id.tabLayout;
      AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout for this cast.
      return new ForYouStoreFragmentBinding((ConstraintLayout) rootView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
