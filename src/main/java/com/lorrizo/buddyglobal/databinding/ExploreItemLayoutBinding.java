/*
 * Binds explore_item_layout: a ConstraintLayout holding two CustomStrokeTextViews and a
 * SimpleRecyclerView. inflate produces the tree and passes it to bind. bind finds the three
 * children by id in order and throws a NullPointerException naming the first that is missing;
 * otherwise it returns a binding with all three set.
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
import com.lorrizo.buddyglobal.feature.login.view.SimpleRecyclerView;

public final class ExploreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView btnTv;

  /**
   * Typed as SimpleRecyclerView, so the layout's view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleRecyclerView recyclerView;

  @NonNull
  public final CustomStrokeTextView titleTv;

  private ExploreItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView btnTv, @NonNull SimpleRecyclerView recyclerView,
      @NonNull CustomStrokeTextView titleTv) {
    this.rootView = rootView;
    this.btnTv = btnTv;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explore_item_layout, parent, false);
    // Manual attach is needed because the inflate call above was told not to attach; parent must
    // be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTv;
      CustomStrokeTextView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SimpleRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomStrokeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast is deferred to this point, so a wrong root class is only detected after all
      // three children were found.
      return new ExploreItemLayoutBinding((ConstraintLayout) rootView, btnTv, recyclerView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
