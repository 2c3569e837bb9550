/*
 * Binds the change_profile_land_activity layout to 23 public fields plus the root. inflate builds
 * the tree and passes it to bind. bind resolves the children in a fixed order, wraps two included
 * sub-layouts in their own binding classes, and uses the root itself as cslRoot. If any child is
 * missing, the walk stops and throws a NullPointerException naming that child's resource. A
 * returned binding therefore has every field set.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.personal.view.ClipViewLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ChangeProfileLandActivityBinding implements ViewBinding {
  /**
   * Holds the same object as cslRoot. Both come from casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ConfirmBtnHighLightView;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses under this id.
   */
  @NonNull
  public final View borderViewForClipAvatar;

  /**
   * Not a view but the binding of an included layout. Its root is the view found under the
   * budNewLoadMore id, and the inner views are reached through its own fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  /**
   * Binding of a second included layout, built the same way from the view found under the
   * budNewRefresh id.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final ImageView coverViewForClipView;

  @NonNull
  public final ConstraintLayout cslClipView;

  /**
   * The root of the tree, not a child. It is taken by cast instead of lookup, so no missing-view
   * check covers it.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  /**
   * Project view class, located by id like the plain views.
   */
  @NonNull
  public final ClipViewLayout cvlCropAvatar;

  @NonNull
  public final ImageView firstItem;

  @NonNull
  public final ImageView firstItemBg;

  @NonNull
  public final ImageView firstItemBorder;

  @NonNull
  public final ImageView firstItemDot;

  /**
   * A ConstraintLayout Group helper, located by id like the other children.
   */
  @NonNull
  public final Group firstItemGroup;

  @NonNull
  public final CustomStrokeTextView guideDone;

  @NonNull
  public final ImageView guideView;

  @NonNull
  public final ImageView ivClockInBack;

  @NonNull
  public final RecyclerView rvClockIn;

  @NonNull
  public final SmartRefreshLayout srlClockIn;

  @NonNull
  public final CustomStrokeTextView tvChangeProfileTitle;

  @NonNull
  public final CustomStrokeTextView tvClockEmpty;

  @NonNull
  public final CustomStrokeTextView tvClockInTitle;

  @NonNull
  public final CustomBtnWithLoading tvSelectPhotoConfirm;

  @NonNull
  public final CustomStrokeTextView tvSelectPhotoConfirmUnderCover;

  /**
   * Takes the nested bindings already built, not their root views. bind therefore has to create
   * them before calling this.
   */
  private ChangeProfileLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ConfirmBtnHighLightView, @NonNull View borderViewForClipAvatar,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull ImageView coverViewForClipView, @NonNull ConstraintLayout cslClipView,
      @NonNull ConstraintLayout cslRoot, @NonNull ClipViewLayout cvlCropAvatar,
      @NonNull ImageView firstItem, @NonNull ImageView firstItemBg,
      @NonNull ImageView firstItemBorder, @NonNull ImageView firstItemDot,
      @NonNull Group firstItemGroup, @NonNull CustomStrokeTextView guideDone,
      @NonNull ImageView guideView, @NonNull ImageView ivClockInBack,
      @NonNull RecyclerView rvClockIn, @NonNull SmartRefreshLayout srlClockIn,
      @NonNull CustomStrokeTextView tvChangeProfileTitle,
      @NonNull CustomStrokeTextView tvClockEmpty, @NonNull CustomStrokeTextView tvClockInTitle,
      @NonNull CustomBtnWithLoading tvSelectPhotoConfirm,
      @NonNull CustomStrokeTextView tvSelectPhotoConfirmUnderCover) {
    this.rootView = rootView;
    this.ConfirmBtnHighLightView = ConfirmBtnHighLightView;
    this.borderViewForClipAvatar = borderViewForClipAvatar;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.coverViewForClipView = coverViewForClipView;
    this.cslClipView = cslClipView;
    this.cslRoot = cslRoot;
    this.cvlCropAvatar = cvlCropAvatar;
    this.firstItem = firstItem;
    this.firstItemBg = firstItemBg;
    this.firstItemBorder = firstItemBorder;
    this.firstItemDot = firstItemDot;
    this.firstItemGroup = firstItemGroup;
    this.guideDone = guideDone;
    this.guideView = guideView;
    this.ivClockInBack = ivClockInBack;
    this.rvClockIn = rvClockIn;
    this.srlClockIn = srlClockIn;
    this.tvChangeProfileTitle = tvChangeProfileTitle;
    this.tvClockEmpty = tvClockEmpty;
    this.tvClockInTitle = tvClockInTitle;
    this.tvSelectPhotoConfirm = tvSelectPhotoConfirm;
    this.tvSelectPhotoConfirmUnderCover = tvSelectPhotoConfirmUnderCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeProfileLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeProfileLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root. When
    // attachToParent is true, it is added afterwards, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.change_profile_land_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeProfileLandActivityBinding bind(@NonNull View rootView) {
    int id;
    // The order of the steps below decides which id is reported. For example, if both guideView
    // and tvClockEmpty are absent, guideView is named because it is checked first.
    missingId: {
      id = R.id.ConfirmBtnHighLightView;
      ImageView ConfirmBtnHighLightView = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmBtnHighLightView == null) {
        break missingId;
      }

      id = R.id.borderViewForClipAvatar;
      View borderViewForClipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (borderViewForClipAvatar == null) {
        break missingId;
      }

      id = R.id.budNewLoadMore;
      // The included layout is first found as a plain View. Its own binding is created only after
      // the null check, so its bind is never handed null.
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Resolving the included layout's children is left to that class's bind and is not checked
      // in this block.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      // Built the same way as the load-more binding, after its root view was confirmed present.
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.coverViewForClipView;
      ImageView coverViewForClipView = ViewBindings.findChildViewById(rootView, id);
      if (coverViewForClipView == null) {
        break missingId;
      }

      id = R.id.cslClipView;
      ConstraintLayout cslClipView = ViewBindings.findChildViewById(rootView, id);
      if (cslClipView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView and never matches the root itself, so the
      // root is cast directly. id is not updated here, and a non-ConstraintLayout root throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.cvlCropAvatar;
      ClipViewLayout cvlCropAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvlCropAvatar == null) {
        break missingId;
      }

      id = R.id.firstItem;
      ImageView firstItem = ViewBindings.findChildViewById(rootView, id);
      if (firstItem == null) {
        break missingId;
      }

      id = R.id.firstItemBg;
      ImageView firstItemBg = ViewBindings.findChildViewById(rootView, id);
      if (firstItemBg == null) {
        break missingId;
      }

      id = R.id.firstItemBorder;
      ImageView firstItemBorder = ViewBindings.findChildViewById(rootView, id);
      if (firstItemBorder == null) {
        break missingId;
      }

      id = R.id.firstItemDot;
      ImageView firstItemDot = ViewBindings.findChildViewById(rootView, id);
      if (firstItemDot == null) {
        break missingId;
      }

      id = R.id.firstItemGroup;
      // The Group is matched through the same child search. A wrong class at this id throws
      // ClassCastException at this assignment.
      Group firstItemGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstItemGroup == null) {
        break missingId;
      }

      id = R.id.guideDone;
      CustomStrokeTextView guideDone = ViewBindings.findChildViewById(rootView, id);
      if (guideDone == null) {
        break missingId;
      }

      id = R.id.guideView;
      ImageView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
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
      // A third-party refresh container, found like any other child.
      SmartRefreshLayout srlClockIn = ViewBindings.findChildViewById(rootView, id);
      if (srlClockIn == null) {
        break missingId;
      }

      id = R.id.tvChangeProfileTitle;
      CustomStrokeTextView tvChangeProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeProfileTitle == null) {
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
      // A project button class, even though its field name uses the text-view prefix. The lookup
      // only requires that the id's view is assignable to this type.
      CustomBtnWithLoading tvSelectPhotoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoConfirm == null) {
        break missingId;
      }

      id = R.id.tvSelectPhotoConfirmUnderCover;
      CustomStrokeTextView tvSelectPhotoConfirmUnderCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoConfirmUnderCover == null) {
        break missingId;
      }

      // The first argument is the same cast as cslRoot, so rootView and cslRoot end up identical.
      return new ChangeProfileLandActivityBinding((ConstraintLayout) rootView,
          ConfirmBtnHighLightView, borderViewForClipAvatar, binding_budNewLoadMore,
          binding_budNewRefresh, coverViewForClipView, cslClipView, cslRoot, cvlCropAvatar, firstItem,
          firstItemBg, firstItemBorder, firstItemDot, firstItemGroup, guideDone, guideView,
          ivClockInBack, rvClockIn, srlClockIn, tvChangeProfileTitle, tvClockEmpty, tvClockInTitle,
          tvSelectPhotoConfirm, tvSelectPhotoConfirmUnderCover);
    }
    // Formats the numeric id as a package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
