/*
 * Gives typed access to the views of the check_kingdom_dialog layout: background and close icons,
 * a divider, a card, a join button and three text views. The inflate overloads build the tree and
 * pass it to bind. bind looks up all eight children by id before casting the root. Unlike the
 * layouts whose root doubles as a field, every public field here is a child found by its own id,
 * and a missing one makes bind throw with that id's name.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class CheckKingdomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final CustomStrokeTextView tvDesc;

  @NonNull
  public final CustomBtnWithLoading tvJoinPublic;

  @NonNull
  public final CustomStrokeTextView tvLocation;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private CheckKingdomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose, @NonNull View line,
      @NonNull CardView rootCard, @NonNull CustomStrokeTextView tvDesc,
      @NonNull CustomBtnWithLoading tvJoinPublic, @NonNull CustomStrokeTextView tvLocation,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.line = line;
    this.rootCard = rootCard;
    this.tvDesc = tvDesc;
    this.tvJoinPublic = tvJoinPublic;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckKingdomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached, and because no parent is given it has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckKingdomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.check_kingdom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckKingdomDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, this assignment cannot fail a type check. It returns null
      // only when no view under the root has this id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rootCard;
      // If the view with this id is not a CardView, the generic result throws ClassCastException
      // when assigned.
      CardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomStrokeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvJoinPublic;
      // A view with this id that is not a CustomBtnWithLoading fails here with ClassCastException
      // instead of the missing-view exception.
      CustomBtnWithLoading tvJoinPublic = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinPublic == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      CustomStrokeTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all eight lookups. So a tree whose root is not a
      // ConstraintLayout fails with ClassCastException only when every child is present.
      return new CheckKingdomDialogBinding((ConstraintLayout) rootView, ivBackground, ivClose, line,
          rootCard, tvDesc, tvJoinPublic, tvLocation, tvTitle);
    }
    // Example: if ivBackground and ivClose exist but line does not, id is R.id.line. The exception
    // names it, and the five later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
