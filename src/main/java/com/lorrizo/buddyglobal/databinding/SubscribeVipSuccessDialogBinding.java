/*
 * Inflates subscribe_vip_success_dialog and wraps its views in final typed fields. inflate always
 * goes through bind, which resolves cslContent, vipImg, vip_txt1 and vip_txt2 below the root in
 * that order. It stops at the first missing one with a NullPointerException naming it. outSite is
 * not a child lookup but the root ConstraintLayout itself, the same object getRoot returns.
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

public final class SubscribeVipSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout outSite;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final CustomStrokeTextView vipTxt1;

  @NonNull
  public final CustomStrokeTextView vipTxt2;

  private SubscribeVipSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull ConstraintLayout outSite,
      @NonNull ImageView vipImg, @NonNull CustomStrokeTextView vipTxt1,
      @NonNull CustomStrokeTextView vipTxt2) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.outSite = outSite;
    this.vipImg = vipImg;
    this.vipTxt1 = vipTxt1;
    this.vipTxt2 = vipTxt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is done by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subscribe_vip_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeVipSuccessDialogBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the ID that was not found.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // set to the ID of the lookup that failed.
    missingId: {
      id = R.id.cslContent;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the inflated root is a different view type.
      ConstraintLayout outSite = (ConstraintLayout) rootView;

      id = R.id.vipImg;
      ImageView vipImg = ViewBindings.findChildViewById(rootView, id);
      if (vipImg == null) {
        break missingId;
      }

      id = R.id.vip_txt1;
      CustomStrokeTextView vipTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (vipTxt1 == null) {
        break missingId;
      }

      id = R.id.vip_txt2;
      CustomStrokeTextView vipTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (vipTxt2 == null) {
        break missingId;
      }

      return new SubscribeVipSuccessDialogBinding((ConstraintLayout) rootView, cslContent, outSite,
          vipImg, vipTxt1, vipTxt2);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name, e.g. one
    // ending in id/vipImg when vipImg is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
