/*
 * Binds the topic_home_banner_layout layout. inflate builds the tree from
 * R.layout.topic_home_banner_layout and passes its root to bind. bind finds the banner view by id
 * and reuses the root itself as the second field. A missing banner ends in a NullPointerException
 * naming its resource.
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

public final class TopicHomeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bvTopicHomeBanner;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup, so this field and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout cslTopicHomeBanner;

  private TopicHomeBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bvTopicHomeBanner, @NonNull ConstraintLayout cslTopicHomeBanner) {
    this.rootView = rootView;
    this.bvTopicHomeBanner = bvTopicHomeBanner;
    this.cslTopicHomeBanner = cslTopicHomeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root, not parent. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_home_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHomeBannerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bvTopicHomeBanner;
      BannerViewPager bvTopicHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (bvTopicHomeBanner == null) {
        break missingId;
      }

      // No lookup happens here, so R.id.bvTopicHomeBanner is the only id that can reach the error
      // path. A root that is not a ConstraintLayout throws ClassCastException instead.
      ConstraintLayout cslTopicHomeBanner = (ConstraintLayout) rootView;

      return new TopicHomeBannerLayoutBinding((ConstraintLayout) rootView, bvTopicHomeBanner,
          cslTopicHomeBanner);
    }
    // Converts the numeric id of the missing view into its resource name, so the exception text
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
