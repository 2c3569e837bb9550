/*
 * Gives typed access to the views of the status_detail_activity layout, including a comment edit
 * field with a send button, a RecyclerView, a SmartRefreshLayout, a title and two included
 * layouts. inflate builds the tree and calls bind. bind looks up thirteen children by id in a
 * fixed order, stops at the first missing one and throws NullPointerException naming it. The
 * included layouts loadMore and refresh are each wrapped by calling their own binding class's bind
 * on the found view, so that call also checks their inner views before this binding is built.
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
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StatusDetailActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView atImage;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final CustomBtnWithLoading commentSendBtn;

  @NonNull
  public final FullEditText commmentEditText;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View coverRoot;

  @NonNull
  public final RecyclerView feedDetailRecyclerview;

  @NonNull
  public final ImageView ivSendBtnLoading;

  /**
   * Holds a binding for the included loadMore layout rather than a view, so that layout's children
   * are reached through this object's own fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding loadMore;

  /**
   * Like loadMore, this holds a nested binding for the included refresh layout and not the view
   * itself.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding refresh;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Only bind calls this, and only after every lookup and both nested binds have succeeded, so no
   * argument is null.
   */
  private StatusDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView atImage, @NonNull ImageView back, @NonNull ConstraintLayout bottomLayout,
      @NonNull CustomBtnWithLoading commentSendBtn, @NonNull FullEditText commmentEditText,
      @NonNull View coverRoot, @NonNull RecyclerView feedDetailRecyclerview,
      @NonNull ImageView ivSendBtnLoading,
      @NonNull BudNewRefreshLayoutBottomDarkBinding loadMore,
      @NonNull BudNewRefreshLayoutDarkBinding refresh, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CustomStrokeTextView title, @NonNull ConstraintLayout topView) {
    this.rootView = rootView;
    this.atImage = atImage;
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.commentSendBtn = commentSendBtn;
    this.commmentEditText = commmentEditText;
    this.coverRoot = coverRoot;
    this.feedDetailRecyclerview = feedDetailRecyclerview;
    this.ivSendBtnLoading = ivSendBtnLoading;
    this.loadMore = loadMore;
    this.refresh = refresh;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated view rather than the parent. A true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.status_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusDetailActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides what is reported. For example, if both back and title are
    // missing, back fails first, so the message names back and title is never checked.
    missingId: {
      id = R.id.atImage;
      ImageView atImage = ViewBindings.findChildViewById(rootView, id);
      if (atImage == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.feedDetailRecyclerview;
      RecyclerView feedDetailRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (feedDetailRecyclerview == null) {
        break missingId;
      }

      id = R.id.ivSendBtnLoading;
      ImageView ivSendBtnLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSendBtnLoading == null) {
        break missingId;
      }

      // This view is found as a plain View because it is the root of an included layout. The
      // nested bind on the next lines then checks that layout's own children and can throw for an
      // id missing there before refresh and the later lookups run.
      id = R.id.loadMore;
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
      BudNewRefreshLayoutDarkBinding binding_refresh = BudNewRefreshLayoutDarkBinding.bind(refresh);

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, which throws ClassCastException for any other
      // root type. The nested bindings stand in for the raw loadMore and refresh views.
      return new StatusDetailActivityBinding((ConstraintLayout) rootView, atImage, back,
          bottomLayout, commentSendBtn, commmentEditText, coverRoot, feedDetailRecyclerview,
          ivSendBtnLoading, binding_loadMore, binding_refresh, smartRefreshLayout, title, topView);
    }
    // This line is reached only through a break, so id is the first id that was not found.
    // getResourceName turns it into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
