/*
 * Binds the fragment_collections layout to typed fields: a RecyclerView inside a
 * SmartRefreshLayout, two included loading layouts, and two CustomStrokeTextView labels. inflate
 * creates the tree and passes its root to bind. bind fetches six views in order, wraps the two
 * included ones in their own binding classes, and builds the object only when all are present. If
 * any view is missing it throws a NullPointerException naming the first missing ID, so a binding
 * instance never holds a null field.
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

public final class FragmentCollectionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wrapped binding of the included bottom layout, created from the View with ID loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Wrapped binding of the included top layout found under ID topLoading.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  @NonNull
  public final CustomStrokeTextView tvCreate;

  @NonNull
  public final CustomStrokeTextView tvEmpty;

  private FragmentCollectionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull BudNewRefreshLayoutBinding topLoading,
      @NonNull CustomStrokeTextView tvCreate, @NonNull CustomStrokeTextView tvEmpty) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topLoading = topLoading;
    this.tvCreate = tvCreate;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout params, while false keeps the returned view as the
    // new root. Callers asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionsBinding bind(@NonNull View rootView) {
    // Each step writes its ID here first, so a break leaves the failing ID in place for the error
    // message.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several views are missing: loadMore is
      // checked first.
      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, before any later lookup.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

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

      id = R.id.topLoading;
      View topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_topLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      id = R.id.tvCreate;
      CustomStrokeTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      CustomStrokeTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast requires a ConstraintLayout root.
      return new FragmentCollectionsBinding((ConstraintLayout) rootView, binding_loadMore,
          recyclerView, refreshLayout, binding_topLoading, tvCreate, tvEmpty);
    }
    // For instance, a missing tvEmpty produces "Missing required view with ID: " followed by its
    // full resource name, which ends in ":id/tvEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
