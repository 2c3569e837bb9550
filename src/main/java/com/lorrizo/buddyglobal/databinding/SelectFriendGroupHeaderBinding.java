/*
 * Binds the select_friend_group_header layout, a ConstraintLayout holding one label, tvLabel.
 * inflate builds the view and delegates to bind, which finds tvLabel by id and either returns an
 * immutable binding or throws a NullPointerException naming the missing id.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class SelectFriendGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView tvLabel;

  private SelectFriendGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFriendGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached header; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFriendGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, but the view is attached only by the addView below.
    View root = inflater.inflate(R.layout.select_friend_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFriendGroupHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // As the only required child, tvLabel is always the id named when binding fails.
      id = R.id.tvLabel;
      CustomStrokeTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SelectFriendGroupHeaderBinding((ConstraintLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
