/*
 * Gives typed access to the views of the old_user_login_activity layout: a ConstraintLayout root
 * with three plain views, four stroke text views, an image view, a circular head image and a
 * button with a loading state. inflate builds the layout and hands the root to bind, which looks
 * up the ten required children by id in declaration order and passes them, with the root, to the
 * private constructor. The holder's fields are final and set once, so each inflated tree needs its
 * own binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class OldUserLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These three are typed only as View, so any widget class with the matching id satisfies bind;
   * callers get no widget-specific methods through them.
   */
  @NonNull
  public final View centerVerticalView;

  @NonNull
  public final View centerView;

  @NonNull
  public final View coverView;

  @NonNull
  public final CustomStrokeTextView createAnewAccount;

  @NonNull
  public final ImageView createAnewAccountLoading;

  /**
   * Typed as the circleimageview library class. findChildViewById is generic, so a view with this
   * id of another class would fail with ClassCastException when assigned in bind.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final CustomBtnWithLoading loginBtn;

  @NonNull
  public final CustomStrokeTextView termOfServices;

  @NonNull
  public final CustomStrokeTextView userName;

  @NonNull
  public final CustomStrokeTextView userOtherAccount;

  /**
   * Private so instances only come from bind, which has already checked that no argument is null.
   */
  private OldUserLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerVerticalView, @NonNull View centerView, @NonNull View coverView,
      @NonNull CustomStrokeTextView createAnewAccount, @NonNull ImageView createAnewAccountLoading,
      @NonNull CircleImageView headImage, @NonNull CustomBtnWithLoading loginBtn,
      @NonNull CustomStrokeTextView termOfServices, @NonNull CustomStrokeTextView userName,
      @NonNull CustomStrokeTextView userOtherAccount) {
    this.rootView = rootView;
    this.centerVerticalView = centerVerticalView;
    this.centerView = centerView;
    this.coverView = coverView;
    this.createAnewAccount = createAnewAccount;
    this.createAnewAccountLoading = createAnewAccountLoading;
    this.headImage = headImage;
    this.loginBtn = loginBtn;
    this.termOfServices = termOfServices;
    this.userName = userName;
    this.userOtherAccount = userOtherAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldUserLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldUserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches. The explicit addView below does it when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.old_user_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldUserLoginActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so on a break id names exactly the view that
      // was missing.
      id = R.id.centerVerticalView;
      View centerVerticalView = ViewBindings.findChildViewById(rootView, id);
      if (centerVerticalView == null) {
        break missingId;
      }

      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.createAnewAccount;
      CustomStrokeTextView createAnewAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAnewAccount == null) {
        break missingId;
      }

      id = R.id.createAnewAccountLoading;
      ImageView createAnewAccountLoading = ViewBindings.findChildViewById(rootView, id);
      if (createAnewAccountLoading == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      CustomBtnWithLoading loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.termOfServices;
      CustomStrokeTextView termOfServices = ViewBindings.findChildViewById(rootView, id);
      if (termOfServices == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userOtherAccount;
      CustomStrokeTextView userOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (userOtherAccount == null) {
        break missingId;
      }

      return new OldUserLoginActivityBinding((ConstraintLayout) rootView, centerVerticalView,
          centerView, coverView, createAnewAccount, createAnewAccountLoading, headImage, loginBtn,
          termOfServices, userName, userOtherAccount);
    }
    // For example, if all views through loginBtn are found but termOfServices is not, id still
    // holds R.id.termOfServices and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
