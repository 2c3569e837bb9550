/*
 * Binds the im_fragment layout, whose ConstraintLayout root holds a ViewPager, a tab layout, a
 * red-dot bar, two image icons, a plain view, and a network-unavailable panel. bind checks these
 * seven children in the same order as the fields and stops at the first missing one, naming it in
 * a NullPointerException. A successful bind passes all seven to the private constructor. Both
 * inflate overloads build the tree and then call bind, so callers can use any child field without
 * a null check.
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

import com.lorrizo.baseui.customview.AutoRedDotBar;
import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.im.view.NetworkUnavailableLayout;

public final class ImFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView discoveryIcon;

  /**
   * This ViewPager is held as the platform ViewPager type, so the view with this id in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final ViewPager imNeighborVp;

  @NonNull
  public final AutoRedDotBar imRedDotBar;

  @NonNull
  public final AutoTabLayout imTabLayout;

  /**
   * ivIconNew is typed as a plain View, so any widget with this id passes the lookup, and callers
   * get only View methods unless they cast.
   */
  @NonNull
  public final View ivIconNew;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final NetworkUnavailableLayout networkUnavailableLayout;

  private ImFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView discoveryIcon, @NonNull ViewPager imNeighborVp,
      @NonNull AutoRedDotBar imRedDotBar, @NonNull AutoTabLayout imTabLayout,
      @NonNull View ivIconNew, @NonNull ImageView ivSetting,
      @NonNull NetworkUnavailableLayout networkUnavailableLayout) {
    this.rootView = rootView;
    this.discoveryIcon = discoveryIcon;
    this.imNeighborVp = imNeighborVp;
    this.imRedDotBar = imRedDotBar;
    this.imTabLayout = imTabLayout;
    this.ivIconNew = ivIconNew;
    this.ivSetting = ivSetting;
    this.networkUnavailableLayout = networkUnavailableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so inflate returns the layout root. Setting attachToParent true
    // without a parent throws at addView.
    View root = inflater.inflate(R.layout.im_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break always leaves id naming the view that was
      // not found.
      id = R.id.discoveryIcon;
      ImageView discoveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (discoveryIcon == null) {
        break missingId;
      }

      id = R.id.imNeighborVp;
      ViewPager imNeighborVp = ViewBindings.findChildViewById(rootView, id);
      if (imNeighborVp == null) {
        break missingId;
      }

      id = R.id.imRedDotBar;
      // AutoRedDotBar, AutoTabLayout and NetworkUnavailableLayout are matched by id only; if the
      // layout had a different class under one of these ids, the assignment would throw
      // ClassCastException rather than the missing-view error.
      AutoRedDotBar imRedDotBar = ViewBindings.findChildViewById(rootView, id);
      if (imRedDotBar == null) {
        break missingId;
      }

      id = R.id.imTabLayout;
      AutoTabLayout imTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (imTabLayout == null) {
        break missingId;
      }

      id = R.id.ivIconNew;
      View ivIconNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIconNew == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.networkUnavailableLayout;
      // This is the last lookup. A null here reports networkUnavailableLayout even though the six
      // earlier views were found.
      NetworkUnavailableLayout networkUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkUnavailableLayout == null) {
        break missingId;
      }

      // discoveryIcon and ivSetting are both ImageView, so swapping them in this call would still
      // compile. Arguments must follow the parameter order. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ImFragmentBinding((ConstraintLayout) rootView, discoveryIcon, imNeighborVp,
          imRedDotBar, imTabLayout, ivIconNew, ivSetting, networkUnavailableLayout);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the missing view's package:type/entry name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
