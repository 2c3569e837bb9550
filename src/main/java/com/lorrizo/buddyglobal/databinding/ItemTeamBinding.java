/*
 * Binds the item_team layout to its ConstraintLayout root and four descendants: a rounded avatar
 * image and three text views. Both inflate overloads end in bind. bind resolves the children by id
 * in a fixed order and throws on the first one that is missing, naming it in the message.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ItemTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final CustomStrokeTextView members;

  @NonNull
  public final CustomStrokeTextView owner;

  @NonNull
  public final CustomStrokeTextView tvName;

  private ItemTeamBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslRoot,
      @NonNull RoundedImageView ivAvatar, @NonNull CustomStrokeTextView members,
      @NonNull CustomStrokeTextView owner, @NonNull CustomStrokeTextView tvName) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivAvatar = ivAvatar;
    this.members = members;
    this.owner = owner;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root's layout_* attributes yield no layout params until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout throws
   * ClassCastException before any missing child is reported.
   */
  @NonNull
  public static ItemTeamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // Setting id first lets a break leave the failing id behind for the message.
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.members;
      CustomStrokeTextView members = ViewBindings.findChildViewById(rootView, id);
      if (members == null) {
        break missingId;
      }

      id = R.id.owner;
      CustomStrokeTextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when ivAvatar, members, owner and tvName were all found.
      return new ItemTeamBinding((ConstraintLayout) rootView, cslRoot, ivAvatar, members, owner,
          tvName);
    }
    // If members and owner are both absent, the message names members, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
