/*
 * Binds feed_banner_layout, whose ConstraintLayout root holds a BannerViewPager. inflate inflates
 * the layout and hands the root to bind. bind looks up only the pager by id and reuses the root as
 * cslTopicStoreBanner, so cslTopicStoreBanner and getRoot() return the same view.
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

public final class FeedBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvTopicStoreBanner;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout cslTopicStoreBanner;

  private FeedBannerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FeedBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params. attachToParent true
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.feed_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The pager is the only child that can be missing, so it is the only id that can reach the
      // error message.
      id = R.id.bvTopicStoreBanner;
      BannerViewPager bvTopicStoreBanner = ViewBindings.findChildViewById(rootView, id);
      if (bvTopicStoreBanner == null) {
        break missingId;
      }

      // The root is reused rather than looked up, since findChildViewById searches only below the
      // root.
      ConstraintLayout cslTopicStoreBanner = (ConstraintLayout) rootView;

      return new FeedBannerLayoutBinding((ConstraintLayout) rootView, bvTopicStoreBanner,
          cslTopicStoreBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
