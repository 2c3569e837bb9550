/*
 * Binds a layout whose ConstraintLayout root holds a BannerViewPager. Only the pager is looked up
 * as a child. The container field is the root itself, so cslTopicStoreBanner and getRoot return
 * the same object.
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

public final class PropStoreBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvTopicStoreBanner;

  @NonNull
  public final ConstraintLayout cslTopicStoreBanner;

  private PropStoreBannerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PropStoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; a true attachToParent adds the root afterwards and needs a
   * non-null parent.
   */
  @NonNull
  public static PropStoreBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prop_store_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropStoreBannerLayoutBinding bind(@NonNull View rootView) {
    // Only the pager lookup can fail here, so the error path can only report the pager's id.
    int id;
    missingId: {
      id = R.id.bvTopicStoreBanner;
      BannerViewPager bvTopicStoreBanner = ViewBindings.findChildViewById(rootView, id);
      if (bvTopicStoreBanner == null) {
        break missingId;
      }

      // The container is the root, not a child. findChildViewById searches only below the root, so
      // the root's own id would never match, and the root is taken by cast instead.
      ConstraintLayout cslTopicStoreBanner = (ConstraintLayout) rootView;

      return new PropStoreBannerLayoutBinding((ConstraintLayout) rootView, bvTopicStoreBanner,
          cslTopicStoreBanner);
    }
    // Reached only when the pager is missing; its id becomes a readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
