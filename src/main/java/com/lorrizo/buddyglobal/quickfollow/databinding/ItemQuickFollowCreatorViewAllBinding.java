/*
 * Binds item_quick_follow_creator_view_all, a row with two avatars, a description and a view-all
 * text, to typed fields. inflate creates the row, and bind checks the four children under the root
 * in order. bind returns a binding holding them or throws with the resource name of the first
 * absent one. The root is also exposed as cslRoot, the same ConstraintLayout that getRoot returns.
 */
package com.lorrizo.buddyglobal.quickfollow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.quickfollow.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemQuickFollowCreatorViewAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslRoot;

  /**
   * ivAvatar1 and ivAvatar2 have separate ids and are checked one after the other; both must exist
   * under the root.
   */
  @NonNull
  public final CircleImageView ivAvatar1;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final CustomStrokeTextView tvDescription;

  @NonNull
  public final CustomStrokeTextView tvViewAll;

  private ItemQuickFollowCreatorViewAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull CircleImageView ivAvatar1,
      @NonNull CircleImageView ivAvatar2, @NonNull CustomStrokeTextView tvDescription,
      @NonNull CustomStrokeTextView tvViewAll) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.tvDescription = tvDescription;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickFollowCreatorViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFollowCreatorViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the row itself; only when attachToParent is true is it
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_quick_follow_creator_view_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFollowCreatorViewAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the root as cslRoot without a lookup; a root of another type throws
      // ClassCastException here.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // If ivAvatar1 exists but ivAvatar2 does not, id is R.id.ivAvatar2 when the break runs, so
      // the message ends with that entry's name.
      id = R.id.ivAvatar1;
      CircleImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      CircleImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      CustomStrokeTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      CustomStrokeTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      return new ItemQuickFollowCreatorViewAllBinding((ConstraintLayout) rootView, cslRoot,
          ivAvatar1, ivAvatar2, tvDescription, tvViewAll);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
