/*
 * Binds the field_list_item layout, a ConstraintLayout root holding a CustomFontEditText and an
 * ImageView. The inflate overloads produce the root and call bind. bind resolves the two children
 * by id and also exposes the root itself through the root field. An instance exists only when both
 * children are present; otherwise bind throws, naming the missing id.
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

import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.buddyglobal.R;

public final class FieldListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontEditText fieldEdt;

  @NonNull
  public final ImageView icRemove;

  /**
   * Same object as rootView and getRoot(). bind fills it with the cast root rather than a
   * looked-up child.
   */
  @NonNull
  public final ConstraintLayout root;

  private FieldListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontEditText fieldEdt, @NonNull ImageView icRemove,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.fieldEdt = fieldEdt;
    this.icRemove = icRemove;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflated root is what bind receives. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.field_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fieldEdt is checked before icRemove, so when both are missing the message names fieldEdt.
      id = R.id.fieldEdt;
      CustomFontEditText fieldEdt = ViewBindings.findChildViewById(rootView, id);
      if (fieldEdt == null) {
        break missingId;
      }

      id = R.id.icRemove;
      ImageView icRemove = ViewBindings.findChildViewById(rootView, id);
      if (icRemove == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a missing child is reported before a
      // wrong root type would fail with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FieldListItemBinding((ConstraintLayout) rootView, fieldEdt, icRemove, root);
    }
    // Reached only through a break, which leaves id on the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
