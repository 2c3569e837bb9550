/*
 * Holds the views of login_activity: two CustomStrokeTextView texts, a logo ImageView and a
 * CustomBtnWithLoading button, all under a ConstraintLayout root. inflate creates the view tree
 * and defers to bind. bind finds the four children by id in a fixed order and constructs the
 * binding only when all are present. A caller may also use bind on a tree inflated elsewhere, with
 * the same checks.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class LoginActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to show; bind casts the root to this type, so the layout's
   * root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView alreadyHaveAnAccount;

  @NonNull
  public final ImageView budLogo;

  @NonNull
  public final CustomBtnWithLoading signUpBtn;

  @NonNull
  public final CustomStrokeTextView termOfServices;

  private LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView alreadyHaveAnAccount, @NonNull ImageView budLogo,
      @NonNull CustomBtnWithLoading signUpBtn, @NonNull CustomStrokeTextView termOfServices) {
    this.rootView = rootView;
    this.alreadyHaveAnAccount = alreadyHaveAnAccount;
    this.budLogo = budLogo;
    this.signUpBtn = signUpBtn;
    this.termOfServices = termOfServices;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Lookup order is alreadyHaveAnAccount, budLogo, signUpBtn, termOfServices. The first null
      // ends the block, so later views are not searched.
      id = R.id.alreadyHaveAnAccount;
      CustomStrokeTextView alreadyHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.budLogo;
      ImageView budLogo = ViewBindings.findChildViewById(rootView, id);
      if (budLogo == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      CustomBtnWithLoading signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.termOfServices;
      CustomStrokeTextView termOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termOfServices == null) {
        break missingId;
      }

      return new LoginActivityBinding((ConstraintLayout) rootView, alreadyHaveAnAccount, budLogo,
          signUpBtn, termOfServices);
    }
    // id holds the last id tried, which is the missing one; its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
