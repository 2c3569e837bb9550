/*
 * Gives typed access to the views of the get_vip_pro_final_dialog layout, whose root is a
 * FrameLayout. inflate builds the view tree and passes its root to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind resolves each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The resulting object keeps
 * every view in a final field, with the root reachable both through getRoot and as rlOutside.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class GetVipProFinalDialogBinding implements ViewBinding {
  /**
   * Identical reference to rlOutside, kept private so the root is reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomStrokeTextView budVip;

  @NonNull
  public final CustomStrokeTextView getVipBtn;

  @NonNull
  public final CustomStrokeTextView monthlyDecTxt;

  @NonNull
  public final ImageView monthlyIcon;

  @NonNull
  public final ConstraintLayout monthlyLayout;

  @NonNull
  public final CustomStrokeTextView monthlyTxt;

  @NonNull
  public final FrameLayout rlOutside;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final CustomStrokeTextView yearlyDecTxt;

  @NonNull
  public final ImageView yearlyIcon;

  @NonNull
  public final ConstraintLayout yearlyLayout;

  @NonNull
  public final CustomStrokeTextView yearlyTxt;

  /**
   * Reachable only from bind, which guarantees all twelve views exist before this simply stores
   * them.
   */
  private GetVipProFinalDialogBinding(@NonNull FrameLayout rootView,
      @NonNull CustomStrokeTextView budVip, @NonNull CustomStrokeTextView getVipBtn,
      @NonNull CustomStrokeTextView monthlyDecTxt, @NonNull ImageView monthlyIcon,
      @NonNull ConstraintLayout monthlyLayout, @NonNull CustomStrokeTextView monthlyTxt,
      @NonNull FrameLayout rlOutside, @NonNull Space spMargin,
      @NonNull CustomStrokeTextView yearlyDecTxt, @NonNull ImageView yearlyIcon,
      @NonNull ConstraintLayout yearlyLayout, @NonNull CustomStrokeTextView yearlyTxt) {
    this.rootView = rootView;
    this.budVip = budVip;
    this.getVipBtn = getVipBtn;
    this.monthlyDecTxt = monthlyDecTxt;
    this.monthlyIcon = monthlyIcon;
    this.monthlyLayout = monthlyLayout;
    this.monthlyTxt = monthlyTxt;
    this.rlOutside = rlOutside;
    this.spMargin = spMargin;
    this.yearlyDecTxt = yearlyDecTxt;
    this.yearlyIcon = yearlyIcon;
    this.yearlyLayout = yearlyLayout;
    this.yearlyTxt = yearlyTxt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetVipProFinalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container at all, so no parent is touched and the root carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetVipProFinalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than parent;
    // bind depends on that to cast the root.
    View root = inflater.inflate(R.layout.get_vip_pro_final_dialog, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetVipProFinalDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was null; breaking skips the constructor.
    missingId: {
      id = R.id.budVip;
      // findChildViewById searches rootView's descendants only; the root itself is never a match.
      CustomStrokeTextView budVip = ViewBindings.findChildViewById(rootView, id);
      if (budVip == null) {
        break missingId;
      }

      id = R.id.getVipBtn;
      CustomStrokeTextView getVipBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVipBtn == null) {
        break missingId;
      }

      id = R.id.monthlyDecTxt;
      CustomStrokeTextView monthlyDecTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyDecTxt == null) {
        break missingId;
      }

      id = R.id.monthlyIcon;
      ImageView monthlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (monthlyIcon == null) {
        break missingId;
      }

      id = R.id.monthlyLayout;
      ConstraintLayout monthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLayout == null) {
        break missingId;
      }

      id = R.id.monthlyTxt;
      CustomStrokeTextView monthlyTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTxt == null) {
        break missingId;
      }

      // rlOutside is the root, so it is cast rather than searched for; any root type other than
      // FrameLayout throws ClassCastException.
      FrameLayout rlOutside = (FrameLayout) rootView;

      id = R.id.spMargin;
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.yearlyDecTxt;
      CustomStrokeTextView yearlyDecTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearlyDecTxt == null) {
        break missingId;
      }

      id = R.id.yearlyIcon;
      ImageView yearlyIcon = ViewBindings.findChildViewById(rootView, id);
      if (yearlyIcon == null) {
        break missingId;
      }

      id = R.id.yearlyLayout;
      ConstraintLayout yearlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearlyLayout == null) {
        break missingId;
      }

      id = R.id.yearlyTxt;
      CustomStrokeTextView yearlyTxt = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTxt == null) {
        break missingId;
      }

      // rootView is cast again here, so rootView and rlOutside hold the same reference.
      return new GetVipProFinalDialogBinding((FrameLayout) rootView, budVip, getVipBtn,
          monthlyDecTxt, monthlyIcon, monthlyLayout, monthlyTxt, rlOutside, spMargin,
          yearlyDecTxt, yearlyIcon, yearlyLayout, yearlyTxt);
    }
    // Example: a layout without spMargin leaves id as R.id.spMargin, getResourceName yields a name
    // of the form package:id/spMargin, and the exception ends with it; the views found before it
    // are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
