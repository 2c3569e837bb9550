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
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the delete_account_activity layout. All thirteen views are required, and the lookup order
 * in bind decides which missing ID is reported first.
 */
public final class DeleteAccountActivityBinding implements ViewBinding {

  /**
   * Root view of this generated binding.
   */
  private final ConstraintLayout rootView;

  /**
   * Reference to the {@link View} with ID {@code confirmText}.
   */
  public final CustomStrokeTextView confirmText;

  /**
   * Reference to the {@link View} with ID {@code deleteAccountTv}.
   */
  public final CustomStrokeTextView deleteAccountTv;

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
   * Reference to the {@link View} with ID {@code noticeText}.
   */
  public final CustomStrokeTextView noticeText;

  /**
   * Reference to the {@link View} with ID {@code reason}.
   */
  public final CustomFontEditText reason;

  /**
   * Reference to the {@link View} with ID {@code secondTitle}.
   */
  public final CustomStrokeTextView secondTitle;

  /**
   * Reference to the {@link View} with ID {@code selectHotArea}.
   */
  public final View selectHotArea;

  /**
   * Reference to the {@link View} with ID {@code selectIv}.
   */
  public final ImageView selectIv;

  /**
   * Reference to the {@link View} with ID {@code topView}.
   */
  public final CustomActionBar topView;

  /**
   * Reference to the {@link View} with ID {@code userName}.
   */
  public final CustomStrokeTextView userName;

  private DeleteAccountActivityBinding(ConstraintLayout rootView,
      CustomStrokeTextView confirmText,
      CustomStrokeTextView deleteAccountTv,
      CustomStrokeTextView firstTitle,
      CircleImageView headImage,
      CircleImageView headImageBlock,
      CustomStrokeTextView nickName,
      CustomStrokeTextView noticeText,
      CustomFontEditText reason,
      CustomStrokeTextView secondTitle,
      View selectHotArea,
      ImageView selectIv,
      CustomActionBar topView,
      CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.deleteAccountTv = deleteAccountTv;
    this.firstTitle = firstTitle;
    this.headImage = headImage;
    this.headImageBlock = headImageBlock;
    this.nickName = nickName;
    this.noticeText = noticeText;
    this.reason = reason;
    this.secondTitle = secondTitle;
    this.selectHotArea = selectHotArea;
    this.selectIv = selectIv;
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

  public static @NonNull DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull DeleteAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the root then gets the parent's layout
    // params without being added twice.
    View root = inflater.inflate(R.layout.delete_account_activity, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull DeleteAccountActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block exits on the first missing view with id still set to it, so only one
    // missing ID is reported even if several are absent.
    missingId: {
      id = R.id.confirmText;
      CustomStrokeTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.deleteAccountTv;
      CustomStrokeTextView deleteAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountTv == null) {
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

      id = R.id.noticeText;
      CustomStrokeTextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.reason;
      CustomFontEditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.secondTitle;
      CustomStrokeTextView secondTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondTitle == null) {
        break missingId;
      }

      id = R.id.selectHotArea;
      // Typed as plain View, so whatever view type carries selectHotArea in the layout binds
      // without a cast.
      View selectHotArea = ViewBindings.findChildViewById(rootView, id);
      if (selectHotArea == null) {
        break missingId;
      }

      id = R.id.selectIv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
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

      // Reached only when all thirteen lookups found a view; the cast requires the layout root to
      // be a ConstraintLayout.
      return new DeleteAccountActivityBinding((ConstraintLayout) rootView, confirmText,
          deleteAccountTv, firstTitle, headImage, headImageBlock, nickName, noticeText, reason,
          secondTitle, selectHotArea, selectIv, topView, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID, which shows which layout edit
    // broke the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
