/*
 * Wraps the edit_msg_item layout, whose only view is a FullEditText that is also the root. bind
 * casts the given view to that type and stores it twice, as rootView for getRoot and as item, so
 * both refer to the same object.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

import java.util.Objects;

public final class EditMsgItemBinding implements ViewBinding {
  @NonNull
  private final FullEditText rootView;

  @NonNull
  public final FullEditText item;

  private EditMsgItemBinding(@NonNull FullEditText rootView, @NonNull FullEditText item) {
    this.rootView = rootView;
    this.item = item;
  }

  @Override
  @NonNull
  public FullEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only derives layout params from parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.edit_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMsgItemBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException naming rootView, before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // No child lookup is made. A root of another type throws ClassCastException here.
    FullEditText item = (FullEditText) rootView;

    return new EditMsgItemBinding((FullEditText) rootView, item);
  }
}
