/*
 * Gives typed access to one row of the verification_detail_item layout: an icon, a stroke text
 * view, and the row's ConstraintLayout root. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds the two children by ID and exposes the root a second time as cslRoot. A
 * missing child makes bind throw a NullPointerException naming its ID.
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

/**
 * ```mermaid
 * classDiagram
 *     class VerificationDetailItemBinding {
 *         +ImageView conditionIcon
 *         +CustomStrokeTextView conditionText
 *         +ConstraintLayout cslRoot
 *         +getRoot() ConstraintLayout
 *         +inflate(LayoutInflater) VerificationDetailItemBinding
 *         +inflate(LayoutInflater, ViewGroup, boolean) VerificationDetailItemBinding
 *         +bind(View) VerificationDetailItemBinding
 *     }
 * ```
 */
public final class VerificationDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView conditionIcon;

  @NonNull
  public final CustomStrokeTextView conditionText;

  /**
   * Same instance as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  private VerificationDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView conditionIcon, @NonNull CustomStrokeTextView conditionText,
      @NonNull ConstraintLayout cslRoot) {
    this.rootView = rootView;
    this.conditionIcon = conditionIcon;
    this.conditionText = conditionText;
    this.cslRoot = cslRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.verification_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // If conditionIcon is missing, id still holds its ID at the break, so the message names it and
    // conditionText is not searched for.
    missingId: {
      id = R.id.conditionIcon;
      ImageView conditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionIcon == null) {
        break missingId;
      }

      id = R.id.conditionText;
      CustomStrokeTextView conditionText = ViewBindings.findChildViewById(rootView, id);
      if (conditionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the same
      // reference is passed as both rootView and cslRoot.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      return new VerificationDetailItemBinding((ConstraintLayout) rootView, conditionIcon,
          conditionText, cslRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
