/*
 * Binds the contacts_permission_first_activity layout, whose root must be a ConstraintLayout, to
 * five typed fields so callers reach its views without findViewById. inflate creates the tree and
 * hands it to bind. bind checks btn, desc_2, desc_img, invite_via and topView in that order, and
 * throws a NullPointerException naming the first that is missing. Otherwise it builds the instance
 * through the private constructor.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ContactsPermissionFirstActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btn;

  @NonNull
  public final CustomStrokeTextView desc2;

  @NonNull
  public final ImageView descImg;

  @NonNull
  public final CustomStrokeTextView inviteVia;

  @NonNull
  public final CustomActionBar topView;

  /**
   * Private, so every instance comes from bind, which has already confirmed all five views exist.
   */
  private ContactsPermissionFirstActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btn, @NonNull CustomStrokeTextView desc2,
      @NonNull ImageView descImg, @NonNull CustomStrokeTextView inviteVia,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.btn = btn;
    this.desc2 = desc2;
    this.descImg = descImg;
    this.inviteVia = inviteVia;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsPermissionFirstActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root lacks container LayoutParams until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsPermissionFirstActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build LayoutParams, because attach is false, and returns
    // the layout root for bind. If attachToParent is true, parent must not be null, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.contacts_permission_first_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsPermissionFirstActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Every null lookup breaks to the throw below, so the return is reached only with all five
    // views found.
    missingId: {
      id = R.id.btn;
      CustomBtnWithLoading btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The resource id is desc_2 while the field is desc2. The exception text uses the resource
      // name, so a missing view here is reported as desc_2, not desc2.
      id = R.id.desc_2;
      CustomStrokeTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc_img;
      ImageView descImg = ViewBindings.findChildViewById(rootView, id);
      if (descImg == null) {
        break missingId;
      }

      id = R.id.invite_via;
      CustomStrokeTextView inviteVia = ViewBindings.findChildViewById(rootView, id);
      if (inviteVia == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ContactsPermissionFirstActivityBinding((ConstraintLayout) rootView, btn, desc2,
          descImg, inviteVia, topView);
    }
    // Because id is reassigned before each lookup, it identifies the failure. For example, if only
    // invite_via is absent, btn, desc_2 and desc_img resolve, the message names invite_via, and
    // topView is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
