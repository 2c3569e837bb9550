/*
 * Binds the views of the manage_channel_item layout to typed final fields: a ConstraintLayout root
 * holding two CustomStrokeTextViews, two ImageViews and an AppCompatImageView. inflate builds the
 * view tree and passes its root to bind, or callers pass a tree they already hold straight to
 * bind. bind looks up each child by ID and either returns a binding with every field non-null or
 * throws at the first absent view.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ManageChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatImageView ivDrag;

  @NonNull
  public final CustomStrokeTextView name;

  /**
   * Set from the same cast of rootView as the private rootView field, so root and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selectedIcon;

  /**
   * Private, so bind is the only way to get an instance; argument order must match bind's call,
   * because edit and name share a type, as do image and selectedIcon, and a swap would still
   * compile.
   */
  private ManageChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView edit, @NonNull ImageView image,
      @NonNull AppCompatImageView ivDrag, @NonNull CustomStrokeTextView name,
      @NonNull ConstraintLayout root, @NonNull ImageView selectedIcon) {
    this.rootView = rootView;
    this.edit = edit;
    this.image = image;
    this.ivDrag = ivDrag;
    this.name = name;
    this.root = root;
    this.selectedIcon = selectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the tree stays detached and its root gets no
   * LayoutParams derived from a parent.
   */
  @NonNull
  public static ManageChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutParams are built from it; attaching is done by hand below,
    // because inflating with attachment would return parent rather than the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.manage_channel_item, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageChannelItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.edit;
      CustomStrokeTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivDrag;
      AppCompatImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, and it
      // runs before the selectedIcon lookup.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      return new ManageChannelItemBinding((ConstraintLayout) rootView, edit, image, ivDrag, name,
          root, selectedIcon);
    }
    // getResourceName gives a "package:id/name" string, so a missing image view yields a message
    // ending in id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
