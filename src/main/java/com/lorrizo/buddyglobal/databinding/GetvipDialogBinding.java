/*
 * Binds the getvip_dialog layout, rooted at a ConstraintLayout, to one final field per view.
 * inflate builds the view tree and calls bind, or bind is called on a root the caller already has.
 * bind looks up six children by id in order and throws on the first one missing. getvipDialog is
 * the root itself, so it shares its reference with the private rootView returned by getRoot.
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

public final class GetvipDialogBinding implements ViewBinding {
  /**
   * Same object as getvipDialog; getRoot exposes it for the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogBg;

  @NonNull
  public final CustomStrokeTextView getVipCancel;

  @NonNull
  public final CustomStrokeTextView getVipContent;

  @NonNull
  public final CustomStrokeTextView getVipGo;

  @NonNull
  public final ImageView getvipAvatar;

  @NonNull
  public final ConstraintLayout getvipDialog;

  @NonNull
  public final CustomStrokeTextView getvipTitle;

  /**
   * Private so only bind, after finding every view, can create an instance; this only stores the
   * references.
   */
  private GetvipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogBg, @NonNull CustomStrokeTextView getVipCancel,
      @NonNull CustomStrokeTextView getVipContent, @NonNull CustomStrokeTextView getVipGo,
      @NonNull ImageView getvipAvatar, @NonNull ConstraintLayout getvipDialog,
      @NonNull CustomStrokeTextView getvipTitle) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.getVipCancel = getVipCancel;
    this.getVipContent = getVipContent;
    this.getVipGo = getVipGo;
    this.getvipAvatar = getvipAvatar;
    this.getvipDialog = getvipDialog;
    this.getvipTitle = getvipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetvipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetvipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root, not parent, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.getvip_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetvipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so a break leaves it naming the missing view and skips
    // the constructor.
    missingId: {
      id = R.id.dialogBg;
      // findChildViewById matches descendants only, never the root.
      ConstraintLayout dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.getVipCancel;
      CustomStrokeTextView getVipCancel = ViewBindings.findChildViewById(rootView, id);
      if (getVipCancel == null) {
        break missingId;
      }

      id = R.id.getVipContent;
      CustomStrokeTextView getVipContent = ViewBindings.findChildViewById(rootView, id);
      if (getVipContent == null) {
        break missingId;
      }

      id = R.id.getVipGo;
      CustomStrokeTextView getVipGo = ViewBindings.findChildViewById(rootView, id);
      if (getVipGo == null) {
        break missingId;
      }

      id = R.id.getvipAvatar;
      ImageView getvipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (getvipAvatar == null) {
        break missingId;
      }

      // getvipDialog is the root, which child lookup cannot return, so it is cast; a root of
      // another type throws ClassCastException.
      ConstraintLayout getvipDialog = (ConstraintLayout) rootView;

      id = R.id.getvipTitle;
      CustomStrokeTextView getvipTitle = ViewBindings.findChildViewById(rootView, id);
      if (getvipTitle == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and getvipDialog are one
      // object.
      return new GetvipDialogBinding((ConstraintLayout) rootView, dialogBg, getVipCancel,
          getVipContent, getVipGo, getvipAvatar, getvipDialog, getvipTitle);
    }
    // Example: if getVipGo is missing, id is R.id.getVipGo, getResourceName gives a name of the
    // form package:id/getVipGo, and that name ends the exception message; the avatar and title
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
