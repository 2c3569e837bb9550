/*
 * Binds the feed_banner_item layout, a ConstraintLayout root with three ImageViews, to typed
 * fields. Both inflate overloads inflate the layout and hand the root to bind. bind looks up each
 * child by id in a fixed order, then either builds the binding or throws, naming the first id it
 * could not find.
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

import com.lorrizo.buddyglobal.R;

public final class FeedBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView foreground;

  @NonNull
  public final ImageView fullImage;

  /**
   * Private, so instances only come from bind, after every child has been checked for null.
   */
  private FeedBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ImageView foreground, @NonNull ImageView fullImage) {
    this.rootView = rootView;
    this.background = background;
    this.foreground = foreground;
    this.fullImage = fullImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static FeedBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies the
    // root's layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBannerItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block means a lookup returned null, and control drops to the exception
    // below.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.foreground;
      ImageView foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.fullImage;
      ImageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FeedBannerItemBinding((ConstraintLayout) rootView, background, foreground,
          fullImage);
    }
    // id still holds the failed lookup, so if foreground is absent, the name of R.id.foreground is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
