/*
 * Wraps the account screen layout in a typed holder. inflate builds the view tree from the layout
 * resource and can add it to a parent. It then passes the root to bind, which finds four required
 * descendants by id and throws if any one is absent. All fields are final and set once in the
 * private constructor, so each instance refers to one fixed tree whose root must be a
 * ConstraintLayout.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class AccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout manageAccountLayout;

  @NonNull
  public final CustomStrokeTextView manageAccountText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CustomActionBar settingsTopView;

  private AccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout manageAccountLayout, @NonNull CustomStrokeTextView manageAccountText,
      @NonNull ImageView rightIcon, @NonNull CustomActionBar settingsTopView) {
    this.rootView = rootView;
    this.manageAccountLayout = manageAccountLayout;
    this.manageAccountText = manageAccountText;
    this.rightIcon = rightIcon;
    this.settingsTopView = settingsTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the
    // returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so the addView below is the only
    // attach step; a given parent still supplies layout params for the root. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      id = R.id.manageAccountLayout;
      ConstraintLayout manageAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountLayout == null) {
        break missingId;
      }

      id = R.id.manageAccountText;
      CustomStrokeTextView manageAccountText = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountText == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.settingsTopView;
      CustomActionBar settingsTopView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTopView == null) {
        break missingId;
      }

      // The cast comes only after all four lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new AccountActivityBinding((ConstraintLayout) rootView, manageAccountLayout,
          manageAccountText, rightIcon, settingsTopView);
    }
    // id still holds the lookup that failed. For example, a layout without rightIcon reaches here
    // with id set to R.id.rightIcon, and the message ends with its package:id/rightIcon resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
