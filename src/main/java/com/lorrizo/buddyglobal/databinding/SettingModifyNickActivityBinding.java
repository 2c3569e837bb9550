/*
 * Binds the seven views of the setting_modify_nick_activity layout to typed final fields. An
 * inflate overload builds the tree and hands its root to bind, which looks up each id in field
 * order. The binding is constructed only when all seven views are found; the first missing id
 * raises an exception naming it.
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
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class SettingModifyNickActivityBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view under the id of the same name, and none is null once the
   * binding exists.
   */
  @NonNull
  public final CustomBtnWithLoading doneBtn;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final CustomStrokeTextView editNum;

  /**
   * Held under its declared class, so a layout that puts any other class under this id makes bind
   * fail with a cast error.
   */
  @NonNull
  public final CustomFontEditText editText;

  @NonNull
  public final CustomStrokeTextView errorMsg;

  @NonNull
  public final CustomActionBar settingsTopView;

  @NonNull
  public final CustomStrokeTextView userNameText;

  private SettingModifyNickActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading doneBtn, @NonNull ConstraintLayout editLayout,
      @NonNull CustomStrokeTextView editNum, @NonNull CustomFontEditText editText,
      @NonNull CustomStrokeTextView errorMsg, @NonNull CustomActionBar settingsTopView,
      @NonNull CustomStrokeTextView userNameText) {
    this.rootView = rootView;
    this.doneBtn = doneBtn;
    this.editLayout = editLayout;
    this.editNum = editNum;
    this.editText = editText;
    this.errorMsg = errorMsg;
    this.settingsTopView = settingsTopView;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingModifyNickActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingModifyNickActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent, when given, only supplies layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.setting_modify_nick_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingModifyNickActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the error code, leaving id at that view's id. For example, if
    // errorMsg is missing, four lookups pass first and the message names errorMsg.
    missingId: {
      id = R.id.doneBtn;
      CustomBtnWithLoading doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.editLayout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editNum;
      CustomStrokeTextView editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.editText;
      CustomFontEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      CustomStrokeTextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.settingsTopView;
      CustomActionBar settingsTopView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTopView == null) {
        break missingId;
      }

      id = R.id.userNameText;
      CustomStrokeTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
      return new SettingModifyNickActivityBinding((ConstraintLayout) rootView, doneBtn, editLayout,
          editNum, editText, errorMsg, settingsTopView, userNameText);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
