/*
 * Wraps the bud_auth_activity layout: a continue button with a loading state, a cancel text, a
 * LinearLayout, three image views, a DWebView from the dsbridge library, and title and description
 * texts. inflate builds the tree and passes its root to bind. bind finds all nine child views by
 * id in a fixed order and builds the binding, or throws naming the first missing id. The fields
 * are final and set once, so the binding stays tied to the one view tree it was built from.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import wendu.dsbridge.DWebView;

public final class BudAuthActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btContinue;

  @NonNull
  public final CustomStrokeTextView btnCancel;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final ImageView ivGuestApp;

  @NonNull
  public final ImageView ivHostApp;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Typed as DWebView, so callers get the dsbridge methods directly. If a view of another type
   * sits under this id, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DWebView mainWeb;

  @NonNull
  public final CustomStrokeTextView tvDesc;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private BudAuthActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btContinue, @NonNull CustomStrokeTextView btnCancel,
      @NonNull LinearLayout iconLayout, @NonNull ImageView ivGuestApp, @NonNull ImageView ivHostApp,
      @NonNull ImageView ivSwitch, @NonNull DWebView mainWeb, @NonNull CustomStrokeTextView tvDesc,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.btnCancel = btnCancel;
    this.iconLayout = iconLayout;
    this.ivGuestApp = ivGuestApp;
    this.ivHostApp = ivHostApp;
    this.ivSwitch = ivSwitch;
    this.mainWeb = mainWeb;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BudAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get LayoutParams and never attaches inside the inflater, so
    // root is the layout's own root view and not the parent.
    View root = inflater.inflate(R.layout.bud_auth_activity, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudAuthActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The nine lookups run in field order, and the first that returns null ends the block. At most
    // one missing view is reported, even if several are absent.
    missingId: {
      id = R.id.btContinue;
      CustomBtnWithLoading btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      CustomStrokeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iconLayout;
      LinearLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.ivGuestApp;
      ImageView ivGuestApp = ViewBindings.findChildViewById(rootView, id);
      if (ivGuestApp == null) {
        break missingId;
      }

      id = R.id.ivHostApp;
      ImageView ivHostApp = ViewBindings.findChildViewById(rootView, id);
      if (ivHostApp == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.mainWeb;
      DWebView mainWeb = ViewBindings.findChildViewById(rootView, id);
      if (mainWeb == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomStrokeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine views were found; the root must itself be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new BudAuthActivityBinding((ConstraintLayout) rootView, btContinue, btnCancel,
          iconLayout, ivGuestApp, ivHostApp, ivSwitch, mainWeb, tvDesc, tvTitle);
    }
    // Resolves the failing id through the root's resources into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException raised at bind time, with the missing view named,
    // rather than an error during inflation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
