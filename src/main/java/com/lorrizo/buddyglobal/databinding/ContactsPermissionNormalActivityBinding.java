/*
 * Binds the contacts_permission_normal_activity layout, rooted in a ConstraintLayout, to five
 * typed fields so callers skip repeated findViewById calls. Both inflate overloads pass the new
 * tree to bind. bind checks btn, desc_2, invite_via, not_now and topView in that order and throws
 * a NullPointerException naming the first one absent. Only when all five are present does it call
 * the private constructor.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ContactsPermissionNormalActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btn;

  @NonNull
  public final CustomStrokeTextView desc2;

  @NonNull
  public final CustomStrokeTextView inviteVia;

  @NonNull
  public final CustomStrokeTextView notNow;

  @NonNull
  public final CustomActionBar topView;

  /**
   * Private, so every instance comes from bind after all five views have been found.
   */
  private ContactsPermissionNormalActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btn, @NonNull CustomStrokeTextView desc2,
      @NonNull CustomStrokeTextView inviteVia, @NonNull CustomStrokeTextView notNow,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.btn = btn;
    this.desc2 = desc2;
    this.inviteVia = inviteVia;
    this.notNow = notNow;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsPermissionNormalActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without container LayoutParams until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsPermissionNormalActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for LayoutParams, because attach is false, so the
    // layout root itself reaches bind. attachToParent true needs a non-null parent for the addView
    // call.
    View root = inflater.inflate(R.layout.contacts_permission_normal_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsPermissionNormalActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // A missing view breaks out of this labelled block to the throw. Reaching the return means all
    // five lookups succeeded.
    missingId: {
      id = R.id.btn;
      CustomBtnWithLoading btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.desc_2;
      CustomStrokeTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.invite_via;
      CustomStrokeTextView inviteVia = ViewBindings.findChildViewById(rootView, id);
      if (inviteVia == null) {
        break missingId;
      }

      // The resource id is not_now and the field is notNow, so a missing view is reported under
      // the name not_now.
      id = R.id.not_now;
      CustomStrokeTextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ContactsPermissionNormalActivityBinding((ConstraintLayout) rootView, btn, desc2,
          inviteVia, notNow, topView);
    }
    // id holds the constant of the failed lookup. For example, if only not_now is absent, btn,
    // desc_2 and invite_via resolve, the message names not_now, and topView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
