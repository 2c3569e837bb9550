/*
 * Holds typed references to the edit_username_activity layout: a back image, a done button with
 * loading state, an edit container with a text field, a counter view, an error view, a top bar and
 * a title, under a ConstraintLayout root. inflate creates the view tree and passes it to bind,
 * while bind alone wraps a tree that already exists. bind finds the eight children in a fixed
 * order and either returns a complete binding or throws for the first one it cannot find. Every
 * field is final and non-null once construction succeeds.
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
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

@SuppressWarnings("unchecked")
public final class EditUsernameActivityBinding implements ViewBinding {
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomBtnWithLoading btnDone;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final CustomStrokeTextView editNum;

  @NonNull
  public final CustomFontEditText editText;

  @NonNull
  public final CustomStrokeTextView errorMsg;

  @NonNull
  public final ConstraintLayout settingsTopView;

  @NonNull
  public final CustomStrokeTextView title;

  /**
   * Private, so a binding exists only after every lookup in bind has returned a view.
   */
  private EditUsernameActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CustomBtnWithLoading btnDone, @NonNull ConstraintLayout editLayout,
      @NonNull CustomStrokeTextView editNum, @NonNull CustomFontEditText editText,
      @NonNull CustomStrokeTextView errorMsg, @NonNull ConstraintLayout settingsTopView,
      @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.btnDone = btnDone;
    this.editLayout = editLayout;
    this.editNum = editNum;
    this.editText = editText;
    this.errorMsg = errorMsg;
    this.settingsTopView = settingsTopView;
    this.title = title;
  }

  @NonNull
  public static EditUsernameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditUsernameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps the returned root the layout
    // itself, not the parent. Passing true with a null parent fails at addView, so a parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.edit_username_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditUsernameActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so breaking out of this block leaves the
    // failing ID for the message. The first missing view in this order is the one reported: if
    // editText and title are both absent, the message names editText.
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches the children of rootView and returns null when
      // nothing has the ID.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnDone;
      CustomBtnWithLoading btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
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
      ConstraintLayout settingsTopView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTopView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new EditUsernameActivityBinding((ConstraintLayout) rootView, back, btnDone,
          editLayout, editNum, editText, errorMsg, settingsTopView, title);
    }
    // Reached only when a lookup returned null. The ID is turned into its resource name, for
    // example "package:id/btnDone", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
