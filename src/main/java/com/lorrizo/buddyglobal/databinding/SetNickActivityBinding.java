/*
 * Gives typed access to the views of the set_nick_activity layout. Either inflate overload builds
 * the layout and hands its root to bind. bind looks up each required child by id and throws on the
 * first one missing; otherwise it calls the private constructor. Callers then use the public final
 * fields and pass getRoot() to whatever displays the layout.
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

public final class SetNickActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind casts the root it receives to ConstraintLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btnDone;

  @NonNull
  public final CustomStrokeTextView description;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final CustomStrokeTextView editNum;

  @NonNull
  public final CustomFontEditText editText;

  @NonNull
  public final CustomStrokeTextView errorMsg;

  @NonNull
  public final CustomActionBar topView;

  @NonNull
  public final CustomStrokeTextView userNameText;

  private SetNickActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btnDone, @NonNull CustomStrokeTextView description,
      @NonNull ConstraintLayout editLayout, @NonNull CustomStrokeTextView editNum,
      @NonNull CustomFontEditText editText, @NonNull CustomStrokeTextView errorMsg,
      @NonNull CustomActionBar topView, @NonNull CustomStrokeTextView userNameText) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.description = description;
    this.editLayout = editLayout;
    this.editNum = editNum;
    this.editText = editText;
    this.errorMsg = errorMsg;
    this.topView = topView;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetNickActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetNickActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply only layout parameters, and addView
    // below does the attaching; parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.set_nick_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight views in the fixed order below and builds a binding only once all are found;
   * if editNum and errorMsg are both absent, the exception names editNum because it is checked
   * first.
   */
  @NonNull
  public static SetNickActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDone;
      // The local's declared type sets the cast, so a view with this id but another class throws
      // ClassCastException instead of breaking out of the block.
      CustomBtnWithLoading btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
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

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.userNameText;
      CustomStrokeTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      return new SetNickActivityBinding((ConstraintLayout) rootView, btnDone, description,
          editLayout, editNum, editText, errorMsg, topView, userNameText);
    }
    // Turns the numeric id into its package:type/entry name, so the message ends in a readable
    // form such as :id/btnDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
