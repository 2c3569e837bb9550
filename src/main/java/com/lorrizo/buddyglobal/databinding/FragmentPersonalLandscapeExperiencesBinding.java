/*
 * Wraps the fragment_personal_landscape_experiences layout so callers reach its views through
 * typed fields instead of looking each one up by ID. Either inflate overload creates the layout
 * and passes its root to bind, which finds every required child once and builds the holder. bind
 * can also be called on its own with a view that was inflated elsewhere. The two loading areas are
 * wrapped in their own binding classes, built from the views found here. All fields are final and
 * set only in the private constructor, so a holder never changes after bind returns.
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
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentPersonalLandscapeExperiencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding bottomLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  @NonNull
  public final CustomStrokeTextView tvEmpty;

  private FragmentPersonalLandscapeExperiencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding bottomLoading,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull BudNewRefreshLayoutBinding topLoading, @NonNull CustomStrokeTextView tvEmpty) {
    this.rootView = rootView;
    this.bottomLoading = bottomLoading;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLoading = topLoading;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalLandscapeExperiencesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, so its layout_*
    // attributes take effect only once it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalLandscapeExperiencesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. The parent, if given, still supplies LayoutParams. Attaching is done
    // separately so that bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_personal_landscape_experiences, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so such callers must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalLandscapeExperiencesBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this labeled block to the error path. id always holds the ID
    // being looked up at that moment, so the message names the first missing view, and later views
    // are not searched.
    missingId: {
      id = R.id.bottomLoading;
      View bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }
      // The found container is handed to the included layout's own binding class, and the field
      // exposes that nested binding rather than a raw View.
      BudNewRefreshLayoutBottomBinding binding_bottomLoading = BudNewRefreshLayoutBottomBinding.bind(bottomLoading);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topLoading;
      View topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_topLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      id = R.id.tvEmpty;
      CustomStrokeTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException even when every child was found.
      return new FragmentPersonalLandscapeExperiencesBinding((ConstraintLayout) rootView,
          binding_bottomLoading, recyclerview, smartRefreshLayout, binding_topLoading, tvEmpty);
    }
    // Example: if recyclerview is absent, id still equals R.id.recyclerview, getResourceName
    // returns a name of the form package:id/recyclerview, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
