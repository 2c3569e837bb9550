/*
 * Holds typed references to the views of common_detail_fragment: a ConstraintLayout root
 * containing frames, image views, an edit text, a send button, cover views, a SmartRefreshLayout
 * and a RecyclerView, plus two included layouts held as their own binding objects. inflate
 * inflates the layout detached and hands the root to bind, which looks up each required child by
 * id and builds the binding only when every one is present. If any lookup fails, bind throws a
 * NullPointerException naming the first missing id, so a layout edit that drops or renames one of
 * these ids breaks binding at runtime.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class CommonDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionBarView;

  @NonNull
  public final ImageView atImage;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View commentLayoutCover;

  @NonNull
  public final CustomBtnWithLoading commentSendBtn;

  @NonNull
  public final FullEditText commmentEditText;

  @NonNull
  public final View coverRoot;

  @NonNull
  public final FrameLayout floatActionBarView;

  @NonNull
  public final ImageView ivSendBtnLoading;

  /**
   * Not a view but the binding object of the layout included under id loadMore, built from that
   * included root inside bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding loadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView ugcCommentRecyclerview;

  private CommonDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionBarView, @NonNull ImageView atImage,
      @NonNull ConstraintLayout bottomLayout, @NonNull View commentLayoutCover,
      @NonNull CustomBtnWithLoading commentSendBtn, @NonNull FullEditText commmentEditText,
      @NonNull View coverRoot, @NonNull FrameLayout floatActionBarView,
      @NonNull ImageView ivSendBtnLoading,
      @NonNull BudNewRefreshLayoutBottomDarkBinding loadMore,
      @NonNull BudNewRefreshLayoutDarkBinding refresh, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView ugcCommentRecyclerview) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.atImage = atImage;
    this.bottomLayout = bottomLayout;
    this.commentLayoutCover = commentLayoutCover;
    this.commentSendBtn = commentSendBtn;
    this.commmentEditText = commmentEditText;
    this.coverRoot = coverRoot;
    this.floatActionBarView = floatActionBarView;
    this.ivSendBtnLoading = ivSendBtnLoading;
    this.loadMore = loadMore;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.ugcCommentRecyclerview = ugcCommentRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the new root, not parent, so bind always
    // receives this layout's root; attaching is done separately by addView. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.common_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDetailFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break out of this labeled block leaves id
    // set to the first view that was not found; reaching the return inside the block means every
    // lookup succeeded.
    missingId: {
      id = R.id.actionBarView;
      FrameLayout actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.atImage;
      ImageView atImage = ViewBindings.findChildViewById(rootView, id);
      if (atImage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.commentLayoutCover;
      View commentLayoutCover = ViewBindings.findChildViewById(rootView, id);
      if (commentLayoutCover == null) {
        break missingId;
      }

      id = R.id.commentSendBtn;
      CustomBtnWithLoading commentSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (commentSendBtn == null) {
        break missingId;
      }

      id = R.id.commmentEditText;
      FullEditText commmentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commmentEditText == null) {
        break missingId;
      }

      id = R.id.coverRoot;
      View coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.floatActionBarView;
      FrameLayout floatActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (floatActionBarView == null) {
        break missingId;
      }

      id = R.id.ivSendBtnLoading;
      ImageView ivSendBtnLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSendBtnLoading == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // An include is first found as a plain View and checked for null, then wrapped by its own
      // binding's bind before the later lookups run, so any failure there surfaces ahead of checks
      // for the remaining ids.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomDarkBinding binding_loadMore = BudNewRefreshLayoutBottomDarkBinding.bind(loadMore);

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      // Same pattern for the refresh include: the raw View is null-checked before
      // BudNewRefreshLayoutDarkBinding.bind wraps it.
      BudNewRefreshLayoutDarkBinding binding_refresh = BudNewRefreshLayoutDarkBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ugcCommentRecyclerview;
      RecyclerView ugcCommentRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (ugcCommentRecyclerview == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-id error.
      return new CommonDetailFragmentBinding((ConstraintLayout) rootView, actionBarView, atImage,
          bottomLayout, commentLayoutCover, commentSendBtn, commmentEditText, coverRoot,
          floatActionBarView, ivSendBtnLoading, binding_loadMore, binding_refresh,
          smartRefreshLayout, ugcCommentRecyclerview);
    }
    // getResourceName turns the int id into a package:type/entry string; for example, if
    // commentSendBtn is absent while the five ids before it resolve, id still equals
    // R.id.commentSendBtn and the message ends in id/commentSendBtn. Lookups after it are never
    // attempted, so one call reports only one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
