/*
 * Binds the select_status_photo_activity layout to a holder for its ConstraintLayout root and
 * twelve children. These are a refreshable RecyclerView, title and empty-state texts, a checkbox
 * image, a back image, a confirm text and a bottom area with an add button. Two of the children
 * are included layouts, stored as their own bindings. inflate builds the tree and calls bind. bind
 * resolves the children in declaration order, wraps the two included roots, and throws naming the
 * first ID it cannot find.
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
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SelectStatusPhotoActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView addToExperience;

  /**
   * A nested ConstraintLayout found by ID, separate from the private root, which is also a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout btnAddToExperience;

  /**
   * Holds the binding for the included layout found under this ID, not the view itself.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  /**
   * Same pattern as budNewLoadMore, but wrapped in a different binding class.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivClockInBack;

  @NonNull
  public final RecyclerView rvClockIn;

  @NonNull
  public final SmartRefreshLayout srlClockIn;

  @NonNull
  public final CustomStrokeTextView tvClockEmpty;

  @NonNull
  public final CustomStrokeTextView tvClockInTitle;

  @NonNull
  public final CustomStrokeTextView tvSelectPhotoConfirm;

  private SelectStatusPhotoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView addToExperience, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout btnAddToExperience,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull ImageView checkbox,
      @NonNull ImageView ivClockInBack, @NonNull RecyclerView rvClockIn,
      @NonNull SmartRefreshLayout srlClockIn, @NonNull CustomStrokeTextView tvClockEmpty,
      @NonNull CustomStrokeTextView tvClockInTitle,
      @NonNull CustomStrokeTextView tvSelectPhotoConfirm) {
    this.rootView = rootView;
    this.addToExperience = addToExperience;
    this.bottomLayout = bottomLayout;
    this.btnAddToExperience = btnAddToExperience;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.checkbox = checkbox;
    this.ivClockInBack = ivClockInBack;
    this.rvClockIn = rvClockIn;
    this.srlClockIn = srlClockIn;
    this.tvClockEmpty = tvClockEmpty;
    this.tvClockInTitle = tvClockInTitle;
    this.tvSelectPhotoConfirm = tvSelectPhotoConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStatusPhotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStatusPhotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; attaching below only happens on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_status_photo_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStatusPhotoActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.addToExperience;
      CustomStrokeTextView addToExperience = ViewBindings.findChildViewById(rootView, id);
      if (addToExperience == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      // The ConstraintLayout type is enforced by the assignment: a view of another class under
      // this ID throws ClassCastException instead of reaching the null check.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAddToExperience;
      ConstraintLayout btnAddToExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToExperience == null) {
        break missingId;
      }

      id = R.id.budNewLoadMore;
      // Looked up as a plain View so the null check happens before wrapping it in the nested
      // binding.
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Runs only once the included root is known to be non-null; an exception from the nested
      // bind propagates out of this method.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Built right after its own null check, so when both included views exist the load-more
      // binding is always created first.
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.ivClockInBack;
      ImageView ivClockInBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInBack == null) {
        break missingId;
      }

      id = R.id.rvClockIn;
      RecyclerView rvClockIn = ViewBindings.findChildViewById(rootView, id);
      if (rvClockIn == null) {
        break missingId;
      }

      id = R.id.srlClockIn;
      SmartRefreshLayout srlClockIn = ViewBindings.findChildViewById(rootView, id);
      if (srlClockIn == null) {
        break missingId;
      }

      id = R.id.tvClockEmpty;
      CustomStrokeTextView tvClockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvClockEmpty == null) {
        break missingId;
      }

      id = R.id.tvClockInTitle;
      CustomStrokeTextView tvClockInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectPhotoConfirm;
      CustomStrokeTextView tvSelectPhotoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoConfirm == null) {
        break missingId;
      }

      // All twelve children have passed their null checks here; the cast still requires the root
      // itself to be a ConstraintLayout.
      return new SelectStatusPhotoActivityBinding((ConstraintLayout) rootView, addToExperience,
          bottomLayout, btnAddToExperience, binding_budNewLoadMore, binding_budNewRefresh, checkbox,
          ivClockInBack, rvClockIn, srlClockIn, tvClockEmpty, tvClockInTitle, tvSelectPhotoConfirm);
    }
    // id holds the ID of the lookup that broke out, because each step sets id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
