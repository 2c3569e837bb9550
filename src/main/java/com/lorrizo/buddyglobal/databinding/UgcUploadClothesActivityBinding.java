/*
 * Binds the ugc_upload_clothes_activity layout, whose root is a RelativeLayout, to fifteen typed
 * child fields: CustomStrokeTextViews, a FullEditText, a CustomFontEditText, a ScrollView,
 * ConstraintLayouts, a FrameLayout, a RoundedImageView and a plain View. Callers get an instance
 * through either inflate overload, which inflates the layout and forwards to bind, or through bind
 * on a view they already hold. bind resolves every child by id in declaration order and constructs
 * the object only when all are found, so any instance has every field non-null.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

public final class UgcUploadClothesActivityBinding implements ViewBinding {
  /**
   * The actual layout root returned by getRoot; it is a RelativeLayout, distinct from the
   * constraintLayoutRoot child field despite that field's name.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView atFriendBtn;

  @NonNull
  public final CustomActionBar clothesUploadTitle;

  /**
   * A descendant found by id under rootView, not the binding's root; code wanting the top-level
   * view must use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  /**
   * Typed as a plain View, so only View methods are available without a cast; bind still requires
   * it to exist.
   */
  @NonNull
  public final View coverUploadClothesActivity;

  @NonNull
  public final FullEditText decEditText;

  @NonNull
  public final CustomStrokeTextView decText;

  @NonNull
  public final ConstraintLayout editDecTextLayout;

  @NonNull
  public final ConstraintLayout editTitleTextLayout;

  @NonNull
  public final CustomStrokeTextView nameText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomFontEditText titleEditText;

  @NonNull
  public final CustomStrokeTextView titleNum;

  @NonNull
  public final CustomStrokeTextView topicBtn;

  @NonNull
  public final FrameLayout topicContainer;

  @NonNull
  public final RoundedImageView ugcUploadClothesImage;

  /**
   * Private: the only way to build an instance is bind, which ensures all sixteen arguments are
   * non-null before calling here.
   */
  private UgcUploadClothesActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView atFriendBtn, @NonNull CustomActionBar clothesUploadTitle,
      @NonNull ConstraintLayout constraintLayoutRoot, @NonNull View coverUploadClothesActivity,
      @NonNull FullEditText decEditText, @NonNull CustomStrokeTextView decText,
      @NonNull ConstraintLayout editDecTextLayout,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull CustomStrokeTextView nameText,
      @NonNull ScrollView scrollView, @NonNull CustomFontEditText titleEditText,
      @NonNull CustomStrokeTextView titleNum, @NonNull CustomStrokeTextView topicBtn,
      @NonNull FrameLayout topicContainer, @NonNull RoundedImageView ugcUploadClothesImage) {
    this.rootView = rootView;
    this.atFriendBtn = atFriendBtn;
    this.clothesUploadTitle = clothesUploadTitle;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.coverUploadClothesActivity = coverUploadClothesActivity;
    this.decEditText = decEditText;
    this.decText = decText;
    this.editDecTextLayout = editDecTextLayout;
    this.editTitleTextLayout = editTitleTextLayout;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.titleEditText = titleEditText;
    this.titleNum = titleNum;
    this.topicBtn = topicBtn;
    this.topicContainer = topicContainer;
    this.ugcUploadClothesImage = ugcUploadClothesImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcUploadClothesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout attributes are not resolved
    // against a container and the caller must place getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUploadClothesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only provides layout params, and
    // attaching happens through addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ugc_upload_clothes_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcUploadClothesActivityBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.atFriendBtn;
      // Each of the fifteen lookups sets id first, and the first null breaks out of the block with
      // id still naming that view. For example, if the first three are found but
      // coverUploadClothesActivity is absent, the remaining eleven are never searched and the
      // message names coverUploadClothesActivity.
      CustomStrokeTextView atFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (atFriendBtn == null) {
        break missingId;
      }

      id = R.id.clothesUploadTitle;
      CustomActionBar clothesUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (clothesUploadTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRoot;
      ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      id = R.id.coverUploadClothesActivity;
      View coverUploadClothesActivity = ViewBindings.findChildViewById(rootView, id);
      if (coverUploadClothesActivity == null) {
        break missingId;
      }

      id = R.id.decEditText;
      FullEditText decEditText = ViewBindings.findChildViewById(rootView, id);
      if (decEditText == null) {
        break missingId;
      }

      id = R.id.decText;
      CustomStrokeTextView decText = ViewBindings.findChildViewById(rootView, id);
      if (decText == null) {
        break missingId;
      }

      id = R.id.editDecTextLayout;
      ConstraintLayout editDecTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDecTextLayout == null) {
        break missingId;
      }

      id = R.id.editTitleTextLayout;
      ConstraintLayout editTitleTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTitleTextLayout == null) {
        break missingId;
      }

      id = R.id.nameText;
      CustomStrokeTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      CustomFontEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.titleNum;
      CustomStrokeTextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.topicBtn;
      CustomStrokeTextView topicBtn = ViewBindings.findChildViewById(rootView, id);
      if (topicBtn == null) {
        break missingId;
      }

      id = R.id.topicContainer;
      FrameLayout topicContainer = ViewBindings.findChildViewById(rootView, id);
      if (topicContainer == null) {
        break missingId;
      }

      id = R.id.ugcUploadClothesImage;
      RoundedImageView ugcUploadClothesImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcUploadClothesImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all children are found; a root of another
      // type fails here with ClassCastException rather than the missing-view exception.
      return new UgcUploadClothesActivityBinding((RelativeLayout) rootView, atFriendBtn,
          clothesUploadTitle, constraintLayoutRoot, coverUploadClothesActivity, decEditText,
          decText, editDecTextLayout, editTitleTextLayout, nameText, scrollView, titleEditText,
          titleNum, topicBtn, topicContainer, ugcUploadClothesImage);
    }
    // Reached only through a break, never by falling through, because the block above ends in a
    // return; getResourceName yields the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
