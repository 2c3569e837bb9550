/*
 * Binds the custom_str_dialog layout to four CustomStrokeTextView fields, cancel, confirm,
 * tvContent and tvTitle, under a RelativeLayout root. inflate inflates the layout and calls bind.
 * bind looks up the four ids in that order and returns a binding only if all of them exist,
 * otherwise it throws with the resource name of the first missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class CustomStrDialogBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the other bindings here, because bind casts this layout's root to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final CustomStrokeTextView confirm;

  @NonNull
  public final CustomStrokeTextView tvContent;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  /**
   * All four parameters share one type, so the argument order in bind is the only thing keeping,
   * for example, cancel and confirm from being swapped.
   */
  private CustomStrDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView cancel, @NonNull CustomStrokeTextView confirm,
      @NonNull CustomStrokeTextView tvContent, @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomStrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomStrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates custom_str_dialog with attachToRoot false, so the dialog's own root comes back
    // rather than parent.
    View root = inflater.inflate(R.layout.custom_str_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomStrDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null result breaks out immediately, so the lookups after it are skipped and id names the
    // failed view.
    missingId: {
      id = R.id.cancel;
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      CustomStrokeTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomStrokeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root handed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new CustomStrDialogBinding((RelativeLayout) rootView, cancel, confirm, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
