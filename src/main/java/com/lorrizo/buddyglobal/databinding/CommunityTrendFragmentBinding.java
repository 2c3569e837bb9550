/*
 * Wraps an inflated community_trend_fragment layout whose root must be a ConstraintLayout, and
 * exposes twelve required children as final fields: nine views and three bindings for included
 * layouts. Both inflate overloads lead to bind. bind looks up every id in a fixed order and binds
 * each included layout through its own binding class. Only after all of that succeeds does it call
 * the private constructor. If a lookup fails, bind throws a NullPointerException that names the
 * id, so an instance never holds a null field.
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

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommunityTrendFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it with a cast, so a layout whose
   * root is not a ConstraintLayout fails with ClassCastException, and only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built for the included layout found under id bottomLoading, not the included
   * view itself; reach that view through its own getRoot.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding bottomLoading;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView headImageWithWhite;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the nested binding for the include with id topLoading, built the same way as
   * bottomLoading.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding topLoading;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Holds the nested binding for the include with id trendingLoading; its own bind runs only after
   * that include's root view is found.
   */
  @NonNull
  public final TrendingLoadingBinding trendingLoading;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  @NonNull
  public final ImageView vipNew;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before these assignments run.
   */
  private CommunityTrendFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomBinding bottomLoading,
      @NonNull CommonEmptyLayout commonEmptyLayout, @NonNull CircleImageView headImage,
      @NonNull ImageView headImageWithWhite, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull BudNewRefreshLayoutBinding topLoading, @NonNull ConstraintLayout topView,
      @NonNull TrendingLoadingBinding trendingLoading, @NonNull CustomStrokeTextView tvTitle,
      @NonNull ImageView vipNew) {
    this.rootView = rootView;
    this.bottomLoading = bottomLoading;
    this.commonEmptyLayout = commonEmptyLayout;
    this.headImage = headImage;
    this.headImageWithWhite = headImageWithWhite;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLoading = topLoading;
    this.topView = topView;
    this.trendingLoading = trendingLoading;
    this.tvTitle = tvTitle;
    this.vipNew = vipNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityTrendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityTrendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams suited to
    // parent and still return the layout's own root. That root is what bind needs. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.community_trend_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityTrendFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Reaching the return
    // means all twelve lookups succeeded.
    missingId: {
      id = R.id.bottomLoading;
      View bottomLoading = ViewBindings.findChildViewById(rootView, id);
      if (bottomLoading == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception if the included layout lacks one
      // of its required children, even though bottomLoading itself was found.
      BudNewRefreshLayoutBottomBinding bindingBottomLoading = BudNewRefreshLayoutBottomBinding.bind(bottomLoading);

      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headImageWithWhite;
      ImageView headImageWithWhite = ViewBindings.findChildViewById(rootView, id);
      if (headImageWithWhite == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topLoading;
      View topLoading = ViewBindings.findChildViewById(rootView, id);
      if (topLoading == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding bindingTopLoading = BudNewRefreshLayoutBinding.bind(topLoading);

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.trendingLoading;
      View trendingLoading = ViewBindings.findChildViewById(rootView, id);
      if (trendingLoading == null) {
        break missingId;
      }
      TrendingLoadingBinding bindingTrendingLoading = TrendingLoadingBinding.bind(trendingLoading);

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vipNew;
      ImageView vipNew = ViewBindings.findChildViewById(rootView, id);
      if (vipNew == null) {
        break missingId;
      }

      return new CommunityTrendFragmentBinding((ConstraintLayout) rootView, bindingBottomLoading,
          commonEmptyLayout, headImage, headImageWithWhite, ivBack, recyclerview,
          smartRefreshLayout, bindingTopLoading, topView, bindingTrendingLoading, tvTitle, vipNew);
    }
    // id still holds the constant of the lookup that failed. For example, if only ivBack is
    // absent, the lookups for bottomLoading through headImageWithWhite succeed and id is
    // R.id.ivBack. The message then ends with the full name in package:id/ivBack form, and
    // recyclerview onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
