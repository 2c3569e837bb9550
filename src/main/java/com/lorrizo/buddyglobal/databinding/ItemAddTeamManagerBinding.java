/*
 * Binds the views of the item_add_team_manager layout: a CircleImageView named ivAvatar, an
 * ImageView named ivSelect and two text views inside a ConstraintLayout root. The inflate
 * overloads inflate the layout and finish in bind. bind casts the root, then resolves the four
 * children by ID, and constructs the binding only if all four are found. cslRoot and the private
 * rootView refer to the same ConstraintLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAddTeamManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, made public so callers can reach the root through a named field.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  /**
   * Typed as the hdodenhof CircleImageView, so callers can use its methods without a cast.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final CustomStrokeTextView tvNickName;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  private ItemAddTeamManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivSelect, @NonNull CustomStrokeTextView tvNickName,
      @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
    this.tvNickName = tvNickName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and addView is called on parent when
    // attaching, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_add_team_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTeamManagerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child lookup.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // Lookups run in order, and id is set before each one. For example, if ivSelect is missing,
      // the break leaves id at R.id.ivSelect, and tvNickName and tvUserName are never looked up.
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      CustomStrokeTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemAddTeamManagerBinding((ConstraintLayout) rootView, cslRoot, ivAvatar, ivSelect,
          tvNickName, tvUserName);
    }
    // Converts the failed ID into a package:id/name string, so the exception names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
