/*
 * Holds typed references to the store_fragment layout: two ImageViews, a ViewPager and an
 * AutoTabLayout under a ConstraintLayout root. Callers get a binding either by inflating through
 * one of the inflate overloads or by passing an inflated root to bind. bind checks the four
 * children in turn and fails with the name of the first one that is absent.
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
import com.lorrizo.buddyglobal.R;

public final class StoreFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager storeVp;

  @NonNull
  public final AutoTabLayout tabLayout;

  private StoreFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearch, @NonNull ViewPager storeVp, @NonNull AutoTabLayout tabLayout) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.storeVp = storeVp;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root rather than parent, and bind
    // relies on that. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.store_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the missing child. For example, an
    // absent storeVp leaves id equal to R.id.storeVp, and tabLayout is never searched.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.storeVp;
      ViewPager storeVp = ViewBindings.findChildViewById(rootView, id);
      if (storeVp == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The returned view is cast to AutoTabLayout on assignment. A different view class under
      // this id throws ClassCastException instead of the missing-view exception.
      AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Only reached with all four children found. The root cast throws ClassCastException if the
      // top view is not a ConstraintLayout.
      return new StoreFragmentBinding((ConstraintLayout) rootView, ivBack, ivSearch, storeVp,
          tabLayout);
    }
    // The message carries the full resource name of the missing id. An id unknown to the resources
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
