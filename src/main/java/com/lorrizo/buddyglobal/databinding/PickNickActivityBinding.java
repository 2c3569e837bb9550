/*
 * Wraps the pick_nick_activity layout, exposing its continue button, text labels, edit field and
 * their container as typed final fields. Callers reach it through inflate, which builds the tree
 * and delegates to bind, or by calling bind directly on a root that is already inflated. bind
 * resolves eight required ids in fixed order and throws NullPointerException naming the first
 * absent one. Once built, the instance never re-reads the tree.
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

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class PickNickActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading continueBtn;

  @NonNull
  public final CustomStrokeTextView description;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final CustomStrokeTextView editNum;

  /**
   * editText is the only view typed as CustomFontEditText; a view of another class at this id
   * would fail the cast in bind.
   */
  @NonNull
  public final CustomFontEditText editText;

  @NonNull
  public final CustomStrokeTextView errorMsg;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView userNameText;

  private PickNickActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading continueBtn, @NonNull CustomStrokeTextView description,
      @NonNull ConstraintLayout editLayout, @NonNull CustomStrokeTextView editNum,
      @NonNull CustomFontEditText editText, @NonNull CustomStrokeTextView errorMsg,
      @NonNull CustomStrokeTextView title, @NonNull CustomStrokeTextView userNameText) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.description = description;
    this.editLayout = editLayout;
    this.editNum = editNum;
    this.editText = editText;
    this.errorMsg = errorMsg;
    this.title = title;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickNickActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, yielding a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickNickActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root instead of the parent. The
    // separate addView below performs any attaching, and a true flag with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.pick_nick_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickNickActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Example: if only errorMsg is missing, continueBtn through editText are found, id holds
    // R.id.errorMsg when the break fires, and the message names errorMsg.
    missingId: {
      id = R.id.continueBtn;
      CustomBtnWithLoading continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.description;
      CustomStrokeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userNameText;
      CustomStrokeTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is another ViewGroup type, even
      // when all eight children exist.
      return new PickNickActivityBinding((ConstraintLayout) rootView, continueBtn, description,
          editLayout, editNum, editText, errorMsg, title, userNameText);
    }
    // Turns the saved integer id into its package:type/entry name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
