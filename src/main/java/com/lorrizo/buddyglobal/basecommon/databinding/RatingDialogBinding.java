/*
 * Typed references to the rating_dialog layout's cancel and submit texts and its RecyclerView
 * under a ConstraintLayout root. inflate creates the view tree and bind resolves the three
 * children by id. bind fails with a NullPointerException naming the first missing one, so a
 * returned binding always has all three.
 */
package com.lorrizo.buddyglobal.basecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.basecommon.R;

public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomStrokeTextView submit;

  private RatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView cancel, @NonNull RecyclerView recyclerview,
      @NonNull CustomStrokeTextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.recyclerview = recyclerview;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and its layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_dialog, parent, false);
    if (attachToParent) {
      // attachToParent is checked here rather than passed to the inflater, so the inflated result
      // is always the layout's root, which bind requires.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run cancel, recyclerview, submit; when one fails, id still holds that view's id for
    // the message after the block.
    missingId: {
      id = R.id.cancel;
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.submit;
      CustomStrokeTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RatingDialogBinding((ConstraintLayout) rootView, cancel, recyclerview, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
