/*
 * Gives typed access to the ten required views of the set_username_activity layout. The two
 * inflate overloads create the view tree and delegate to bind, and bind is the only caller of the
 * private constructor. Every field is therefore filled with a found view before any caller can see
 * the binding. A layout missing any required id cannot be bound and throws instead.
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

public final class SetUsernameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btnDone;

  @NonNull
  public final CustomStrokeTextView description;

  /**
   * Typed only as View, so bind accepts any view class carrying this id without a cast failure;
   * the same holds for spaceLayout.
   */
  @NonNull
  public final View editBottomLine;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final CustomStrokeTextView editNum;

  @NonNull
  public final CustomFontEditText editText;

  @NonNull
  public final CustomStrokeTextView errorMsg;

  @NonNull
  public final View spaceLayout;

  @NonNull
  public final CustomActionBar topView;

  @NonNull
  public final CustomStrokeTextView userNameText;

  private SetUsernameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btnDone, @NonNull CustomStrokeTextView description,
      @NonNull View editBottomLine, @NonNull ConstraintLayout editLayout,
      @NonNull CustomStrokeTextView editNum, @NonNull CustomFontEditText editText,
      @NonNull CustomStrokeTextView errorMsg, @NonNull View spaceLayout,
      @NonNull CustomActionBar topView, @NonNull CustomStrokeTextView userNameText) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.description = description;
    this.editBottomLine = editBottomLine;
    this.editLayout = editLayout;
    this.editNum = editNum;
    this.editText = editText;
    this.errorMsg = errorMsg;
    this.spaceLayout = spaceLayout;
    this.topView = topView;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetUsernameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetUsernameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; it is attached afterwards, and a null
    // parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.set_username_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetUsernameActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnDone;
      // Lookup goes through ViewBindings.findChildViewById under rootView, and the local's type
      // decides the cast of whatever is found.
      CustomBtnWithLoading btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.description;
      CustomStrokeTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.editBottomLine;
      View editBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (editBottomLine == null) {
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

      id = R.id.spaceLayout;
      View spaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceLayout == null) {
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

      // The cast of rootView to ConstraintLayout throws ClassCastException if the layout's root
      // has another type, even after all children were found.
      return new SetUsernameActivityBinding((ConstraintLayout) rootView, btnDone, description,
          editBottomLine, editLayout, editNum, editText, errorMsg, spaceLayout, topView,
          userNameText);
    }
    // Reached only by a break, so id holds the first missing view's id; getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
