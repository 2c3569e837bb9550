/*
 * Gives typed access to twenty-six named views of the create_collection_new_activity layout, whose
 * root is a RelativeLayout. Both inflate overloads end in bind, and bind can also wrap a hierarchy
 * inflated elsewhere. bind resolves every view by id in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException with that id's resource name. Only when all of
 * them resolve does it call the private constructor. Every field is final, so a binding stays tied
 * to the one hierarchy it was built from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.collections.view.CollectionCoverView;

public final class CreateCollectionNewActivityBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, typed as RelativeLayout rather than plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView atFriendBtn;

  @NonNull
  public final CustomStrokeTextView collectionAvatarSkinTypeText;

  @NonNull
  public final CollectionCoverView collectionCoverView;

  @NonNull
  public final CustomStrokeTextView collectionMaterialTypeText;

  @NonNull
  public final CustomStrokeTextView collectionPropTypeText;

  @NonNull
  public final CustomStrokeTextView collectionSelectedText;

  @NonNull
  public final ImageView collectionTypeIcon;

  @NonNull
  public final LinearLayoutCompat collectionTypeListLayout;

  @NonNull
  public final CustomStrokeTextView collectionTypeText;

  /**
   * Found by id among the root's descendants, so this is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  /**
   * Declared as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final FullEditText decEditText;

  @NonNull
  public final CustomStrokeTextView decText;

  @NonNull
  public final CustomBtnWithLoading doneBtn;

  @NonNull
  public final ConstraintLayout editDecTextLayout;

  @NonNull
  public final ConstraintLayout editTitleTextLayout;

  @NonNull
  public final ImageView ivImageCamera;

  @NonNull
  public final CustomStrokeTextView nameText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomFontEditText titleEditText;

  @NonNull
  public final CustomStrokeTextView titleNum;

  @NonNull
  public final CustomActionBar topView;

  @NonNull
  public final CustomStrokeTextView topicBtn;

  @NonNull
  public final FrameLayout topicContainer;

  @NonNull
  public final CustomStrokeTextView tvCoverText;

  @NonNull
  public final CustomStrokeTextView tvEditImage;

  /**
   * Private, so only bind creates instances. Twelve parameters share the type
   * CustomStrokeTextView, so two swapped arguments would still compile; the argument order in bind
   * must match this list exactly.
   */
  private CreateCollectionNewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView atFriendBtn,
      @NonNull CustomStrokeTextView collectionAvatarSkinTypeText,
      @NonNull CollectionCoverView collectionCoverView,
      @NonNull CustomStrokeTextView collectionMaterialTypeText,
      @NonNull CustomStrokeTextView collectionPropTypeText,
      @NonNull CustomStrokeTextView collectionSelectedText, @NonNull ImageView collectionTypeIcon,
      @NonNull LinearLayoutCompat collectionTypeListLayout,
      @NonNull CustomStrokeTextView collectionTypeText,
      @NonNull ConstraintLayout constraintLayoutRoot, @NonNull View coverView,
      @NonNull FullEditText decEditText, @NonNull CustomStrokeTextView decText,
      @NonNull CustomBtnWithLoading doneBtn, @NonNull ConstraintLayout editDecTextLayout,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull ImageView ivImageCamera,
      @NonNull CustomStrokeTextView nameText, @NonNull ScrollView scrollView,
      @NonNull CustomFontEditText titleEditText, @NonNull CustomStrokeTextView titleNum,
      @NonNull CustomActionBar topView, @NonNull CustomStrokeTextView topicBtn,
      @NonNull FrameLayout topicContainer, @NonNull CustomStrokeTextView tvCoverText,
      @NonNull CustomStrokeTextView tvEditImage) {
    this.rootView = rootView;
    this.atFriendBtn = atFriendBtn;
    this.collectionAvatarSkinTypeText = collectionAvatarSkinTypeText;
    this.collectionCoverView = collectionCoverView;
    this.collectionMaterialTypeText = collectionMaterialTypeText;
    this.collectionPropTypeText = collectionPropTypeText;
    this.collectionSelectedText = collectionSelectedText;
    this.collectionTypeIcon = collectionTypeIcon;
    this.collectionTypeListLayout = collectionTypeListLayout;
    this.collectionTypeText = collectionTypeText;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.coverView = coverView;
    this.decEditText = decEditText;
    this.decText = decText;
    this.doneBtn = doneBtn;
    this.editDecTextLayout = editDecTextLayout;
    this.editTitleTextLayout = editTitleTextLayout;
    this.ivImageCamera = ivImageCamera;
    this.nameText = nameText;
    this.scrollView = scrollView;
    this.titleEditText = titleEditText;
    this.titleNum = titleNum;
    this.topView = topView;
    this.topicBtn = topicBtn;
    this.topicContainer = topicContainer;
    this.tvCoverText = tvCoverText;
    this.tvEditImage = tvEditImage;
  }

  /**
   * ViewBinding declares getRoot as returning View; this override narrows the return type so
   * callers get the RelativeLayout API directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCollectionNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCollectionNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while still returning the layout's own root, which bind later casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.create_collection_new_activity, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root pointing at the layout root. A true
      // flag with a null parent throws on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCollectionNewActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labelled block gives every failure one exit. id always holds the id being searched, so a
    // break leaves the failing id behind. If both doneBtn and topicBtn were absent, the doneBtn
    // check runs first and breaks, the message names doneBtn, and topicBtn is never searched.
    missingId: {
      id = R.id.atFriendBtn;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view with this id but of another class fails with ClassCastException instead of reaching
      // the null check.
      CustomStrokeTextView atFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (atFriendBtn == null) {
        break missingId;
      }

      id = R.id.collectionAvatarSkinTypeText;
      CustomStrokeTextView collectionAvatarSkinTypeText = ViewBindings.findChildViewById(rootView, id);
      if (collectionAvatarSkinTypeText == null) {
        break missingId;
      }

      id = R.id.collectionCoverView;
      CollectionCoverView collectionCoverView = ViewBindings.findChildViewById(rootView, id);
      if (collectionCoverView == null) {
        break missingId;
      }

      id = R.id.collectionMaterialTypeText;
      CustomStrokeTextView collectionMaterialTypeText = ViewBindings.findChildViewById(rootView, id);
      if (collectionMaterialTypeText == null) {
        break missingId;
      }

      id = R.id.collectionPropTypeText;
      CustomStrokeTextView collectionPropTypeText = ViewBindings.findChildViewById(rootView, id);
      if (collectionPropTypeText == null) {
        break missingId;
      }

      id = R.id.collectionSelectedText;
      CustomStrokeTextView collectionSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (collectionSelectedText == null) {
        break missingId;
      }

      id = R.id.collectionTypeIcon;
      ImageView collectionTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeIcon == null) {
        break missingId;
      }

      id = R.id.collectionTypeListLayout;
      LinearLayoutCompat collectionTypeListLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeListLayout == null) {
        break missingId;
      }

      id = R.id.collectionTypeText;
      CustomStrokeTextView collectionTypeText = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypeText == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRoot;
      ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      // Because the target type is plain View, any view class carrying this id satisfies the
      // lookup; only a missing id can fail it.
      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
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

      id = R.id.doneBtn;
      CustomBtnWithLoading doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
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

      id = R.id.ivImageCamera;
      ImageView ivImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivImageCamera == null) {
        break missingId;
      }

      id = R.id.nameText;
      CustomStrokeTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Views nested inside this ScrollView are still found by the other lookups, because the
      // search covers the whole hierarchy below the root, not just its direct children.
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

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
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

      id = R.id.tvCoverText;
      CustomStrokeTextView tvCoverText = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverText == null) {
        break missingId;
      }

      // This is the last required view; if it is found, every lookup has passed.
      id = R.id.tvEditImage;
      CustomStrokeTextView tvEditImage = ViewBindings.findChildViewById(rootView, id);
      if (tvEditImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, so a
      // mismatched root is caught only after all twenty-six lookups.
      return new CreateCollectionNewActivityBinding((RelativeLayout) rootView, atFriendBtn,
          collectionAvatarSkinTypeText, collectionCoverView, collectionMaterialTypeText,
          collectionPropTypeText, collectionSelectedText, collectionTypeIcon,
          collectionTypeListLayout, collectionTypeText, constraintLayoutRoot, coverView, decEditText,
          decText, doneBtn, editDecTextLayout, editTitleTextLayout, ivImageCamera, nameText,
          scrollView, titleEditText, titleNum, topView, topicBtn, topicContainer, tvCoverText,
          tvEditImage);
    }
    // Reached only by a break. getResourceName expands the numeric id into its full resource name
    // for the message, which is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
