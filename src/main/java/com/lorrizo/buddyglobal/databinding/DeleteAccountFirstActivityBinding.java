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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the delete_account_first_activity layout. All eight views are required, so the public
 * fields are never null after bind returns.
 */
public final class DeleteAccountFirstActivityBinding implements ViewBinding {

  /**
   * Root view of this generated binding.
   */
  private final ConstraintLayout rootView;

  /**
   * Reference to the {@link View} with ID {@code continueBtn}.
   */
  public final CustomBtnWithLoading continueBtn;

  /**
   * Reference to the {@link View} with ID {@code deleteAccountNotice}.
   */
  public final CustomStrokeTextView deleteAccountNotice;

  /**
   * Reference to the {@link View} with ID {@code firstTitle}.
   */
  public final CustomStrokeTextView firstTitle;

  /**
   * Reference to the {@link View} with ID {@code headImage}.
   */
  public final CircleImageView headImage;

  /**
   * Reference to the {@link View} with ID {@code headImageBlock}.
   */
  public final CircleImageView headImageBlock;

  /**
   * Reference to the {@link View} with ID {@code nickName}.
   */
  public final CustomStrokeTextView nickName;

  /**
   * Reference to the {@link View} with ID {@code topView}.
   */
  public final CustomActionBar topView;

  /**
   * Reference to the {@link View} with ID {@code userName}.
   */
  public final CustomStrokeTextView userName;

  private DeleteAccountFirstActivityBinding(ConstraintLayout rootView,
      CustomBtnWithLoading continueBtn,
      CustomStrokeTextView deleteAccountNotice,
      CustomStrokeTextView firstTitle,
      CircleImageView headImage,
      CircleImageView headImageBlock,
      CustomStrokeTextView nickName,
      CustomActionBar topView,
      CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.deleteAccountNotice = deleteAccountNotice;
    this.firstTitle = firstTitle;
    this.headImage = headImage;
    this.headImageBlock = headImageBlock;
    this.nickName = nickName;
    this.topView = topView;
    this.userName = userName;
  }

  /**
   * Returns the outermost view of the bound layout.
   */
  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull DeleteAccountFirstActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DeleteAccountFirstActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent supplies only layout params; the root is attached below when
    // asked, never by the inflater.
    View root = inflater.inflate(R.layout.delete_account_first_activity, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DeleteAccountFirstActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found,
    // in field order starting with continueBtn.
    missingId: {
      id = R.id.continueBtn;
      CustomBtnWithLoading continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.deleteAccountNotice;
      CustomStrokeTextView deleteAccountNotice = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountNotice == null) {
        break missingId;
      }

      id = R.id.firstTitle;
      CustomStrokeTextView firstTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstTitle == null) {
        break missingId;
      }

      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headImageBlock;
      CircleImageView headImageBlock = ViewBindings.findChildViewById(rootView, id);
      if (headImageBlock == null) {
        break missingId;
      }

      id = R.id.nickName;
      CustomStrokeTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DeleteAccountFirstActivityBinding((ConstraintLayout) rootView, continueBtn,
          deleteAccountNotice, firstTitle, headImage, headImageBlock, nickName, topView, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the resource name, so a missing required view is caught before any
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
