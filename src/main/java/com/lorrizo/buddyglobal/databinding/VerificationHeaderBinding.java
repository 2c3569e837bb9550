/*
 * Binds the verification_header layout, whose ConstraintLayout root contains one stroke text view.
 * The inflate overloads inflate the layout and pass the root to bind. bind exposes the root both
 * through getRoot() and as cslRoot, and looks up the single child desc.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * ```mermaid
 * classDiagram
 *     class VerificationHeaderBinding {
 *         +ConstraintLayout cslRoot
 *         +CustomStrokeTextView desc
 *         +getRoot() ConstraintLayout
 *         +inflate(LayoutInflater) VerificationHeaderBinding
 *         +inflate(LayoutInflater, ViewGroup, boolean) VerificationHeaderBinding
 *         +bind(View) VerificationHeaderBinding
 *     }
 * ```
 */
public final class VerificationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points to the same object as rootView, because bind passes one reference for both.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final CustomStrokeTextView desc;

  private VerificationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull CustomStrokeTextView desc) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.desc = desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // before desc is checked.
    ConstraintLayout cslRoot = (ConstraintLayout) rootView;

    // With only one child to find, no labelled block is needed; a null result throws directly,
    // naming R.id.desc.
    int id = R.id.desc;
    CustomStrokeTextView desc = ViewBindings.findChildViewById(rootView, id);
    if (desc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // cslRoot is passed twice, filling both rootView and the public cslRoot field with one
    // instance.
    return new VerificationHeaderBinding(cslRoot, cslRoot, desc);
  }
}
