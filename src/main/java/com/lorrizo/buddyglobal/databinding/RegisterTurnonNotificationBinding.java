/*
 * Wraps the register_turnon_notification layout and exposes its continue button, description and
 * title text views, image and top action bar. inflate builds the tree and hands it to bind, which
 * looks up the five ids beneath the root in field order. Any absent id ends the search with a
 * NullPointerException naming it; otherwise bind returns a binding with all fields set.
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

public final class RegisterTurnonNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading continueBtn;

  @NonNull
  public final CustomStrokeTextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CustomStrokeTextView title;

  /**
   * Found by id like the others; if the view with the topView id is of another type, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomActionBar topView;

  private RegisterTurnonNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading continueBtn, @NonNull CustomStrokeTextView desc,
      @NonNull ImageView image, @NonNull CustomStrokeTextView title,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.desc = desc;
    this.image = image;
    this.title = title;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterTurnonNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterTurnonNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so addView below is the only attach step;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.register_turnon_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterTurnonNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw, so later ids stay unsearched: if desc
    // is absent, the message names desc whether or not image, title or topView exist.
    missingId: {
      id = R.id.continueBtn;
      CustomBtnWithLoading continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      CustomStrokeTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type fails with ClassCastException only after
      // all five children have been found.
      return new RegisterTurnonNotificationBinding((ConstraintLayout) rootView, continueBtn, desc,
          image, title, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
