/*
 * Binds the visits_list_fragment layout, which combines a RecyclerView, an empty-state view, a
 * SmartRefreshLayout and two included sub-layouts. bind resolves the plain children by ID. Each
 * included sub-layout is wrapped in its own binding by passing the found view to that binding's
 * bind. Callers therefore reach the included views through loadMore and refreshVisitsList rather
 * than through this class. All five lookups must succeed before the private constructor runs.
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

public final class VisitsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  /**
   * Holds a binding for the included view, not the view itself. The included root is reachable
   * through that binding's getRoot.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  /**
   * Same pattern as loadMore: the included view under refreshVisitsList is stored only inside this
   * nested binding.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshVisitsList;

  @NonNull
  public final RecyclerView visitsListRecyclerview;

  @NonNull
  public final SmartRefreshLayout visitsListRefreshLayout;

  private VisitsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshVisitsList,
      @NonNull RecyclerView visitsListRecyclerview,
      @NonNull SmartRefreshLayout visitsListRefreshLayout) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.loadMore = loadMore;
    this.refreshVisitsList = refreshVisitsList;
    this.visitsListRecyclerview = visitsListRecyclerview;
    this.visitsListRefreshLayout = visitsListRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate and done by addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.visits_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitsListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    // A missing view breaks out of the block with id naming it. The checks run in this order:
    // commonEmptyLayout, loadMore, refreshVisitsList, visitsListRecyclerview,
    // visitsListRefreshLayout.
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Typed as a plain View because it is only handed to the nested binding's bind, never stored
      // here.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind runs before the later IDs are checked, so anything it throws surfaces
      // ahead of a missing visitsListRecyclerview or visitsListRefreshLayout.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshVisitsList;
      View refreshVisitsList = ViewBindings.findChildViewById(rootView, id);
      if (refreshVisitsList == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refreshVisitsList = BudNewRefreshLayoutBinding.bind(refreshVisitsList);

      id = R.id.visitsListRecyclerview;
      RecyclerView visitsListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (visitsListRecyclerview == null) {
        break missingId;
      }

      id = R.id.visitsListRefreshLayout;
      // Assigned to SmartRefreshLayout, so a view with this ID but of another class throws
      // ClassCastException rather than counting as missing.
      SmartRefreshLayout visitsListRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (visitsListRefreshLayout == null) {
        break missingId;
      }

      // Passes the nested bindings, not the looked-up include views. The root cast to
      // ConstraintLayout throws ClassCastException for any other root type.
      return new VisitsListFragmentBinding((ConstraintLayout) rootView, commonEmptyLayout,
          binding_loadMore, binding_refreshVisitsList, visitsListRecyclerview,
          visitsListRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
