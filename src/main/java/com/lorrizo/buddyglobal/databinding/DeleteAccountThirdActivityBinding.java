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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * Binds the delete_account_third_activity layout. All fourteen views are required, including the
 * four dot views and selectHotArea, which are typed only as View.
 */
public final class DeleteAccountThirdActivityBinding implements ViewBinding {

  /**
   * Root view of this generated binding.
   */
  private final ConstraintLayout rootView;

  /**
   * Reference to the {@link View} with ID {@code confirmText}.
   */
  public final CustomStrokeTextView confirmText;

  /**
   * Reference to the {@link View} with ID {@code deleteBtn}.
   */
  public final CustomStrokeTextView deleteBtn;

  /**
   * Reference to the {@link View} with ID {@code firstDot}.
   */
  public final View firstDot;

  /**
   * Reference to the {@link View} with ID {@code firstText}.
   */
  public final CustomStrokeTextView firstText;

  /**
   * Reference to the {@link View} with ID {@code firstTitle}.
   */
  public final CustomStrokeTextView firstTitle;

  /**
   * Reference to the {@link View} with ID {@code fourthDot}.
   */
  public final View fourthDot;

  /**
   * Reference to the {@link View} with ID {@code fourthText}.
   */
  public final CustomStrokeTextView fourthText;

  /**
   * Reference to the {@link View} with ID {@code secondDot}.
   */
  public final View secondDot;

  /**
   * Reference to the {@link View} with ID {@code secondText}.
   */
  public final CustomStrokeTextView secondText;

  /**
   * Reference to the {@link View} with ID {@code selectHotArea}.
   */
  public final View selectHotArea;

  /**
   * Reference to the {@link View} with ID {@code selectIv}.
   */
  public final ImageView selectIv;

  /**
   * Reference to the {@link View} with ID {@code thirdDot}.
   */
  public final View thirdDot;

  /**
   * Reference to the {@link View} with ID {@code thirdText}.
   */
  public final CustomStrokeTextView thirdText;

  /**
   * Reference to the {@link View} with ID {@code topView}.
   */
  public final CustomActionBar topView;

  private DeleteAccountThirdActivityBinding(ConstraintLayout rootView,
      CustomStrokeTextView confirmText,
      CustomStrokeTextView deleteBtn,
      View firstDot,
      CustomStrokeTextView firstText,
      CustomStrokeTextView firstTitle,
      View fourthDot,
      CustomStrokeTextView fourthText,
      View secondDot,
      CustomStrokeTextView secondText,
      View selectHotArea,
      ImageView selectIv,
      View thirdDot,
      CustomStrokeTextView thirdText,
      CustomActionBar topView) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.deleteBtn = deleteBtn;
    this.firstDot = firstDot;
    this.firstText = firstText;
    this.firstTitle = firstTitle;
    this.fourthDot = fourthDot;
    this.fourthText = fourthText;
    this.secondDot = secondDot;
    this.secondText = secondText;
    this.selectHotArea = selectHotArea;
    this.selectIv = selectIv;
    this.thirdDot = thirdDot;
    this.thirdText = thirdText;
    this.topView = topView;
  }

  /**
   * Returns the outermost view of the bound layout.
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull DeleteAccountThirdActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DeleteAccountThirdActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies only layout params; attaching happens below only
    // when requested.
    View root = inflater.inflate(R.layout.delete_account_third_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DeleteAccountThirdActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first gap, so with several views absent only the
    // earliest, starting with confirmText, is reported.
    missingId: {
      id = R.id.confirmText;
      CustomStrokeTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      CustomStrokeTextView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.firstDot;
      // Plain View type, so the layout may use any view class for firstDot without breaking this
      // lookup.
      View firstDot = ViewBindings.findChildViewById(rootView, id);
      if (firstDot == null) {
        break missingId;
      }

      id = R.id.firstText;
      CustomStrokeTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      CustomStrokeTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.fourthDot;
      View fourthDot = ViewBindings.findChildViewById(rootView, id);
      if (fourthDot == null) {
        break missingId;
      }

      id = R.id.fourthText;
      CustomStrokeTextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.secondDot;
      View secondDot = ViewBindings.findChildViewById(rootView, id);
      if (secondDot == null) {
        break missingId;
      }

      id = R.id.secondText;
      CustomStrokeTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.selectHotArea;
      View selectHotArea = ViewBindings.findChildViewById(rootView, id);
      if (selectHotArea == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.thirdDot;
      View thirdDot = ViewBindings.findChildViewById(rootView, id);
      if (thirdDot == null) {
        break missingId;
      }

      id = R.id.thirdText;
      CustomStrokeTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root must be a ConstraintLayout,
      // otherwise ClassCastException.
      return new DeleteAccountThirdActivityBinding((ConstraintLayout) rootView, confirmText,
          deleteBtn, firstDot, firstText, firstTitle, fourthDot, fourthText, secondDot, secondText,
          selectHotArea, selectIv, thirdDot, thirdText, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by resource name rather than returning a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
