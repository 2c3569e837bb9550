/*
 * Binds the fragment_personal_landscape_props layout to a holder with typed, final fields for its
 * list, refresh container, empty-state text and two loading areas. inflate creates the layout
 * without attaching it, optionally adds it to a parent, and then hands the root to bind. bind
 * looks up each child by ID in a fixed order and fails on the first one it cannot find. The two
 * loading areas are exposed as nested bindings built from their container views. Nothing in the
 * holder can be reassigned after construction.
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

public final class FragmentPersonalLandscapePropsBinding implements ViewBinding {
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

  private FragmentPersonalLandscapePropsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPersonalLandscapePropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the result is a free-standing view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalLandscapePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that the call returns the inflated root itself, which is what bind
    // expects. Passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_personal_landscape_props, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so the flag needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalLandscapePropsBinding bind(@NonNull View rootView) {
    int id;
    // The break jumps past the constructor call. id keeps the last ID tried, and that value is
    // used to build the error message.
    missingId: {
      id = R.id.bottomLoading;
      View bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }
      // The nested binding wraps the found container; if that include's own views are missing, its
      // bind decides the outcome.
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

      // Succeeds only if the root view is a ConstraintLayout; otherwise the cast throws after all
      // lookups have passed.
      return new FragmentPersonalLandscapePropsBinding((ConstraintLayout) rootView,
          binding_bottomLoading, recyclerview, smartRefreshLayout, binding_topLoading, tvEmpty);
    }
    // Converts the numeric ID back into its resource name, so a missing topLoading, for example,
    // is reported by the name topLoading rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
