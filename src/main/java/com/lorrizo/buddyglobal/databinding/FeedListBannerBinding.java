/*
 * Binds feed_list_banner, a ConstraintLayout root wrapping a single FeedBannerLayout view. inflate
 * inflates the layout without attaching, optionally adds the root to the parent, and passes it to
 * bind. bind finds the FeedBannerLayout by id or throws, naming its resource.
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
import com.lorrizo.buddyglobal.feature.feed.view.FeedBannerLayout;

public final class FeedListBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FeedBannerLayout feedBannerLayout;

  private FeedListBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FeedBannerLayout feedBannerLayout) {
    this.rootView = rootView;
    this.feedBannerLayout = feedBannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.feed_list_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedListBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.feedBannerLayout;
      // The typed local casts the result, so a view with this id that is not a FeedBannerLayout
      // throws ClassCastException.
      FeedBannerLayout feedBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedBannerLayout == null) {
        break missingId;
      }

      return new FeedListBannerBinding((ConstraintLayout) rootView, feedBannerLayout);
    }
    // Only R.id.feedBannerLayout can reach this point, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
