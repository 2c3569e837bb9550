/*
 * Holds the views of an activity_store_explore_land_detail layout: a LinearLayout root, a
 * SimpleRecyclerView, and a CustomActionBar toolbar. Callers get an instance from one of the
 * inflate overloads or from bind on an existing view. All of them resolve the children through
 * bind, which throws if either child is absent.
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

public final class ActivityStoreExploreLandDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the root view to LinearLayout, so a different root type in
   * the layout raises ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleRecyclerView recyclerView;

  @NonNull
  public final CustomActionBar toolBar;

  private ActivityStoreExploreLandDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStoreExploreLandDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreExploreLandDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself. When attachToParent is true the root is added with
    // parent.addView, so that flag is only valid with a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_explore_land_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreExploreLandDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching. Breaking from this labelled block
    // therefore leaves id naming the first absent view. A missing recyclerView stops the search
    // before toolBar is looked up.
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

      return new ActivityStoreExploreLandDetailBinding((LinearLayout) rootView, recyclerView,
          toolBar);
    }
    // The numeric ID is converted to its resource name so the thrown message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
