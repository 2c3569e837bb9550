/*
 * Holds typed references to the views of the history screen layout: a top bar with back button and
 * title, an empty-state text, and a RecyclerView inside a SmartRefreshLayout with header and
 * footer layouts. inflate inflates the layout and passes it to bind. bind resolves each required
 * child in order, wraps the two included layouts in their own binding classes, and throws naming
 * the first id it cannot find. Callers use the nested bindings loadMore and refreshPublished to
 * reach views inside those included layouts.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MyHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView bioTitle;

  @NonNull
  public final CustomStrokeTextView emptyText;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final SmartRefreshLayout historyRefreshLayout;

  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding refreshPublished;

  @NonNull
  public final ConstraintLayout topView;

  private MyHistoryActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CustomStrokeTextView bioTitle, @NonNull CustomStrokeTextView emptyText,
      @NonNull RecyclerView historyRecyclerview, @NonNull SmartRefreshLayout historyRefreshLayout,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshPublished, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.back = back;
    this.bioTitle = bioTitle;
    this.emptyText = emptyText;
    this.historyRecyclerview = historyRecyclerview;
    this.historyRefreshLayout = historyRefreshLayout;
    this.loadMore = loadMore;
    this.refreshPublished = refreshPublished;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the activity root instead of parent while still using parent
    // for layout params. attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHistoryActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so breaking out leaves id naming the first view not found.
    // For example, if historyRefreshLayout is absent, id equals R.id.historyRefreshLayout and
    // later lookups never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bioTitle;
      CustomStrokeTextView bioTitle = ViewBindings.findChildViewById(rootView, id);
      if (bioTitle == null) {
        break missingId;
      }

      id = R.id.emptyText;
      CustomStrokeTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.historyRecyclerview;
      RecyclerView historyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.historyRefreshLayout;
      SmartRefreshLayout historyRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Looked up as a plain View because the included layout is bound separately on the next
      // line.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the included layout, so a missing
      // inner view throws from there, naming an inner id rather than one from this layout.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshPublished;
      View refreshPublished = ViewBindings.findChildViewById(rootView, id);
      if (refreshPublished == null) {
        break missingId;
      }
      // Same two-step pattern as loadMore: find the include by id, then bind its contents with
      // that layout's own binding.
      BudNewRefreshLayoutBinding binding_refreshPublished = BudNewRefreshLayoutBinding.bind(refreshPublished);

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a ConstraintLayout throws a ClassCastException
      // only after every child has been found.
      return new MyHistoryActivityBinding((ConstraintLayout) rootView, back, bioTitle, emptyText,
          historyRecyclerview, historyRefreshLayout, binding_loadMore, binding_refreshPublished,
          topView);
    }
    // Reached only through a break, so id is the failed lookup and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
