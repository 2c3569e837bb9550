/*
 * Binds the fragment_select_ugc layout into a holder of typed views: a button-like text, an
 * empty-state layout, a list inside a refresh container, a section view, and two dark loading
 * areas. inflate builds the layout and passes its root to bind, which looks up seven children in a
 * fixed order. bind throws on the first missing child, so a returned holder has every field set.
 * The dark loading bindings are referred to without imports because they share this package. All
 * fields are final and assigned once in the private constructor.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshSectionView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentSelectUgcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView btnGetProp;

  @NonNull
  public final CommonEmptyLayout emptyLayout;

  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding refreshLoading;

  @NonNull
  public final BudRefreshSectionView sectionView;

  private FragmentSelectUgcBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView btnGetProp, @NonNull CommonEmptyLayout emptyLayout,
      @NonNull BudNewRefreshLayoutBottomDarkBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BudNewRefreshLayoutDarkBinding refreshLoading,
      @NonNull BudRefreshSectionView sectionView) {
    this.rootView = rootView;
    this.btnGetProp = btnGetProp;
    this.emptyLayout = emptyLayout;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLoading = refreshLoading;
    this.sectionView = sectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectUgcBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent, so no container LayoutParams are applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the layout root; the parent, if any, is used only for
    // LayoutParams, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_select_ugc, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectUgcBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction. Because id is updated before each lookup, it
    // identifies the first child not found.
    missingId: {
      id = R.id.btnGetProp;
      CustomStrokeTextView btnGetProp = ViewBindings.findChildViewById(rootView, id);
      if (btnGetProp == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      CommonEmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The found loadMore container is bound with the dark bottom-loading binding; the field
      // holds the result, not the raw View.
      BudNewRefreshLayoutBottomDarkBinding binding_loadMore = BudNewRefreshLayoutBottomDarkBinding.bind(loadMore);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLoading;
      View refreshLoading = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoading == null) {
        break missingId;
      }
      // refreshLoading gets the same treatment, using the dark top-loading binding.
      BudNewRefreshLayoutDarkBinding binding_refreshLoading = BudNewRefreshLayoutDarkBinding.bind(refreshLoading);

      id = R.id.sectionView;
      BudRefreshSectionView sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a root of another type throws here even when all seven
      // children exist.
      return new FragmentSelectUgcBinding((ConstraintLayout) rootView, btnGetProp, emptyLayout,
          binding_loadMore, recyclerView, refreshLayout, binding_refreshLoading, sectionView);
    }
    // Example: if sectionView is the first missing view, the message ends with the resource name
    // for sectionView, in the form package:id/sectionView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
