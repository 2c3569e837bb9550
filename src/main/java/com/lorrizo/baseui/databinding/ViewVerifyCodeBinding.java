/*
 * Binds the verify-code layout: a FrameLayout root holding a cursor view, an EditText and a
 * LinearLayout, each found by id. inflate creates the tree from R.layout.view_verify_code and
 * passes it to bind. bind either returns a holder whose fields never change or throws naming the
 * first missing child.
 */
package com.lorrizo.baseui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.R;

public final class ViewVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View cursorView;

  @NonNull
  public final EditText editTextView;

  @NonNull
  public final LinearLayout llRoot;

  private ViewVerifyCodeBinding(@NonNull FrameLayout rootView, @NonNull View cursorView,
      @NonNull EditText editTextView, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.cursorView = cursorView;
    this.editTextView = editTextView;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cursorView, edit_text_view, llRoot. The first null breaks out with
    // id still set to that view, so the exception names it and the later lookups never run.
    missingId: {
      id = R.id.cursorView;
      View cursorView = ViewBindings.findChildViewById(rootView, id);
      if (cursorView == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      EditText editTextView = ViewBindings.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // bind requires the root to be a FrameLayout; a different root type makes this cast throw
      // ClassCastException.
      return new ViewVerifyCodeBinding((FrameLayout) rootView, cursorView, editTextView, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
