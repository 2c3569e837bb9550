/*
 * Holds typed references to the views of the operation_view layout: a ConstraintLayout root with
 * copy, delete, translate and reply entries. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each required child by id in a fixed order and throws on the
 * first one that is absent, so a returned binding has every field set. operationCL is not looked
 * up; it is the root itself, cast again.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class OperationViewBinding implements ViewBinding {
  /**
   * getRoot returns this, and bind stores the same cast root here and in operationCL, so the two
   * fields are one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout copyItem;

  @NonNull
  public final ConstraintLayout cslReply;

  @NonNull
  public final ConstraintLayout deleteItem;

  @NonNull
  public final ImageView iconCopy;

  @NonNull
  public final ImageView iconDelete;

  @NonNull
  public final ImageView iconTranslate;

  @NonNull
  public final ConstraintLayout itemTranslate;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ConstraintLayout operationCL;

  @NonNull
  public final CustomStrokeTextView tvReply;

  @NonNull
  public final CustomStrokeTextView tvTranslate;

  private OperationViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout copyItem,
      @NonNull ConstraintLayout cslReply, @NonNull ConstraintLayout deleteItem,
      @NonNull ImageView iconCopy, @NonNull ImageView iconDelete, @NonNull ImageView iconTranslate,
      @NonNull ConstraintLayout itemTranslate, @NonNull ImageView ivReply,
      @NonNull ConstraintLayout operationCL, @NonNull CustomStrokeTextView tvReply,
      @NonNull CustomStrokeTextView tvTranslate) {
    this.rootView = rootView;
    this.copyItem = copyItem;
    this.cslReply = cslReply;
    this.deleteItem = deleteItem;
    this.iconCopy = iconCopy;
    this.iconDelete = iconDelete;
    this.iconTranslate = iconTranslate;
    this.itemTranslate = itemTranslate;
    this.ivReply = ivReply;
    this.operationCL = operationCL;
    this.tvReply = tvReply;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout
    // root, not parent, and parent only supplies layout params. Attaching is done by addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.operation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both iconCopy and tvReply are absent, the exception names
      // iconCopy, the earlier one.
      id = R.id.copyItem;
      ConstraintLayout copyItem = ViewBindings.findChildViewById(rootView, id);
      if (copyItem == null) {
        break missingId;
      }

      id = R.id.cslReply;
      ConstraintLayout cslReply = ViewBindings.findChildViewById(rootView, id);
      if (cslReply == null) {
        break missingId;
      }

      id = R.id.deleteItem;
      ConstraintLayout deleteItem = ViewBindings.findChildViewById(rootView, id);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.iconCopy;
      ImageView iconCopy = ViewBindings.findChildViewById(rootView, id);
      if (iconCopy == null) {
        break missingId;
      }

      id = R.id.iconDelete;
      ImageView iconDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconDelete == null) {
        break missingId;
      }

      id = R.id.iconTranslate;
      ImageView iconTranslate = ViewBindings.findChildViewById(rootView, id);
      if (iconTranslate == null) {
        break missingId;
      }

      id = R.id.itemTranslate;
      ConstraintLayout itemTranslate = ViewBindings.findChildViewById(rootView, id);
      if (itemTranslate == null) {
        break missingId;
      }

      id = R.id.ivReply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id lookup, so it needs no null check. A layout
      // root of another class fails here with ClassCastException, before tvReply and tvTranslate
      // are checked.
      ConstraintLayout operationCL = (ConstraintLayout) rootView;

      id = R.id.tvReply;
      CustomStrokeTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTranslate;
      CustomStrokeTextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // Every view is non-null here, which matches the @NonNull contract of the constructor and
      // the fields.
      return new OperationViewBinding((ConstraintLayout) rootView, copyItem, cslReply, deleteItem,
          iconCopy, iconDelete, iconTranslate, itemTranslate, ivReply, operationCL, tvReply,
          tvTranslate);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full resource name shown in the message, for example one ending in id/deleteItem when
    // only deleteItem is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
