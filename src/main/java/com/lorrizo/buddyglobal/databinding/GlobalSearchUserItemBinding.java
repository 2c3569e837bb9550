/*
 * Gives typed access to the views of the global_search_user_item layout. inflate parses the
 * layout, attaches it to the parent if requested, and passes the root to bind. bind looks up eight
 * children by id in order, breaks out at the first missing one, and turns its id into a named
 * NullPointerException. Only when all eight are found does it cast the root and build the binding
 * through the private constructor, so every public field is set and non-null.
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

public final class GlobalSearchUserItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind is the only place it is set, by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civGlobalUserHead;

  /**
   * A ConstraintLayout found below the root, separate from the root itself, which this class keeps
   * only as rootView.
   */
  @NonNull
  public final ConstraintLayout clNameAndTag;

  /**
   * Assigned from a generic lookup, so a child with this id that is not an ImageView throws
   * ClassCastException at the assignment in bind, not the missing-view error.
   */
  @NonNull
  public final ImageView officalIcon;

  @NonNull
  public final CustomStrokeTextView tvGlobalUserCheck;

  @NonNull
  public final CustomStrokeTextView tvGlobalUserFan;

  @NonNull
  public final CustomStrokeTextView tvGlobalUserName;

  @NonNull
  public final CustomStrokeTextView tvGlobalUserRelation;

  @NonNull
  public final CustomStrokeTextView tvGlobalUserShowId;

  /**
   * Private, so construction goes only through bind; several parameters are CustomStrokeTextView,
   * so passing two of them in swapped order would still compile.
   */
  private GlobalSearchUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGlobalUserHead, @NonNull ConstraintLayout clNameAndTag,
      @NonNull ImageView officalIcon, @NonNull CustomStrokeTextView tvGlobalUserCheck,
      @NonNull CustomStrokeTextView tvGlobalUserFan, @NonNull CustomStrokeTextView tvGlobalUserName,
      @NonNull CustomStrokeTextView tvGlobalUserRelation,
      @NonNull CustomStrokeTextView tvGlobalUserShowId) {
    this.rootView = rootView;
    this.civGlobalUserHead = civGlobalUserHead;
    this.clNameAndTag = clNameAndTag;
    this.officalIcon = officalIcon;
    this.tvGlobalUserCheck = tvGlobalUserCheck;
    this.tvGlobalUserFan = tvGlobalUserFan;
    this.tvGlobalUserName = tvGlobalUserName;
    this.tvGlobalUserRelation = tvGlobalUserRelation;
    this.tvGlobalUserShowId = tvGlobalUserShowId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalSearchUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalSearchUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself afterwards; attachToParent true with a
    // null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.global_search_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalSearchUserItemBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants only; a root that is not a ViewGroup
      // finds nothing, so the first id is reported missing.
      id = R.id.civGlobalUserHead;
      CircleImageView civGlobalUserHead = ViewBindings.findChildViewById(rootView, id);
      if (civGlobalUserHead == null) {
        break missingId;
      }

      id = R.id.clNameAndTag;
      // Each step records its id before the lookup, so a later break reports exactly the view that
      // was not found.
      ConstraintLayout clNameAndTag = ViewBindings.findChildViewById(rootView, id);
      if (clNameAndTag == null) {
        break missingId;
      }

      id = R.id.officalIcon;
      ImageView officalIcon = ViewBindings.findChildViewById(rootView, id);
      if (officalIcon == null) {
        break missingId;
      }

      id = R.id.tvGlobalUserCheck;
      CustomStrokeTextView tvGlobalUserCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalUserCheck == null) {
        break missingId;
      }

      id = R.id.tvGlobalUserFan;
      CustomStrokeTextView tvGlobalUserFan = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalUserFan == null) {
        break missingId;
      }

      id = R.id.tvGlobalUserName;
      CustomStrokeTextView tvGlobalUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalUserName == null) {
        break missingId;
      }

      id = R.id.tvGlobalUserRelation;
      CustomStrokeTextView tvGlobalUserRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalUserRelation == null) {
        break missingId;
      }

      id = R.id.tvGlobalUserShowId;
      CustomStrokeTextView tvGlobalUserShowId = ViewBindings.findChildViewById(rootView, id);
      if (tvGlobalUserShowId == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a root that is not a
      // ConstraintLayout gets past the checks and then fails with ClassCastException.
      return new GlobalSearchUserItemBinding((ConstraintLayout) rootView, civGlobalUserHead,
          clNameAndTag, officalIcon, tvGlobalUserCheck, tvGlobalUserFan, tvGlobalUserName,
          tvGlobalUserRelation, tvGlobalUserShowId);
    }
    // For example, a layout without tvGlobalUserFan makes this throw with a message ending in its
    // full name in package:id/tvGlobalUserFan form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
