/*
 * Binds feed_for_you_loading_item, a ConstraintLayout root with six ImageViews. inflate inflates
 * the layout without attaching, optionally adds the root to the parent, and passes it to bind.
 * bind must find all six ids under the root before it builds the binding; otherwise it throws,
 * naming the first missing one.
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

public final class FeedForYouLoadingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the four numbered images is a separate field, filled by its own lookup in bind.
   */
  @NonNull
  public final ImageView ivFeedForyou1;

  @NonNull
  public final ImageView ivFeedForyou2;

  @NonNull
  public final ImageView ivFeedForyou3;

  @NonNull
  public final ImageView ivFeedForyou4;

  @NonNull
  public final ImageView ivFeedForyouAvatar;

  @NonNull
  public final ImageView ivFeedForyouTitle;

  /**
   * Private, and reached only from bind after all six lookups have succeeded.
   */
  private FeedForYouLoadingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeedForyou1, @NonNull ImageView ivFeedForyou2,
      @NonNull ImageView ivFeedForyou3, @NonNull ImageView ivFeedForyou4,
      @NonNull ImageView ivFeedForyouAvatar, @NonNull ImageView ivFeedForyouTitle) {
    this.rootView = rootView;
    this.ivFeedForyou1 = ivFeedForyou1;
    this.ivFeedForyou2 = ivFeedForyou2;
    this.ivFeedForyou3 = ivFeedForyou3;
    this.ivFeedForyou4 = ivFeedForyou4;
    this.ivFeedForyouAvatar = ivFeedForyouAvatar;
    this.ivFeedForyouTitle = ivFeedForyouTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedForYouLoadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedForYouLoadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.feed_for_you_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedForYouLoadingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several ids are absent, only the first is reported, for
    // example ivFeedForyou1.
    missingId: {
      id = R.id.ivFeedForyou1;
      // A view with this id that is not an ImageView makes the assignment throw
      // ClassCastException.
      ImageView ivFeedForyou1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedForyou1 == null) {
        break missingId;
      }

      id = R.id.ivFeedForyou2;
      ImageView ivFeedForyou2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedForyou2 == null) {
        break missingId;
      }

      id = R.id.ivFeedForyou3;
      ImageView ivFeedForyou3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedForyou3 == null) {
        break missingId;
      }

      id = R.id.ivFeedForyou4;
      ImageView ivFeedForyou4 = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedForyou4 == null) {
        break missingId;
      }

      id = R.id.ivFeedForyouAvatar;
      ImageView ivFeedForyouAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedForyouAvatar == null) {
        break missingId;
      }

      id = R.id.ivFeedForyouTitle;
      ImageView ivFeedForyouTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedForyouTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new FeedForYouLoadingItemBinding((ConstraintLayout) rootView, ivFeedForyou1,
          ivFeedForyou2, ivFeedForyou3, ivFeedForyou4, ivFeedForyouAvatar, ivFeedForyouTitle);
    }
    // getResourceName maps the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
