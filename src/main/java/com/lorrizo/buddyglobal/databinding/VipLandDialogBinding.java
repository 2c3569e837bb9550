/*
 * Inflates the vip_land_dialog layout and binds six required descendants plus the ConstraintLayout
 * root, which also appears as the rootbg field. Both inflate overloads end in bind, which looks
 * ids up in field order and throws naming the first one absent.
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

public final class VipLandDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView desc;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final CustomStrokeTextView getVipGo;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootbg;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView vipFeatures;

  private VipLandDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView desc, @NonNull ConstraintLayout dialogBg,
      @NonNull CustomStrokeTextView getVipGo, @NonNull ImageView icon,
      @NonNull ConstraintLayout rootbg, @NonNull CustomStrokeTextView title,
      @NonNull CustomStrokeTextView vipFeatures) {
    this.rootView = rootView;
    this.desc = desc;
    this.dialogBg = dialogBg;
    this.getVipGo = getVipGo;
    this.icon = icon;
    this.rootbg = rootbg;
    this.title = title;
    this.vipFeatures = vipFeatures;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipLandDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipLandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent while parent lends layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_land_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipLandDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the error path with id holding that view's id; for example, if
    // icon is absent after desc, dialogBg and getVipGo were found, the message names the resource
    // for R.id.icon.
    missingId: {
      id = R.id.desc;
      CustomStrokeTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dialogBg;
      ConstraintLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.getVipGo;
      // getVipGo is a CustomStrokeTextView field, not an accessor; a view with this id but of
      // another class fails with ClassCastException at this assignment.
      CustomStrokeTextView getVipGo = ViewBindings.findChildViewById(rootView, id);
      if (getVipGo == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // rootbg is the root itself, obtained by cast because findChildViewById skips the root view;
      // it cannot be missing, so id is not updated for it, and rootbg is the same object getRoot
      // returns.
      ConstraintLayout rootbg = (ConstraintLayout) rootView;

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vipFeatures;
      CustomStrokeTextView vipFeatures = ViewBindings.findChildViewById(rootView, id);
      if (vipFeatures == null) {
        break missingId;
      }

      // Argument order must follow the constructor: desc, getVipGo, title and vipFeatures share a
      // type, so swapping them compiles and binds the wrong views.
      return new VipLandDialogBinding((ConstraintLayout) rootView, desc, dialogBg, getVipGo, icon,
          rootbg, title, vipFeatures);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
