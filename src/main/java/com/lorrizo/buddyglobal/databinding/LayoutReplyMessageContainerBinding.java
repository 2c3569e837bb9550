/*
 * Holds the views of the layout_reply_message_container layout, whose root ConstraintLayout is
 * exposed twice, through getRoot and as cslRoot. bind takes the root as cslRoot without any ID
 * check. It then looks up four children by ID, ivCancel, ivDivider, ivReply and llContainer, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class LayoutReplyMessageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 【父容器】
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  /**
   * 取消按钮
   */
  @NonNull
  public final ImageView ivCancel;

  /**
   * 分割线
   */
  @NonNull
  public final View ivDivider;

  /**
   * 回复图标
   */
  @NonNull
  public final ImageView ivReply;

  /**
   * 回复内容的容器
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  private LayoutReplyMessageContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull ImageView ivCancel, @NonNull View ivDivider,
      @NonNull ImageView ivReply, @NonNull LinearLayoutCompat llContainer) {
    this.rootView = rootView;
    // When built through bind, cslRoot and rootView hold the same object, since both come from the
    // one root view.
    this.cslRoot = cslRoot;
    this.ivCancel = ivCancel;
    this.ivDivider = ivDivider;
    this.ivReply = ivReply;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyMessageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyMessageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root, which becomes both rootView and
    // cslRoot; attaching happens below only on request.
    View root = inflater.inflate(R.layout.layout_reply_message_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyMessageContainerBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if all children exist.
    ConstraintLayout cslRoot = (ConstraintLayout) rootView;

    int id;
    // The four lookups run in field order; cslRoot needs none because it is the root itself.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivDivider;
      View ivDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.ivReply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new LayoutReplyMessageContainerBinding((ConstraintLayout) rootView, cslRoot, ivCancel,
          ivDivider, ivReply, llContainer);
    }
    // id names the child whose lookup failed: for example R.id.ivReply when ivCancel and ivDivider
    // were found but ivReply was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
