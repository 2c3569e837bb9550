/*
 * Typed view holder for the bud_refresh_section_view layout: a ConstraintLayout root with a
 * SmartRefreshLayout, a RecyclerView, a section empty frame with its text and an included
 * load-more footer. inflate builds the view tree without attaching, adds it to the parent itself
 * when asked and hands the root to bind. bind resolves every child by id in a fixed order and
 * throws NullPointerException naming the first id it cannot find, so all fields are set whenever a
 * binding exists.
 */
package com.lorrizo.buddyglobal.basecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.basecommon.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class BudRefreshSectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout sectionEmptyLayout;

  @NonNull
  public final SmartRefreshLayout srlRoot;

  @NonNull
  public final CustomStrokeTextView tvEmpty;

  private BudRefreshSectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout sectionEmptyLayout, @NonNull SmartRefreshLayout srlRoot,
      @NonNull CustomStrokeTextView tvEmpty) {
    this.rootView = rootView;
    this.loadMore = loadMore;
    this.recyclerView = recyclerView;
    this.sectionEmptyLayout = sectionEmptyLayout;
    this.srlRoot = srlRoot;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudRefreshSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudRefreshSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root itself, so bind gets this layout
    // and not the parent.
    View root = inflater.inflate(R.layout.bud_refresh_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudRefreshSectionViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if recyclerView is found but sectionEmptyLayout is not, id is left at
    // R.id.sectionEmptyLayout when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sectionEmptyLayout;
      FrameLayout sectionEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionEmptyLayout == null) {
        break missingId;
      }

      id = R.id.srlRoot;
      SmartRefreshLayout srlRoot = ViewBindings.findChildViewById(rootView, id);
      if (srlRoot == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      CustomStrokeTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new BudRefreshSectionViewBinding((ConstraintLayout) rootView, binding_loadMore,
          recyclerView, sectionEmptyLayout, srlRoot, tvEmpty);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
