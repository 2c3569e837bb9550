/*
 * Binds the inflated global_search_recommand_item layout to typed, final fields so callers can
 * reach its child views without repeated lookups. Either inflate overload parses the layout and
 * hands the root to bind. bind casts the root, looks up each required child by id in a fixed
 * order, and throws at the first one that is absent. When every child is found, bind passes them
 * all to the private constructor, so a binding object holds all nine public view fields.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GlobalSearchRecommandItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and holds the same object as cslRoot, because bind casts the one root view
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final FrameLayout flUserName;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final FrameLayout numberLayout;

  @NonNull
  public final CustomStrokeTextView tvAddLikeNum;

  @NonNull
  public final CustomStrokeTextView tvLikeNum;

  @NonNull
  public final CustomStrokeTextView tvRank;

  @NonNull
  public final CustomStrokeTextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already rejected any missing child;
   * several parameters share a type, so the argument order in bind must follow this list.
   */
  private GlobalSearchRecommandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull FrameLayout flUserName,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivRank,
      @NonNull FrameLayout numberLayout, @NonNull CustomStrokeTextView tvAddLikeNum,
      @NonNull CustomStrokeTextView tvLikeNum, @NonNull CustomStrokeTextView tvRank,
      @NonNull CustomStrokeTextView tvUserName) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.flUserName = flUserName;
    this.ivAvatar = ivAvatar;
    this.ivRank = ivRank;
    this.numberLayout = numberLayout;
    this.tvAddLikeNum = tvAddLikeNum;
    this.tvLikeNum = tvLikeNum;
    this.tvRank = tvRank;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchRecommandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout root's XML layout params are not resolved against any
    // parent, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchRecommandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to supply layout params, with attach left false and done by hand
    // below; attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.global_search_recommand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchRecommandItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException ahead of the missing-id checks.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // findChildViewById searches the root's descendants, not the root itself, which is why
      // cslRoot comes from the cast above instead.
      id = R.id.flUserName;
      FrameLayout flUserName = ViewBindings.findChildViewById(rootView, id);
      if (flUserName == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.numberLayout;
      FrameLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.tvAddLikeNum;
      CustomStrokeTextView tvAddLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      CustomStrokeTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvRank;
      CustomStrokeTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      CustomStrokeTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new GlobalSearchRecommandItemBinding((ConstraintLayout) rootView, cslRoot, flUserName,
          ivAvatar, ivRank, numberLayout, tvAddLikeNum, tvLikeNum, tvRank, tvUserName);
    }
    // Reached only through a break, while id still holds the id that was not found; for example,
    // if ivRank is absent, the message ends with its full resource name in package:id/ivRank form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
