/*
 * Binds the six named child views of the unlocked_kingdom_dialog layout, under a ConstraintLayout
 * root, to typed fields. inflate builds the hierarchy and hands its root to bind. bind fetches
 * each view in turn and constructs the binding only if all six exist; otherwise it throws with the
 * name of the first missing id.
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

public final class UnlockedKingdomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btOk;

  @NonNull
  public final ImageView ivBackground;

  /**
   * rootCard is a child CardView found beneath the root, not the view that getRoot returns.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final CustomStrokeTextView tvDesc;

  @NonNull
  public final CustomStrokeTextView tvLocation;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private UnlockedKingdomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btOk, @NonNull ImageView ivBackground,
      @NonNull CardView rootCard, @NonNull CustomStrokeTextView tvDesc,
      @NonNull CustomStrokeTextView tvLocation, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivBackground = ivBackground;
    this.rootCard = rootCard;
    this.tvDesc = tvDesc;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnlockedKingdomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnlockedKingdomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment, if requested, happens in the next
    // step, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.unlocked_kingdom_dialog, parent, false);
    // With attachToParent true, a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root holding all six ids; any gap makes it throw instead of
   * returning a partial binding.
   */
  @NonNull
  public static UnlockedKingdomDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Checks run btOk, ivBackground, rootCard, tvDesc, tvLocation, tvTitle. With tvDesc and
      // tvTitle both missing, the error reports tvDesc.
      id = R.id.btOk;
      CustomBtnWithLoading btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rootCard;
      CardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomStrokeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      return new UnlockedKingdomDialogBinding((ConstraintLayout) rootView, btOk, ivBackground,
          rootCard, tvDesc, tvLocation, tvTitle);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
