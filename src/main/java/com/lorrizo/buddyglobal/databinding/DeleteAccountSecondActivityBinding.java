package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * Binds the delete_account_second_activity layout; continueBtn, firstTitle, reason and topView are
 * all required.
 */
public final class DeleteAccountSecondActivityBinding implements ViewBinding {

  /**
   * Root view of this generated binding.
   */
  private final ConstraintLayout rootView;

  /**
   * Reference to the {@link View} with ID {@code continueBtn}.
   */
  public final CustomBtnWithLoading continueBtn;

  /**
   * Reference to the {@link View} with ID {@code firstTitle}.
   */
  public final CustomStrokeTextView firstTitle;

  /**
   * Reference to the {@link View} with ID {@code reason}.
   */
  public final CustomFontEditText reason;

  /**
   * Reference to the {@link View} with ID {@code topView}.
   */
  public final CustomActionBar topView;

  private DeleteAccountSecondActivityBinding(ConstraintLayout rootView,
      CustomBtnWithLoading continueBtn,
      CustomStrokeTextView firstTitle,
      CustomFontEditText reason,
      CustomActionBar topView) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.firstTitle = firstTitle;
    this.reason = reason;
    this.topView = topView;
  }

  /**
   * Returns the outermost view of the bound layout.
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull DeleteAccountSecondActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DeleteAccountSecondActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root is added to parent at most once, by the branch
    // below.
    View root = inflater.inflate(R.layout.delete_account_second_activity, parent, false);
    if (attachToParent) {
      // Only on the attach path; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DeleteAccountSecondActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A break leaves id set to the first missing view, checked in the order continueBtn,
    // firstTitle, reason, topView.
    missingId: {
      id = R.id.continueBtn;
      CustomBtnWithLoading continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      CustomStrokeTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.reason;
      CustomFontEditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a ConstraintLayout for this cast.
      return new DeleteAccountSecondActivityBinding((ConstraintLayout) rootView, continueBtn,
          firstTitle, reason, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns a layout without a required ID into an immediate failure that names the resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
