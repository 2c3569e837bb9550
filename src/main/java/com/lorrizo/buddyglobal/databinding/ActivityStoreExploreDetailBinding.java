/*
 * Binds an activity_store_explore_detail layout whose LinearLayout root holds a SimpleRecyclerView
 * and a CustomActionBar. The inflate overloads inflate the resource, optionally add it to a
 * parent, and then pass it to bind. bind resolves both children or fails with a
 * NullPointerException carrying the missing resource name.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.login.view.SimpleRecyclerView;

public final class ActivityStoreExploreDetailBinding implements ViewBinding {
  /**
   * Only bind creates instances, and it casts the inflated root to LinearLayout, so the layout's
   * root element has to be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRecyclerView recyclerView;

  @NonNull
  public final CustomActionBar toolBar;

  private ActivityStoreExploreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleRecyclerView recyclerView, @NonNull CustomActionBar toolBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreExploreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreExploreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. If attachToParent is true, the view is
    // added afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_explore_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreExploreDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, recyclerView then toolBar. The first null breaks out with id
    // still set to that lookup's ID, so if both are absent only recyclerView is reported.
    missingId: {
      id = R.id.recyclerView;
      SimpleRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityStoreExploreDetailBinding((LinearLayout) rootView, recyclerView, toolBar);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
