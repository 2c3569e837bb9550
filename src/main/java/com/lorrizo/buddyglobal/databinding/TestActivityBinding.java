/*
 * Collects typed references to the views of the test_activity layout, including text inputs, a
 * switch and two nested ConstraintLayout containers. inflate builds the tree from the layout
 * resource and hands its root to bind, which finds each of the ten required views by id in
 * declaration order and builds the object only if all are present. When one is absent, bind throws
 * NullPointerException naming that id, and the views after it are never looked up.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.suke.widget.SwitchButton;

public final class TestActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout, which fails with
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLocaleInput;

  @NonNull
  public final EditText edtLocaleInput;

  @NonNull
  public final CustomFontEditText etDeviceId;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final CustomStrokeTextView termOfServicesLayoutLeftTextView;

  /**
   * Found by id like any leaf view; its own children are not bound here and must be looked up from
   * it if needed. uidLayout is handled the same way.
   */
  @NonNull
  public final ConstraintLayout thinkingLayout;

  @NonNull
  public final CustomActionBar topView;

  @NonNull
  public final ConstraintLayout uidLayout;

  @NonNull
  public final CustomStrokeTextView uidText;

  @NonNull
  public final CustomStrokeTextView uidTitle;

  private TestActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLocaleInput,
      @NonNull EditText edtLocaleInput, @NonNull CustomFontEditText etDeviceId,
      @NonNull SwitchButton switchButton,
      @NonNull CustomStrokeTextView termOfServicesLayoutLeftTextView,
      @NonNull ConstraintLayout thinkingLayout, @NonNull CustomActionBar topView,
      @NonNull ConstraintLayout uidLayout, @NonNull CustomStrokeTextView uidText,
      @NonNull CustomStrokeTextView uidTitle) {
    this.rootView = rootView;
    this.btnLocaleInput = btnLocaleInput;
    this.edtLocaleInput = edtLocaleInput;
    this.etDeviceId = etDeviceId;
    this.switchButton = switchButton;
    this.termOfServicesLayoutLeftTextView = termOfServicesLayoutLeftTextView;
    this.thinkingLayout = thinkingLayout;
    this.topView = topView;
    this.uidLayout = uidLayout;
    this.uidText = uidText;
    this.uidTitle = uidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false; attaching is done by hand below, so attachToParent with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.test_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    int id;
    // For example, if only uidText is missing, the first eight lookups succeed, id is set to
    // R.id.uidText, its check breaks out of this block, and the message names uidText; uidTitle is
    // never searched.
    missingId: {
      id = R.id.btnLocaleInput;
      Button btnLocaleInput = ViewBindings.findChildViewById(rootView, id);
      if (btnLocaleInput == null) {
        break missingId;
      }

      id = R.id.edtLocaleInput;
      EditText edtLocaleInput = ViewBindings.findChildViewById(rootView, id);
      if (edtLocaleInput == null) {
        break missingId;
      }

      id = R.id.etDeviceId;
      CustomFontEditText etDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceId == null) {
        break missingId;
      }

      id = R.id.switchButton;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.termOfServicesLayoutLeftTextView;
      CustomStrokeTextView termOfServicesLayoutLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (termOfServicesLayoutLeftTextView == null) {
        break missingId;
      }

      id = R.id.thinkingLayout;
      ConstraintLayout thinkingLayout = ViewBindings.findChildViewById(rootView, id);
      if (thinkingLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.uidLayout;
      ConstraintLayout uidLayout = ViewBindings.findChildViewById(rootView, id);
      if (uidLayout == null) {
        break missingId;
      }

      id = R.id.uidText;
      CustomStrokeTextView uidText = ViewBindings.findChildViewById(rootView, id);
      if (uidText == null) {
        break missingId;
      }

      id = R.id.uidTitle;
      CustomStrokeTextView uidTitle = ViewBindings.findChildViewById(rootView, id);
      if (uidTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast happens last, so a wrong root
      // type surfaces only after every child was found.
      return new TestActivityBinding((ConstraintLayout) rootView, btnLocaleInput, edtLocaleInput,
          etDeviceId, switchButton, termOfServicesLayoutLeftTextView, thinkingLayout, topView,
          uidLayout, uidText, uidTitle);
    }
    // Reached only by a break, since the block ends in a return; the resource name includes the
    // package prefix, as in package:id/uidText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
