/*
 * Binds the enter_phone_activity layout, a ConstraintLayout screen with an action bar, a
 * phone-number edit field with a clear icon and area-code text, hint and error texts, a continue
 * button with loading state, and two plain Views. inflate creates the tree and hands it to bind.
 * bind resolves all ten children by id in declaration order and throws a NullPointerException
 * naming the first absent one, so a returned binding holds non-null references in every field.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class EnterPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so callers get no widget-specific methods for it; the same holds for
   * coverRoot.
   */
  @NonNull
  public final View baseline;

  @NonNull
  public final CustomBtnWithLoading continueBtn;

  @NonNull
  public final View coverRoot;

  @NonNull
  public final CustomFontEditText etPhoneNumber;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final CustomActionBar topView;

  @NonNull
  public final CustomStrokeTextView tvAreaCodeNum;

  @NonNull
  public final CustomStrokeTextView tvErrorHint;

  @NonNull
  public final CustomStrokeTextView tvHint;

  private EnterPhoneActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View baseline,
      @NonNull CustomBtnWithLoading continueBtn, @NonNull View coverRoot,
      @NonNull CustomFontEditText etPhoneNumber, @NonNull ImageView ivClear,
      @NonNull LinearLayout llContainer, @NonNull CustomActionBar topView,
      @NonNull CustomStrokeTextView tvAreaCodeNum, @NonNull CustomStrokeTextView tvErrorHint,
      @NonNull CustomStrokeTextView tvHint) {
    this.rootView = rootView;
    this.baseline = baseline;
    this.continueBtn = continueBtn;
    this.coverRoot = coverRoot;
    this.etPhoneNumber = etPhoneNumber;
    this.ivClear = ivClear;
    this.llContainer = llContainer;
    this.topView = topView;
    this.tvAreaCodeNum = tvAreaCodeNum;
    this.tvErrorHint = tvErrorHint;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater returns the layout root and
    // not parent; bind needs that root to cast and search.
    View root = inflater.inflate(R.layout.enter_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's child views for each id and returns the
   * match cast to the variable's type. A view with the right id but a different class therefore
   * fails with ClassCastException rather than with the missing-id error.
   */
  @NonNull
  public static EnterPhoneActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is reassigned before each search so that after a
    // break it identifies the failing view.
    int id;
    missingId: {
      id = R.id.baseline;
      View baseline = ViewBindings.findChildViewById(rootView, id);
      if (baseline == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      CustomBtnWithLoading continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.coverRoot;
      View coverRoot = ViewBindings.findChildViewById(rootView, id);
      if (coverRoot == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      CustomFontEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvAreaCodeNum;
      CustomStrokeTextView tvAreaCodeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCodeNum == null) {
        break missingId;
      }

      id = R.id.tvErrorHint;
      CustomStrokeTextView tvErrorHint = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorHint == null) {
        break missingId;
      }

      id = R.id.tvHint;
      CustomStrokeTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast here throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new EnterPhoneActivityBinding((ConstraintLayout) rootView, baseline, continueBtn,
          coverRoot, etPhoneNumber, ivClear, llContainer, topView, tvAreaCodeNum, tvErrorHint,
          tvHint);
    }
    // Example: if tvAreaCodeNum is absent but every earlier view is present, id equals
    // R.id.tvAreaCodeNum here and the message ends with its resource name; later views such as
    // tvErrorHint are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
