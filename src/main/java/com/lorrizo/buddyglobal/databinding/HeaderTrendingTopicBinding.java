/*
 * Binds the header_trending_topic layout, which holds a RecyclerView and a title text view inside
 * a ConstraintLayout root. bind looks up the two children in a fixed order, and the first one
 * missing ends the lookup and is reported by its resource name. The inflate overloads only create
 * the tree and then call bind, so every binding object, however built, holds both children.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class HeaderTrendingTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private HeaderTrendingTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderTrendingTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderTrendingTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind needs; addView performs the
    // optional attach and fails on a null parent.
    View root = inflater.inflate(R.layout.header_trending_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderTrendingTopicBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Lookups run in this order, and id is reassigned before each one, so it always holds the
      // view being checked when a break fires.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached when recyclerView was found. If both views are absent, only recyclerView is
      // named, since the first missing view ends the block.
      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderTrendingTopicBinding((ConstraintLayout) rootView, recyclerView, tvTitle);
    }
    String missingId2 = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into its package:type/entry form, so the exception says which
    // view is missing rather than printing a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
