/*
 * Wraps the item_friend layout: a ConstraintLayout root with a CircleImageView and one
 * CustomStrokeTextView beneath it. inflate builds the tree, optionally attaches it, and passes the
 * root to bind. bind resolves the two children or throws a NullPointerException naming the first
 * missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, held a second time under this name.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CustomStrokeTextView name;

  private ItemFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull CircleImageView ivAvatar,
      @NonNull CustomStrokeTextView name) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivAvatar = ivAvatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the inflated layout's own top view. Attaching, if asked,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the view is not a ConstraintLayout, before any child is
      // looked up.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      CustomStrokeTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when both children were found. rootView and cslRoot are the same instance.
      return new ItemFriendBinding((ConstraintLayout) rootView, cslRoot, ivAvatar, name);
    }
    // At this point id holds the first id that was not found, checking ivAvatar before name.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
