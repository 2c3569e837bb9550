/*
 * Holds typed references to the store_banner_layout layout: a BannerViewPager child and the
 * ConstraintLayout root, which is exposed twice, as the root and as cslTopicStoreBanner. The
 * inflate overloads inflate the layout and hand the result to bind. bind looks up the pager and
 * wraps everything in an immutable holder.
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

import com.lorrizo.buddyglobal.R;
import com.zhpan.bannerview.BannerViewPager;

public final class StoreBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvTopicStoreBanner;

  @NonNull
  public final ConstraintLayout cslTopicStoreBanner;

  private StoreBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvTopicStoreBanner,
      @NonNull ConstraintLayout cslTopicStoreBanner) {
    this.rootView = rootView;
    this.bvTopicStoreBanner = bvTopicStoreBanner;
    this.cslTopicStoreBanner = cslTopicStoreBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own top view instead of parent.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.store_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing pager breaks out here with id still set, so the thrown message names
    // R.id.bvTopicStoreBanner.
    missingId: {
      id = R.id.bvTopicStoreBanner;
      BannerViewPager bvTopicStoreBanner = ViewBindings.findChildViewById(rootView, id);
      if (bvTopicStoreBanner == null) {
        break missingId;
      }

      // The root is reused as cslTopicStoreBanner rather than found by id. A non-ConstraintLayout
      // root fails this cast with ClassCastException.
      ConstraintLayout cslTopicStoreBanner = (ConstraintLayout) rootView;

      return new StoreBannerLayoutBinding((ConstraintLayout) rootView, bvTopicStoreBanner,
          cslTopicStoreBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
