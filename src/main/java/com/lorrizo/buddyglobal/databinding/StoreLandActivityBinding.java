/*
 * Holds typed references to the store_land_activity layout: a FrameLayout, a plain View and an
 * included layout wrapped in its own LayoutStoreLandTopViewBinding. The inflate overloads inflate
 * the layout and defer to bind. bind finds each child by id and delegates the included part to
 * that nested binding's bind before building this holder.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class StoreLandActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final View coverView;

  @NonNull
  public final LayoutStoreLandTopViewBinding topView;

  private StoreLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull View coverView,
      @NonNull LayoutStoreLandTopViewBinding topView) {
    this.rootView = rootView;
    this.container = container;
    this.coverView = coverView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view for bind. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.store_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLandActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits this block with id naming the missing view. For example, no coverView
    // means id equals R.id.coverView when the exception is built.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coverView;
      // Declared as View, so any view class under this id is accepted without a cast failure.
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      // The resource id is top_view while the field is topView; lookups use the resource id
      // spelling.
      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      // The included root is passed to the nested binding's bind, and that binding object, not the
      // raw view, is stored in topView.
      LayoutStoreLandTopViewBinding binding_topView = LayoutStoreLandTopViewBinding.bind(topView);

      return new StoreLandActivityBinding((ConstraintLayout) rootView, container, coverView,
          binding_topView);
    }
    // The id becomes a full resource name for the message; an unknown id throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
