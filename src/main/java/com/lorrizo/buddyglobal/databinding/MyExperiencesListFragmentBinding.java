/*
 * Gives typed access to the views of a layout built from a SmartRefreshLayout, a RecyclerView, an
 * empty-state view and two included layouts. bind finds each required child by id. For each
 * included layout, it finds the include's root and then calls that layout's own bind, storing the
 * nested binding object instead of the view. A missing child ends binding with a
 * NullPointerException naming its id.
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

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyExperiencesListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  /**
   * Holds a nested binding, not a View; its inner views are reached through this object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView myExperiencesListRecyclerview;

  @NonNull
  public final SmartRefreshLayout myExperiencesListRefreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBinding refreshMyExperiencesList;

  private MyExperiencesListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull RecyclerView myExperiencesListRecyclerview,
      @NonNull SmartRefreshLayout myExperiencesListRefreshLayout,
      @NonNull BudNewRefreshLayoutBinding refreshMyExperiencesList) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.loadMore = loadMore;
    this.myExperiencesListRecyclerview = myExperiencesListRecyclerview;
    this.myExperiencesListRefreshLayout = myExperiencesListRefreshLayout;
    this.refreshMyExperiencesList = refreshMyExperiencesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyExperiencesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyExperiencesListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching waits for the check below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_experiences_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyExperiencesListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break to the error path at the first absence, with id left on
    // the failing lookup.
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The outer check only proves the include's root exists. The views inside it are resolved by
      // this nested bind call, before the remaining outer lookups run.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.myExperiencesListRecyclerview;
      RecyclerView myExperiencesListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (myExperiencesListRecyclerview == null) {
        break missingId;
      }

      id = R.id.myExperiencesListRefreshLayout;
      SmartRefreshLayout myExperiencesListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myExperiencesListRefreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshMyExperiencesList;
      View refreshMyExperiencesList = ViewBindings.findChildViewById(rootView, id);
      if (refreshMyExperiencesList == null) {
        break missingId;
      }
      // Same two-step pattern as loadMore: locate the include by id, then wrap it in its own
      // binding.
      BudNewRefreshLayoutBinding binding_refreshMyExperiencesList = BudNewRefreshLayoutBinding.bind(refreshMyExperiencesList);

      // The constructor receives the nested bindings, not the raw include views found above. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MyExperiencesListFragmentBinding((ConstraintLayout) rootView, commonEmptyLayout,
          binding_loadMore, myExperiencesListRecyclerview, myExperiencesListRefreshLayout,
          binding_refreshMyExperiencesList);
    }
    // The resource name is in package:type/entry form; for example, it names loadMore if that
    // include is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
