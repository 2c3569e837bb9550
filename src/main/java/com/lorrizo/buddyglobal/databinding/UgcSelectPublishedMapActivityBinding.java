/*
 * Binds a screen laid out in a ConstraintLayout with a top bar (back image, title), an empty-state
 * text, a list inside a SmartRefreshLayout, a button with a loading state, and two included
 * sub-layouts. inflate hands the new root to bind, which finds each view by ID in declaration
 * order and throws on the first one absent. For the two includes, bind finds the included root as
 * a plain View and passes it to that layout's own bind. It then stores the nested binding rather
 * than the view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class UgcSelectPublishedMapActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView empty;

  /**
   * Nested binding for the included view with ID loadMore; its children are reached through this
   * object, and its root view through its getRoot.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  /**
   * Nested binding for the included view with ID refreshSelectPublished, built the same way as
   * loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshSelectPublished;

  @NonNull
  public final RecyclerView selectPublishedRecyclerview;

  @NonNull
  public final SmartRefreshLayout selectPublishedRefreshLayout;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomBtnWithLoading updateBtn;

  private UgcSelectPublishedMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull CustomStrokeTextView empty,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshSelectPublished,
      @NonNull RecyclerView selectPublishedRecyclerview,
      @NonNull SmartRefreshLayout selectPublishedRefreshLayout,
      @NonNull CustomStrokeTextView title, @NonNull ConstraintLayout topView,
      @NonNull CustomBtnWithLoading updateBtn) {
    this.rootView = rootView;
    this.back = back;
    this.empty = empty;
    this.loadMore = loadMore;
    this.refreshSelectPublished = refreshSelectPublished;
    this.selectPublishedRecyclerview = selectPublishedRecyclerview;
    this.selectPublishedRefreshLayout = selectPublishedRefreshLayout;
    this.title = title;
    this.topView = topView;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcSelectPublishedMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcSelectPublishedMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand keeps the screen's root as the value given
    // to bind, while parent still supplies layout params. attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.ugc_select_published_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcSelectPublishedMapActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run in declaration order and stop at the first absent view. If empty is missing, id
    // holds R.id.empty and neither include is bound.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      CustomStrokeTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Found as a plain View because only its existence is checked here; the next line hands it
      // to BudNewRefreshLayoutBottomBinding.bind, which runs before any of the later lookups.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshSelectPublished;
      View refreshSelectPublished = ViewBindings.findChildViewById(rootView, id);
      if (refreshSelectPublished == null) {
        break missingId;
      }
      // As with loadMore, this block only checks that the included root exists, and the nested
      // bind is given everything inside it.
      BudNewRefreshLayoutBinding binding_refreshSelectPublished = BudNewRefreshLayoutBinding.bind(refreshSelectPublished);

      id = R.id.selectPublishedRecyclerview;
      RecyclerView selectPublishedRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (selectPublishedRecyclerview == null) {
        break missingId;
      }

      id = R.id.selectPublishedRefreshLayout;
      SmartRefreshLayout selectPublishedRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPublishedRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      CustomBtnWithLoading updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new UgcSelectPublishedMapActivityBinding((ConstraintLayout) rootView, back, empty,
          binding_loadMore, binding_refreshSelectPublished, selectPublishedRecyclerview,
          selectPublishedRefreshLayout, title, topView, updateBtn);
    }
    // Converts the ID that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
