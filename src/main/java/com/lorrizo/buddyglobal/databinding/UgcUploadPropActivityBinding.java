/*
 * Holds direct references to the views of the ugc_upload_prop_activity layout, so callers can
 * reach them without their own id lookups. A caller gets an instance in one of two ways: inflate
 * inflates the layout and passes the result to bind, or the caller calls bind on a view tree it
 * already has. bind is the only caller of the private constructor. It looks up twenty-nine child
 * views by id in a fixed order and fails on the first one that is absent, so every field of a
 * returned instance is non-null. The root itself is exposed through getRoot.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.suke.widget.SwitchButton;

public final class UgcUploadPropActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is typed RelativeLayout because bind
   * casts the root view to that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView atFriendBtn;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final View coverUploadPropActivity;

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
  public final CustomActionBar propUploadTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomStrokeTextView shareWith;

  @NonNull
  public final CustomStrokeTextView shareWithContent;

  @NonNull
  public final ConstraintLayout shareWithLayout;

  @NonNull
  public final ImageView shareWithRightIcon;

  @NonNull
  public final View shareWithSupplyBlock;

  @NonNull
  public final CustomFontEditText supplyNum;

  @NonNull
  public final ConstraintLayout supplyNumLayout;

  @NonNull
  public final CustomStrokeTextView supplyText;

  @NonNull
  public final CustomStrokeTextView supplyTips;

  @NonNull
  public final CustomStrokeTextView supplyWithContent;

  @NonNull
  public final ConstraintLayout supplyWithLayout;

  @NonNull
  public final ConstraintLayout supplyWithWrapper;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final CustomFontEditText titleEditText;

  @NonNull
  public final CustomStrokeTextView titleNum;

  @NonNull
  public final CustomStrokeTextView topicBtn;

  @NonNull
  public final FrameLayout topicContainer;

  @NonNull
  public final RoundedImageView ugcUploadPropImage;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so each stored argument
   * is non-null. The argument order must match the call in bind one for one: many parameters share
   * a type, such as CustomStrokeTextView or ConstraintLayout, so a swap would still compile and
   * silently bind the wrong views.
   */
  private UgcUploadPropActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView atFriendBtn, @NonNull ConstraintLayout constraintLayoutRoot,
      @NonNull View coverUploadPropActivity, @NonNull FullEditText decEditText,
      @NonNull CustomStrokeTextView decText, @NonNull ConstraintLayout editDecTextLayout,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull CustomStrokeTextView nameText,
      @NonNull CustomActionBar propUploadTitle, @NonNull ScrollView scrollView,
      @NonNull CustomStrokeTextView shareWith, @NonNull CustomStrokeTextView shareWithContent,
      @NonNull ConstraintLayout shareWithLayout, @NonNull ImageView shareWithRightIcon,
      @NonNull View shareWithSupplyBlock, @NonNull CustomFontEditText supplyNum,
      @NonNull ConstraintLayout supplyNumLayout, @NonNull CustomStrokeTextView supplyText,
      @NonNull CustomStrokeTextView supplyTips, @NonNull CustomStrokeTextView supplyWithContent,
      @NonNull ConstraintLayout supplyWithLayout, @NonNull ConstraintLayout supplyWithWrapper,
      @NonNull SwitchButton switchButton, @NonNull ImageView tipsIcon,
      @NonNull CustomFontEditText titleEditText, @NonNull CustomStrokeTextView titleNum,
      @NonNull CustomStrokeTextView topicBtn, @NonNull FrameLayout topicContainer,
      @NonNull RoundedImageView ugcUploadPropImage) {
    this.rootView = rootView;
    this.atFriendBtn = atFriendBtn;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.coverUploadPropActivity = coverUploadPropActivity;
    this.decEditText = decEditText;
    this.decText = decText;
    this.editDecTextLayout = editDecTextLayout;
    this.editTitleTextLayout = editTitleTextLayout;
    this.nameText = nameText;
    this.propUploadTitle = propUploadTitle;
    this.scrollView = scrollView;
    this.shareWith = shareWith;
    this.shareWithContent = shareWithContent;
    this.shareWithLayout = shareWithLayout;
    this.shareWithRightIcon = shareWithRightIcon;
    this.shareWithSupplyBlock = shareWithSupplyBlock;
    this.supplyNum = supplyNum;
    this.supplyNumLayout = supplyNumLayout;
    this.supplyText = supplyText;
    this.supplyTips = supplyTips;
    this.supplyWithContent = supplyWithContent;
    this.supplyWithLayout = supplyWithLayout;
    this.supplyWithWrapper = supplyWithWrapper;
    this.switchButton = switchButton;
    this.tipsIcon = tipsIcon;
    this.titleEditText = titleEditText;
    this.titleNum = titleNum;
    this.topicBtn = topicBtn;
    this.topicContainer = topicContainer;
    this.ugcUploadPropImage = ugcUploadPropImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcUploadPropActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The inflater then has no parent to build layout params
    // for the root, so the caller must add the root to a container that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUploadPropActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent only
    // shapes the root's layout params, and the single attach happens below through addView.
    View root = inflater.inflate(R.layout.ugc_upload_prop_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. A null parent with true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of rootView with ViewBindings.findChildViewById, which yields null when
   * no child has the id, and checks the results in field order. For example, if both decEditText
   * and topicBtn are absent, the block breaks at decEditText, so the error names only decEditText.
   */
  @NonNull
  public static UgcUploadPropActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it. Only the
    // successful path returns from inside the block, so reaching the code after it means id holds
    // the id of an absent view.
    missingId: {
      id = R.id.atFriendBtn;
      CustomStrokeTextView atFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (atFriendBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRoot;
      ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      id = R.id.coverUploadPropActivity;
      View coverUploadPropActivity = ViewBindings.findChildViewById(rootView, id);
      if (coverUploadPropActivity == null) {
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

      id = R.id.propUploadTitle;
      CustomActionBar propUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (propUploadTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareWith;
      CustomStrokeTextView shareWith = ViewBindings.findChildViewById(rootView, id);
      if (shareWith == null) {
        break missingId;
      }

      id = R.id.shareWithContent;
      CustomStrokeTextView shareWithContent = ViewBindings.findChildViewById(rootView, id);
      if (shareWithContent == null) {
        break missingId;
      }

      id = R.id.shareWithLayout;
      ConstraintLayout shareWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareWithLayout == null) {
        break missingId;
      }

      id = R.id.shareWithRightIcon;
      ImageView shareWithRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareWithRightIcon == null) {
        break missingId;
      }

      id = R.id.shareWithSupplyBlock;
      View shareWithSupplyBlock = ViewBindings.findChildViewById(rootView, id);
      if (shareWithSupplyBlock == null) {
        break missingId;
      }

      id = R.id.supplyNum;
      CustomFontEditText supplyNum = ViewBindings.findChildViewById(rootView, id);
      if (supplyNum == null) {
        break missingId;
      }

      id = R.id.supplyNumLayout;
      ConstraintLayout supplyNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplyNumLayout == null) {
        break missingId;
      }

      id = R.id.supplyText;
      CustomStrokeTextView supplyText = ViewBindings.findChildViewById(rootView, id);
      if (supplyText == null) {
        break missingId;
      }

      id = R.id.supplyTips;
      CustomStrokeTextView supplyTips = ViewBindings.findChildViewById(rootView, id);
      if (supplyTips == null) {
        break missingId;
      }

      id = R.id.supplyWithContent;
      CustomStrokeTextView supplyWithContent = ViewBindings.findChildViewById(rootView, id);
      if (supplyWithContent == null) {
        break missingId;
      }

      id = R.id.supplyWithLayout;
      ConstraintLayout supplyWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (supplyWithLayout == null) {
        break missingId;
      }

      id = R.id.supplyWithWrapper;
      ConstraintLayout supplyWithWrapper = ViewBindings.findChildViewById(rootView, id);
      if (supplyWithWrapper == null) {
        break missingId;
      }

      // The id here is switch_button, while the field is switchButton. Searching the layout by the
      // field name will not find this view.
      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tipsIcon;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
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

      id = R.id.ugcUploadPropImage;
      RoundedImageView ugcUploadPropImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcUploadPropImage == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. If the layout's root is not a
      // RelativeLayout, a ClassCastException is thrown here instead of the missing-view error.
      return new UgcUploadPropActivityBinding((RelativeLayout) rootView, atFriendBtn,
          constraintLayoutRoot, coverUploadPropActivity, decEditText, decText, editDecTextLayout,
          editTitleTextLayout, nameText, propUploadTitle, scrollView, shareWith, shareWithContent,
          shareWithLayout, shareWithRightIcon, shareWithSupplyBlock, supplyNum, supplyNumLayout,
          supplyText, supplyTips, supplyWithContent, supplyWithLayout, supplyWithWrapper,
          switchButton, tipsIcon, titleEditText, titleNum, topicBtn, topicContainer,
          ugcUploadPropImage);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
