/*
 * Gives typed access to the views of one add-group list row: the root layout, an action button, an
 * avatar, a close icon, a content text view and a plain view. The inflate overloads create the row
 * and pass its root to bind. bind casts the root, then looks up five children by id in order, and
 * throws with the name of the first missing one instead of returning a partial binding.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AddGroupListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout AddFriendListRoot;

  @NonNull
  public final CustomBtnWithLoading friendBtn;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomStrokeTextView tvContent;

  @NonNull
  public final View viewed;

  private AddGroupListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout AddFriendListRoot, @NonNull CustomBtnWithLoading friendBtn,
      @NonNull CircleImageView headImage, @NonNull ImageView ivClose,
      @NonNull CustomStrokeTextView tvContent, @NonNull View viewed) {
    this.rootView = rootView;
    this.AddFriendListRoot = AddFriendListRoot;
    this.friendBtn = friendBtn;
    this.headImage = headImage;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.viewed = viewed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a caller such as a list adapter can decide when the row
    // enters a parent.
    View root = inflater.inflate(R.layout.add_group_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGroupListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // any child lookup runs.
      ConstraintLayout AddFriendListRoot = (ConstraintLayout) rootView;

      id = R.id.friendBtn;
      CustomBtnWithLoading friendBtn = ViewBindings.findChildViewById(rootView, id);
      if (friendBtn == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      // Any view with this id that is not a CustomStrokeTextView fails the implicit cast here with
      // ClassCastException, not with the missing-view error.
      CustomStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewed;
      View viewed = ViewBindings.findChildViewById(rootView, id);
      if (viewed == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded, so no field of the new binding is null.
      return new AddGroupListItemBinding((ConstraintLayout) rootView, AddFriendListRoot, friendBtn,
          headImage, ivClose, tvContent, viewed);
    }
    // Because the lookup order is fixed, a row missing both friendBtn and viewed reports
    // friendBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
