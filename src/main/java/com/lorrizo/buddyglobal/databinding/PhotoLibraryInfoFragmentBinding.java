/*
 * Binds the photo library info fragment layout into typed fields, two of which hold bindings of
 * included layouts rather than views. inflate builds R.layout.photo_library_info_fragment and
 * passes its root to bind, which looks up each id in order. For each of the two included roots,
 * bind first finds the view and then hands it to that class's bind to get its binding object. The
 * private constructor runs only after every lookup has succeeded; otherwise the first missing id
 * ends the method with a NullPointerException that names it.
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

public final class PhotoLibraryInfoFragmentBinding implements ViewBinding {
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
   * Holds the binding that BudNewRefreshLayoutBottomDarkBinding.bind returned for the view with id
   * budNewLoadMore, not the view itself.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  /**
   * Likewise holds the nested binding built from the view with id budNewRefresh.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final RecyclerView rvClockIn;

  @NonNull
  public final SmartRefreshLayout srlClockIn;

  @NonNull
  public final CustomStrokeTextView tvClockEmpty;

  @NonNull
  public final CustomStrokeTextView tvNoAccess;

  /**
   * Private; bind passes the two nested bindings here in place of the raw views it found.
   */
  private PhotoLibraryInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView addToExperience, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout btnAddToExperience, @NonNull CustomBtnWithLoading btnOpenSetting,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull ImageView checkbox,
      @NonNull RecyclerView rvClockIn, @NonNull SmartRefreshLayout srlClockIn,
      @NonNull CustomStrokeTextView tvClockEmpty, @NonNull CustomStrokeTextView tvNoAccess) {
    this.rootView = rootView;
    this.addToExperience = addToExperience;
    this.bottomLayout = bottomLayout;
    this.btnAddToExperience = btnAddToExperience;
    this.btnOpenSetting = btnOpenSetting;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.checkbox = checkbox;
    this.rvClockIn = rvClockIn;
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
  public static PhotoLibraryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoLibraryInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here: the inflater then returns the fragment root rather than the parent and
    // uses the parent only for layout params. addView attaches when asked, so a null parent is
    // allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.photo_library_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoLibraryInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // Every null lookup breaks out to the throw with id naming that view. Checks run in field
    // order, so addToExperience is reported before any later missing view.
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
      // Found as a plain View first, so a missing include is reported through the same
      // labeled-break path as any other view.
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never gets null. Its result, not
      // the view, is what the constructor receives.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Same pattern as the load-more include: the view found for budNewRefresh is turned into its
      // own binding object.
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

      return new PhotoLibraryInfoFragmentBinding((ConstraintLayout) rootView, addToExperience,
          bottomLayout, btnAddToExperience, btnOpenSetting, binding_budNewLoadMore,
          binding_budNewRefresh, checkbox, rvClockIn, srlClockIn, tvClockEmpty, tvNoAccess);
    }
    // Reached only by a break; the int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
