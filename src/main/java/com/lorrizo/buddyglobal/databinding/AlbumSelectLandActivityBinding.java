/*
 * Holds typed references to the views of the album_select_land_activity layout, including two
 * included refresh layouts exposed as nested bindings. inflate creates the view tree and passes it
 * to bind. bind walks the required IDs in a fixed order, from budNewLoadMore through
 * tvSelectPhotoConfirm, binding each included layout as soon as it is found. If every lookup
 * succeeds, the private constructor stores the results in final fields. Otherwise bind throws a
 * NullPointerException built from the resource name of the first missing ID, so no half-filled
 * binding is ever returned.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class AlbumSelectLandActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it as the top of the
   * inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view, so the included layout's own children are reached through
   * its fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final FrameLayout doneLayout;

  @NonNull
  public final ImageView ivClockInBack;

  @NonNull
  public final RecyclerView rvClockIn;

  @NonNull
  public final SmartRefreshLayout srlClockIn;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final CustomStrokeTextView tvClockEmpty;

  @NonNull
  public final CustomStrokeTextView tvClockInTitle;

  @NonNull
  public final CustomStrokeTextView tvSelectPhotoConfirm;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; this is what makes
   * the NonNull annotations on the fields hold.
   */
  private AlbumSelectLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull FrameLayout doneLayout,
      @NonNull ImageView ivClockInBack, @NonNull RecyclerView rvClockIn,
      @NonNull SmartRefreshLayout srlClockIn, @NonNull ConstraintLayout topView,
      @NonNull CustomStrokeTextView tvClockEmpty,
      @NonNull CustomStrokeTextView tvClockInTitle,
      @NonNull CustomStrokeTextView tvSelectPhotoConfirm) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.doneLayout = doneLayout;
    this.ivClockInBack = ivClockInBack;
    this.rvClockIn = rvClockIn;
    this.srlClockIn = srlClockIn;
    this.topView = topView;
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
  public static AlbumSelectLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root instead of the parent, while
   * still applying the parent's layout parameters; the root is then added to the parent only if
   * attachToParent is true, in which case the parent must be non-null.
   */
  @NonNull
  public static AlbumSelectLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_select_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order written below, and the first failure ends the method, so a tree
   * missing both doneLayout and topView reports only doneLayout.
   */
  @NonNull
  public static AlbumSelectLandActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still set to the ID whose lookup failed.
    missingId: {
      id = R.id.budNewLoadMore;
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class right after the null check,
      // so the nested views are bound before the next ID is searched.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Binds the second included layout the same way as the first, from the plain View just
      // found.
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.doneLayout;
      FrameLayout doneLayout = ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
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

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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

      // Reached only when all eleven values are non-null; the two included layouts are passed as
      // their bindings, not as views.
      return new AlbumSelectLandActivityBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, doneLayout, ivClockInBack, rvClockIn,
          srlClockIn, topView, tvClockEmpty, tvClockInTitle, tvSelectPhotoConfirm);
    }
    // For example, a missing tvClockInTitle gives a message ending in id/tvClockInTitle, because
    // id still holds that ID when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
