/*
 * Holds typed references to the views of the roles_choose_activity layout so callers avoid
 * repeated findViewById calls. Callers get an instance either from inflate, which inflates the
 * layout and then delegates to bind, or from bind on a view tree inflated elsewhere. bind resolves
 * every required child id in a fixed order. It wraps the two included sub-layouts, budNewLoadMore
 * and budNewRefresh, in their own binding classes and passes everything to the private
 * constructor, so once an instance exists every public field is non-null. getRoot hands back the
 * top ConstraintLayout for setContentView or for adding to a parent.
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
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances are immutable: every field is final and is set once, in a constructor that only bind
 * calls.
 */
public final class RolesChooseActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btnCreate;

  /**
   * A binding for an included sub-layout rather than a raw view, so that layout's children are
   * reached through its fields and its root through budNewLoadMore.getRoot().
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final CustomFontEditText editSearch;

  @NonNull
  public final ImageView ivClockInBack;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivSearchLoading;

  @NonNull
  public final ConstraintLayout layoutHasRoles;

  @NonNull
  public final BudRefreshList memberRecyclerView;

  @NonNull
  public final RecyclerView rvRoles;

  @NonNull
  public final SmartRefreshLayout srlFan;

  @NonNull
  public final CustomStrokeTextView tvClockInTitle;

  @NonNull
  public final CustomBtnWithLoading tvConfirm;

  @NonNull
  public final CustomStrokeTextView tvNoCreateRoles;

  /**
   * Private so that an instance can only come from bind, which has already checked that every
   * argument was found.
   */
  private RolesChooseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btnCreate,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull CustomFontEditText editSearch, @NonNull ImageView ivClockInBack,
      @NonNull ImageView ivSearchDelete, @NonNull ImageView ivSearchIcon,
      @NonNull ImageView ivSearchLoading, @NonNull ConstraintLayout layoutHasRoles,
      @NonNull BudRefreshList memberRecyclerView, @NonNull RecyclerView rvRoles,
      @NonNull SmartRefreshLayout srlFan, @NonNull CustomStrokeTextView tvClockInTitle,
      @NonNull CustomBtnWithLoading tvConfirm, @NonNull CustomStrokeTextView tvNoCreateRoles) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.editSearch = editSearch;
    this.ivClockInBack = ivClockInBack;
    this.ivSearchDelete = ivSearchDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchLoading = ivSearchLoading;
    this.layoutHasRoles = layoutHasRoles;
    this.memberRecyclerView = memberRecyclerView;
    this.rvRoles = rvRoles;
    this.srlFan = srlFan;
    this.tvClockInTitle = tvClockInTitle;
    this.tvConfirm = tvConfirm;
    this.tvNoCreateRoles = tvNoCreateRoles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent, so layout params declared on the root
   * element are dropped and the view is not attached to anything.
   */
  @NonNull
  public static RolesChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RolesChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that inflate returns the layout's
    // own root rather than the parent. Passing parent still lets the inflater build LayoutParams
    // for it, and any attachment is done by hand just below.
    View root = inflater.inflate(R.layout.roles_choose_activity, parent, false);
    // A true attachToParent with a null parent throws here, so callers asking to attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RolesChooseActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the break leaves it pointing at
    // the missing view, and the code after the block turns it into the error message.
    int id;
    // Each lookup breaks out of this labeled block on null, so only the first missing view in this
    // order is reported; for example, if both editSearch and rvRoles were absent, the message
    // would name editSearch.
    missingId: {
      id = R.id.btnCreate;
      CustomBtnWithLoading btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.budNewLoadMore;
      // Looked up as a plain View because the id belongs to an included layout. The nested bind
      // below then checks that sub-layout's own children and may throw its own missing-view error.
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMore_binding = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding budNewRefresh_binding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.editSearch;
      CustomFontEditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.ivClockInBack;
      ImageView ivClockInBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInBack == null) {
        break missingId;
      }

      id = R.id.ivSearchDelete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchLoading;
      ImageView ivSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLoading == null) {
        break missingId;
      }

      id = R.id.layoutHasRoles;
      ConstraintLayout layoutHasRoles = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasRoles == null) {
        break missingId;
      }

      id = R.id.memberRecyclerView;
      BudRefreshList memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvRoles;
      RecyclerView rvRoles = ViewBindings.findChildViewById(rootView, id);
      if (rvRoles == null) {
        break missingId;
      }

      id = R.id.srlFan;
      SmartRefreshLayout srlFan = ViewBindings.findChildViewById(rootView, id);
      if (srlFan == null) {
        break missingId;
      }

      id = R.id.tvClockInTitle;
      CustomStrokeTextView tvClockInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      CustomBtnWithLoading tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNoCreateRoles;
      CustomStrokeTextView tvNoCreateRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCreateRoles == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException, even though every child lookup succeeded.
      return new RolesChooseActivityBinding((ConstraintLayout) rootView, btnCreate,
          budNewLoadMore_binding, budNewRefresh_binding, editSearch, ivClockInBack, ivSearchDelete,
          ivSearchIcon, ivSearchLoading, layoutHasRoles, memberRecyclerView, rvRoles, srlFan,
          tvClockInTitle, tvConfirm, tvNoCreateRoles);
    }
    // getResourceName turns the numeric id into its package:type/entry name so that the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
