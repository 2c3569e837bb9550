/*
 * Binds the roles_activity layout, with a ConstraintLayout root, to typed fields. Besides plain
 * views it holds a RecyclerView, a SmartRefreshLayout and two nested bindings for included
 * layouts. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * sixteen ids in a fixed order and wraps each included layout's root in that layout's own binding
 * as soon as it is found. Only after every lookup has succeeded does bind build the holder;
 * otherwise it throws a NullPointerException that names the first missing id.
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

public final class RolesActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout assignRoleLayout;

  /**
   * Holds the binding of an included layout rather than a raw view, so the views inside it are
   * reached through this object's own fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  /**
   * Also a nested binding for an included layout; it is built from the view found under its id in
   * bind.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ConstraintLayout channelRoleLayout;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClockInBack;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ConstraintLayout layoutHasRoles;

  @NonNull
  public final CustomStrokeTextView rolesReorder;

  @NonNull
  public final RecyclerView rvRoles;

  @NonNull
  public final SmartRefreshLayout srlFan;

  @NonNull
  public final CustomStrokeTextView tvAssignRoles;

  @NonNull
  public final CustomStrokeTextView tvClockInTitle;

  @NonNull
  public final CustomStrokeTextView tvCreateRoles;

  @NonNull
  public final CustomStrokeTextView tvNoCreateRoles;

  @NonNull
  public final CustomStrokeTextView tvRoles;

  /**
   * The constructor is private and receives already-built nested bindings plus the plain views,
   * all of which bind has checked for null.
   */
  private RolesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout assignRoleLayout,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull ConstraintLayout channelRoleLayout, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClockInBack, @NonNull ImageView ivEmoji,
      @NonNull ConstraintLayout layoutHasRoles, @NonNull CustomStrokeTextView rolesReorder,
      @NonNull RecyclerView rvRoles, @NonNull SmartRefreshLayout srlFan,
      @NonNull CustomStrokeTextView tvAssignRoles, @NonNull CustomStrokeTextView tvClockInTitle,
      @NonNull CustomStrokeTextView tvCreateRoles, @NonNull CustomStrokeTextView tvNoCreateRoles,
      @NonNull CustomStrokeTextView tvRoles) {
    this.rootView = rootView;
    this.assignRoleLayout = assignRoleLayout;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.channelRoleLayout = channelRoleLayout;
    this.ivAdd = ivAdd;
    this.ivClockInBack = ivClockInBack;
    this.ivEmoji = ivEmoji;
    this.layoutHasRoles = layoutHasRoles;
    this.rolesReorder = rolesReorder;
    this.rvRoles = rvRoles;
    this.srlFan = srlFan;
    this.tvAssignRoles = tvAssignRoles;
    this.tvClockInTitle = tvClockInTitle;
    this.tvCreateRoles = tvCreateRoles;
    this.tvNoCreateRoles = tvNoCreateRoles;
    this.tvRoles = tvRoles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RolesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RolesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's ConstraintLayout root,
    // which bind then casts; returning the parent would break that cast.
    View root = inflater.inflate(R.layout.roles_activity, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must be non-null in that case or
      // addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RolesActivityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error path can name whichever of the sixteen views was
    // missing.
    int id;
    // Labeled block: any null lookup breaks to the error path, and the constructor call at its end
    // runs only when nothing broke out.
    missingId: {
      id = R.id.assignRoleLayout;
      ConstraintLayout assignRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (assignRoleLayout == null) {
        break missingId;
      }

      id = R.id.budNewLoadMore;
      // Looked up as a plain View because only the included layout's root is needed here; the
      // views inside it are resolved by the nested binding's bind.
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Bound straight away, before the next id is tried, so the nested holder is ready to pass to
      // the constructor.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Built the same way as the one above, from the root of the second included layout.
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.channelRoleLayout;
      ConstraintLayout channelRoleLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelRoleLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClockInBack;
      ImageView ivClockInBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInBack == null) {
        break missingId;
      }

      id = R.id.ivEmoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.layoutHasRoles;
      ConstraintLayout layoutHasRoles = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasRoles == null) {
        break missingId;
      }

      id = R.id.rolesReorder;
      CustomStrokeTextView rolesReorder = ViewBindings.findChildViewById(rootView, id);
      if (rolesReorder == null) {
        break missingId;
      }

      id = R.id.rvRoles;
      RecyclerView rvRoles = ViewBindings.findChildViewById(rootView, id);
      if (rvRoles == null) {
        break missingId;
      }

      id = R.id.srlFan;
      // The SmartRefreshLayout is looked up by its declared type like any other view; the
      // assignment compiles because findChildViewById is generic in its return type.
      SmartRefreshLayout srlFan = ViewBindings.findChildViewById(rootView, id);
      if (srlFan == null) {
        break missingId;
      }

      id = R.id.tvAssignRoles;
      CustomStrokeTextView tvAssignRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignRoles == null) {
        break missingId;
      }

      id = R.id.tvClockInTitle;
      CustomStrokeTextView tvClockInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInTitle == null) {
        break missingId;
      }

      id = R.id.tvCreateRoles;
      CustomStrokeTextView tvCreateRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoles == null) {
        break missingId;
      }

      id = R.id.tvNoCreateRoles;
      CustomStrokeTextView tvNoCreateRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCreateRoles == null) {
        break missingId;
      }

      id = R.id.tvRoles;
      CustomStrokeTextView tvRoles = ViewBindings.findChildViewById(rootView, id);
      if (tvRoles == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, matching the return type of
      // getRoot; any other root throws a ClassCastException here.
      return new RolesActivityBinding((ConstraintLayout) rootView, assignRoleLayout,
          binding_budNewLoadMore, binding_budNewRefresh, channelRoleLayout, ivAdd, ivClockInBack,
          ivEmoji, layoutHasRoles, rolesReorder, rvRoles, srlFan, tvAssignRoles, tvClockInTitle,
          tvCreateRoles, tvNoCreateRoles, tvRoles);
    }
    // getResourceName reports the failed id as its package:type/entry name rather than as a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
