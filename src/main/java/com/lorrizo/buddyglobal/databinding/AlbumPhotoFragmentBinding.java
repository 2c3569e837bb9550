/*
 * Holds typed references to the views of the album_photo_fragment layout, so callers can reach
 * them without repeated ID lookups. inflate builds the view tree from that layout and passes it to
 * bind. bind looks up each required child by ID, wraps the two included refresh layouts in their
 * own binding types, and hands everything to the private constructor. An instance exists only once
 * every view has been found, so all of its public fields are non-null and fixed for its lifetime.
 * If any view is missing, binding stops with a NullPointerException that names that view's
 * resource ID.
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
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AlbumPhotoFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so a layout with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView addToExperience;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout btnAddToExperience;

  @NonNull
  public final CustomBtnWithLoading btnOpenSetting;

  /**
   * A binding for the included load-more layout rather than a bare view; the views inside that
   * layout are reached through this object.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final RecyclerView rvClockIn;

  @NonNull
  public final CustomStrokeTextView shareToFriends;

  @NonNull
  public final SmartRefreshLayout srlClockIn;

  @NonNull
  public final CustomStrokeTextView tvClockEmpty;

  @NonNull
  public final CustomStrokeTextView tvNoAccess;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * checked for null before it gets here.
   */
  private AlbumPhotoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView addToExperience, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout btnAddToExperience, @NonNull CustomBtnWithLoading btnOpenSetting,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull ImageView checkbox,
      @NonNull RecyclerView rvClockIn, @NonNull CustomStrokeTextView shareToFriends,
      @NonNull SmartRefreshLayout srlClockIn, @NonNull CustomStrokeTextView tvClockEmpty,
      @NonNull CustomStrokeTextView tvNoAccess) {
    this.rootView = rootView;
    this.addToExperience = addToExperience;
    this.bottomLayout = bottomLayout;
    this.btnAddToExperience = btnAddToExperience;
    this.btnOpenSetting = btnOpenSetting;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.checkbox = checkbox;
    this.rvClockIn = rvClockIn;
    this.shareToFriends = shareToFriends;
    this.srlClockIn = srlClockIn;
    this.tvClockEmpty = tvClockEmpty;
    this.tvNoAccess = tvNoAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view by hand. The parent still supplies
   * layout parameters, but the value returned is the layout's own root, not the parent. When
   * attachToParent is true, the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static AlbumPhotoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_photo_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in a fixed order, from addToExperience to tvNoAccess, and stops at the first one
   * that is not found; that order decides which ID a failure reports.
   */
  @NonNull
  public static AlbumPhotoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just searched, which
    // is how the code after the block knows which view was missing.
    missingId: {
      id = R.id.addToExperience;
      CustomStrokeTextView addToExperience = ViewBindings.findChildViewById(rootView, id);
      if (addToExperience == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAddToExperience;
      ConstraintLayout btnAddToExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToExperience == null) {
        break missingId;
      }

      id = R.id.btnOpenSetting;
      CustomBtnWithLoading btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.budNewLoadMore;
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then handed to its own binding class,
      // which binds the views inside it.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.rvClockIn;
      RecyclerView rvClockIn = ViewBindings.findChildViewById(rootView, id);
      if (rvClockIn == null) {
        break missingId;
      }

      id = R.id.shareToFriends;
      CustomStrokeTextView shareToFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareToFriends == null) {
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

      id = R.id.tvNoAccess;
      CustomStrokeTextView tvNoAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccess == null) {
        break missingId;
      }

      return new AlbumPhotoFragmentBinding((ConstraintLayout) rootView, addToExperience,
          bottomLayout, btnAddToExperience, btnOpenSetting, binding_budNewLoadMore,
          binding_budNewRefresh, checkbox, rvClockIn, shareToFriends, srlClockIn, tvClockEmpty,
          tvNoAccess);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form. For example, if
    // tvNoAccess is absent, the exception reads "Missing required view with ID: " followed by a
    // name ending in id/tvNoAccess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
