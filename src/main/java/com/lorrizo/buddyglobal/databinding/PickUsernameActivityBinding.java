/*
 * Binds the pick_username_activity layout, holding its ten required child views in final fields of
 * a wrapper rooted at a ConstraintLayout. inflate creates the tree detached, attaches it to a
 * parent only on request, and passes the root to bind. bind resolves each id in the order listed
 * and throws NullPointerException with the resource name of the first one missing. Besides the
 * continue button, text labels and edit field, it binds editBottomLine and spaceLayout, which are
 * typed as plain View.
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

public final class PickUsernameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading continueBtn;

  @NonNull
  public final CustomStrokeTextView description;

  /**
   * Typed as plain View, so any view class at this id satisfies binding; only its presence is
   * checked.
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

  /**
   * Also plain View: the cast in bind cannot fail for it, so a missing id is the only way it stops
   * binding.
   */
  @NonNull
  public final View spaceLayout;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomStrokeTextView userNameText;

  private PickUsernameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading continueBtn, @NonNull CustomStrokeTextView description,
      @NonNull View editBottomLine, @NonNull ConstraintLayout editLayout,
      @NonNull CustomStrokeTextView editNum, @NonNull CustomFontEditText editText,
      @NonNull CustomStrokeTextView errorMsg, @NonNull View spaceLayout,
      @NonNull CustomStrokeTextView title, @NonNull CustomStrokeTextView userNameText) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.description = description;
    this.editBottomLine = editBottomLine;
    this.editLayout = editLayout;
    this.editNum = editNum;
    this.editText = editText;
    this.errorMsg = errorMsg;
    this.spaceLayout = spaceLayout;
    this.title = title;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickUsernameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickUsernameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so inflate returns the layout root, not the parent. addView then
    // attaches when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.pick_username_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickUsernameActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Example: with editNum and spaceLayout both absent, the block breaks after finding
    // continueBtn, description, editBottomLine and editLayout. That leaves id at R.id.editNum,
    // which alone is reported.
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
      // The generic lookup is cast to CustomFontEditText on assignment, so a different view class
      // at this id throws ClassCastException instead of reaching the null check.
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

      // Every lookup succeeded; the root cast to ConstraintLayout is the last check and throws
      // ClassCastException for any other root type.
      return new PickUsernameActivityBinding((ConstraintLayout) rootView, continueBtn, description,
          editBottomLine, editLayout, editNum, editText, errorMsg, spaceLayout, title,
          userNameText);
    }
    // Converts the id recorded before the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
