/*
 * Binds item_quick_follow_detail_creator to typed fields: avatar, user name, likes text, delete
 * icon and follow button. The fields and lookup order match the creator row binding, but they come
 * from this layout's own resource. inflate builds the row and passes it to bind. bind resolves
 * each child under the root and either returns a binding holding them all or throws naming the
 * first absent id.
 */
package com.lorrizo.buddyglobal.quickfollow.databinding;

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
import com.lorrizo.buddyglobal.basecommon.view.FollowBtn;
import com.lorrizo.buddyglobal.quickfollow.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemQuickFollowDetailCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRoot;

  /**
   * The follow button is a custom view type; bind requires a view with id followBtn under the
   * root, or it stops at the first lookup.
   */
  @NonNull
  public final FollowBtn followBtn;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CustomStrokeTextView tvLikes;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  private ItemQuickFollowDetailCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull FollowBtn followBtn,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivDelete,
      @NonNull CustomStrokeTextView tvLikes, @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.followBtn = followBtn;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.tvLikes = tvLikes;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickFollowDetailCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFollowDetailCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so root is the row rather than the parent. A non-null parent
    // still gives layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_quick_follow_detail_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFollowDetailCreatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cslRoot is the root cast to ConstraintLayout, not a looked-up child, so it is the same
      // object getRoot returns.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // id is set before each lookup so a null result leaves it pointing at the missing child. For
      // example, a missing ivDelete leaves id at R.id.ivDelete, and neither tvLikes nor tvUserName
      // is checked.
      id = R.id.followBtn;
      FollowBtn followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvLikes;
      CustomStrokeTextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemQuickFollowDetailCreatorBinding((ConstraintLayout) rootView, cslRoot,
          followBtn, ivAvatar, ivDelete, tvLikes, tvUserName);
    }
    // Reached only after a break; the resource name makes the message readable, and the
    // NullPointerException leaves bind without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
