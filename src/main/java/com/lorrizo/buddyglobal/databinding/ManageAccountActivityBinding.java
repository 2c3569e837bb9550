/*
 * Binds manage_account_activity: a ConstraintLayout root with a nested ConstraintLayout
 * deleteAccountLayout, a CustomStrokeTextView deleteAccountTextView and a CustomActionBar
 * settingsTopView. Both inflate overloads build the view tree and hand its root to bind, which
 * finds each child by id before construction. The binding keeps final, non-null references, so
 * callers read the fields directly without null checks.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ManageAccountActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id among the root's descendants; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout deleteAccountLayout;

  @NonNull
  public final CustomStrokeTextView deleteAccountTextView;

  @NonNull
  public final CustomActionBar settingsTopView;

  private ManageAccountActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout deleteAccountLayout,
      @NonNull CustomStrokeTextView deleteAccountTextView, @NonNull CustomActionBar settingsTopView) {
    this.rootView = rootView;
    this.deleteAccountLayout = deleteAccountLayout;
    this.deleteAccountTextView = deleteAccountTextView;
    this.settingsTopView = settingsTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment is the separate addView step, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.manage_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountActivityBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // Views are checked in the order deleteAccountLayout, deleteAccountTextView,
      // settingsTopView. On the first null, control leaves the block with id still naming that
      // view.
      id = R.id.deleteAccountLayout;
      ConstraintLayout deleteAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLayout == null) {
        break missingId;
      }

      id = R.id.deleteAccountTextView;
      CustomStrokeTextView deleteAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTextView == null) {
        break missingId;
      }

      id = R.id.settingsTopView;
      CustomActionBar settingsTopView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTopView == null) {
        break missingId;
      }

      return new ManageAccountActivityBinding((ConstraintLayout) rootView, deleteAccountLayout,
          deleteAccountTextView, settingsTopView);
    }
    // getResourceName converts the int id into its package:type/entry name for the message, so the
    // missing view can be read by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
