/*
 * Binds a layout made of a single CustomStrokeTextView that serves both as the root and as the
 * title field.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class FeedActivitySectionItemBinding implements ViewBinding {
  /**
   * rootView and title refer to the same text view.
   */
  @NonNull
  private final CustomStrokeTextView rootView;

  @NonNull
  public final CustomStrokeTextView title;

  private FeedActivitySectionItemBinding(@NonNull CustomStrokeTextView rootView,
      @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public CustomStrokeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedActivitySectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedActivitySectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_activity_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedActivitySectionItemBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so the only failure checks are this null test, which gives
    // a message of "rootView", and the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // title is the root itself rather than a child, cast so that a root of another type throws
    // ClassCastException.
    CustomStrokeTextView title = (CustomStrokeTextView) rootView;

    return new FeedActivitySectionItemBinding((CustomStrokeTextView) rootView, title);
  }
}
