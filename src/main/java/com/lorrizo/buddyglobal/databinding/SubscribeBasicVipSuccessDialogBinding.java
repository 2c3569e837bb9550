/*
 * Binds subscribe_basic_vip_success_dialog. inflate builds the tree and bind fills the fields:
 * four children are found by ID under the root, while outSite is the root itself. Only those four
 * lookups can cause the NullPointerException that names a missing view.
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

public final class SubscribeBasicVipSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView basicTxt1;

  @NonNull
  public final CustomStrokeTextView basicTxt2;

  @NonNull
  public final ImageView basicVipImg;

  @NonNull
  public final ConstraintLayout cslContent;

  /**
   * Same object as rootView; bind sets it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout outSite;

  private SubscribeBasicVipSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView basicTxt1, @NonNull CustomStrokeTextView basicTxt2,
      @NonNull ImageView basicVipImg, @NonNull ConstraintLayout cslContent,
      @NonNull ConstraintLayout outSite) {
    this.rootView = rootView;
    this.basicTxt1 = basicTxt1;
    this.basicTxt2 = basicTxt2;
    this.basicVipImg = basicVipImg;
    this.cslContent = cslContent;
    this.outSite = outSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscribeBasicVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscribeBasicVipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; the parent only supplies layout
    // params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.subscribe_basic_vip_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscribeBasicVipSuccessDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after a break, it still names the first view
    // that was not found.
    missingId: {
      // The resource ID is basic_txt1 while the field is basicTxt1; the lookup uses the resource
      // ID.
      id = R.id.basic_txt1;
      CustomStrokeTextView basicTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (basicTxt1 == null) {
        break missingId;
      }

      id = R.id.basic_txt2;
      CustomStrokeTextView basicTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (basicTxt2 == null) {
        break missingId;
      }

      id = R.id.basicVipImg;
      ImageView basicVipImg = ViewBindings.findChildViewById(rootView, id);
      if (basicVipImg == null) {
        break missingId;
      }

      id = R.id.cslContent;
      // cslContent is a ConstraintLayout found below the root, distinct from outSite.
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      // No search is done for the root, so this step cannot break to the error path; a root of
      // another class throws ClassCastException here.
      ConstraintLayout outSite = (ConstraintLayout) rootView;

      return new SubscribeBasicVipSuccessDialogBinding((ConstraintLayout) rootView, basicTxt1,
          basicTxt2, basicVipImg, cslContent, outSite);
    }
    // getResourceName turns the ID into its package:type/name form, e.g. ending in id/basicVipImg
    // when that image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
