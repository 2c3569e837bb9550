/*
 * Binds item_quick_follow_creator, a row with an avatar, user name, likes text, delete icon and
 * follow button, to typed fields. inflate builds the row and passes it to bind. bind resolves
 * every child by id under the root and throws with the resource name of the first one missing. All
 * fields are final, so a binding always refers to the one row it was built from.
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

public final class ItemQuickFollowCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRoot;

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

  private ItemQuickFollowCreatorBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemQuickFollowCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFollowCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row itself with the parent's layout
    // params. When the row goes into a RecyclerView, attachToParent must be false, since
    // RecyclerView adds item views itself and a view can have only one parent.
    View root = inflater.inflate(R.layout.item_quick_follow_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFollowCreatorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cslRoot is the cast root itself; a root of another type fails here with ClassCastException
      // before any child is checked.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // Lookups go in the order followBtn, ivAvatar, ivDelete, tvLikes, tvUserName; id always
      // holds the one being tried so the thrown message can name it.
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

      return new ItemQuickFollowCreatorBinding((ConstraintLayout) rootView, cslRoot, followBtn,
          ivAvatar, ivDelete, tvLikes, tvUserName);
    }
    // Reached only through a break. For example, a row missing both tvLikes and tvUserName reports
    // tvLikes, the earlier of the two, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
