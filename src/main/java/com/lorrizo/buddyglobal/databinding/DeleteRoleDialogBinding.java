/*
 * Inflates or wraps the delete_role_dialog layout and holds typed references to its root
 * RelativeLayout and three CustomStrokeTextView children. Both inflate overloads funnel into bind,
 * which looks up each child by id and builds the holder only when all three are found; otherwise
 * it throws naming the first missing id. Callers then read the public fields, or getRoot to
 * install the view.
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

public final class DeleteRoleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final CustomStrokeTextView confirm;

  @NonNull
  public final CustomStrokeTextView dec;

  private DeleteRoleDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView cancel, @NonNull CustomStrokeTextView confirm,
      @NonNull CustomStrokeTextView dec) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dec = dec;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteRoleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteRoleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the layout root, so
    // attachment is done separately below and bind always receives the RelativeLayout itself.
    View root = inflater.inflate(R.layout.delete_role_dialog, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteRoleDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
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

      id = R.id.dec;
      CustomStrokeTextView dec = ViewBindings.findChildViewById(rootView, id);
      if (dec == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout; any other root type raises
      // ClassCastException.
      return new DeleteRoleDialogBinding((RelativeLayout) rootView, cancel, confirm, dec);
    }
    // Reached only after a break, when id holds the first id that failed; for example, with cancel
    // present and confirm absent, the message names confirm and dec is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
