/*
 * Binds login_birthday_dialog, a RelativeLayout holding two CustomStrokeTextView children, dec and
 * ok. inflate creates the view tree and calls bind, which finds both by id and throws if either is
 * absent.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class LoginBirthdayDialogBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the layout's top element; bind casts the root to this type, so a
   * different root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView dec;

  @NonNull
  public final CustomStrokeTextView ok;

  private LoginBirthdayDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView dec, @NonNull CustomStrokeTextView ok) {
    this.rootView = rootView;
    this.dec = dec;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBirthdayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent right after inflation, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.login_birthday_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBirthdayDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // dec is checked before ok, so a layout missing both reports dec.
      id = R.id.dec;
      CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      id = R.id.ok;
      CustomStrokeTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new LoginBirthdayDialogBinding((RelativeLayout) rootView, dec, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
