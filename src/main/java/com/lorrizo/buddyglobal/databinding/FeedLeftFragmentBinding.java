/*
 * Binds feed_left_fragment, a ConstraintLayout root with one required CustomStrokeTextView.
 * inflate inflates the layout without attaching, adds the root to the parent on request, and hands
 * it to bind. bind throws a NullPointerException naming propEmptyText's resource if that child is
 * absent.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class FeedLeftFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView propEmptyText;

  /**
   * Private, so only bind creates instances.
   */
  private FeedLeftFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView propEmptyText) {
    this.rootView = rootView;
    this.propEmptyText = propEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedLeftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedLeftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root layout params. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.feed_left_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedLeftFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With only one lookup, the only way into the error path is an absent propEmptyText, so id is
    // R.id.propEmptyText there.
    missingId: {
      id = R.id.propEmptyText;
      CustomStrokeTextView propEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (propEmptyText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FeedLeftFragmentBinding((ConstraintLayout) rootView, propEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
