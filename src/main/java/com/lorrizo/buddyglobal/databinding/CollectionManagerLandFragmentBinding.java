/*
 * Binds the six required views of the collection_manager_land_fragment layout to public final
 * fields: a FrameLayout, three CustomStrokeTextView titles, a plain View and a ConstraintLayout.
 * Callers obtain an instance only through inflate or bind. bind resolves the ids one after another
 * and throws a NullPointerException naming the first one it cannot find.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class CollectionManagerLandFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomStrokeTextView firstTitle;

  @NonNull
  public final View indicator;

  @NonNull
  public final ConstraintLayout leftTabLayout;

  @NonNull
  public final CustomStrokeTextView secondTitle;

  @NonNull
  public final CustomStrokeTextView thirdTitle;

  private CollectionManagerLandFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CustomStrokeTextView firstTitle,
      @NonNull View indicator, @NonNull ConstraintLayout leftTabLayout,
      @NonNull CustomStrokeTextView secondTitle, @NonNull CustomStrokeTextView thirdTitle) {
    this.rootView = rootView;
    this.container = container;
    this.firstTitle = firstTitle;
    this.indicator = indicator;
    this.leftTabLayout = leftTabLayout;
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
  }

  /**
   * Returns the root exactly as bind received it, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionManagerLandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionManagerLandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent; attaching happens afterwards
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.collection_manager_land_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionManagerLandFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure message can name the view that was not found.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      CustomStrokeTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      // indicator is resolved as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.leftTabLayout;
      ConstraintLayout leftTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftTabLayout == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      CustomStrokeTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.thirdTitle;
      CustomStrokeTextView thirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (thirdTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CollectionManagerLandFragmentBinding((ConstraintLayout) rootView, container,
          firstTitle, indicator, leftTabLayout, secondTitle, thirdTitle);
    }
    // If only thirdTitle is absent, id is R.id.thirdTitle here and the exception message ends in
    // id/thirdTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
