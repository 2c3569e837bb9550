/*
 * Ties the views of the ugc_upload_npc_activity layout to typed fields for the screen that uses
 * this layout. Both inflate overloads inflate the layout and then call bind, and callers holding
 * an existing root can call bind directly. bind resolves fifteen child views one by one and stops
 * at the first id it cannot find, throwing a NullPointerException that names it. Only when all
 * fifteen are present does it build the binding, so no field of a returned instance is null.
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

/**
 * Each instance pairs the RelativeLayout root with one final field per child view; it is created
 * only through bind.
 */
public final class UgcUploadNpcActivityBinding implements ViewBinding {

  /**
   * Exposed through getRoot. It comes from casting the view given to bind, so a layout whose top
   * element is not a RelativeLayout fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView atFriendBtn;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  /**
   * Kept as a plain View, so callers get only the base View API for this element.
   */
  @NonNull
  public final View coverUploadNpcActivity;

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

  /**
   * Typed as a CustomActionBar; an element under this id of an unrelated class makes bind throw a
   * ClassCastException at the assignment.
   */
  @NonNull
  public final CustomActionBar npcUploadTitle;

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
  public final RoundedImageView ugcUploadNpcImage;

  /**
   * Private and invoked only at the end of bind, so every argument has already been checked for
   * null.
   */
  private UgcUploadNpcActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView atFriendBtn,
      @NonNull ConstraintLayout constraintLayoutRoot, @NonNull View coverUploadNpcActivity,
      @NonNull FullEditText decEditText, @NonNull CustomStrokeTextView decText,
      @NonNull ConstraintLayout editDecTextLayout,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull CustomStrokeTextView nameText,
      @NonNull CustomActionBar npcUploadTitle, @NonNull ScrollView scrollView,
      @NonNull CustomFontEditText titleEditText, @NonNull CustomStrokeTextView titleNum,
      @NonNull CustomStrokeTextView topicBtn, @NonNull FrameLayout topicContainer,
      @NonNull RoundedImageView ugcUploadNpcImage) {
    this.rootView = rootView;
    this.atFriendBtn = atFriendBtn;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.coverUploadNpcActivity = coverUploadNpcActivity;
    this.decEditText = decEditText;
    this.decText = decText;
    this.editDecTextLayout = editDecTextLayout;
    this.editTitleTextLayout = editTitleTextLayout;
    this.nameText = nameText;
    this.npcUploadTitle = npcUploadTitle;
    this.scrollView = scrollView;
    this.titleEditText = titleEditText;
    this.titleNum = titleNum;
    this.topicBtn = topicBtn;
    this.topicContainer = topicContainer;
    this.ugcUploadNpcImage = ugcUploadNpcImage;
  }

  /**
   * Returns the view to place on screen; all the typed fields live inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcUploadNpcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params have no container to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUploadNpcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, which bind expects, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.ugc_upload_npc_activity, parent, false);
    // With attachToParent true, parent must be non-null, otherwise the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcUploadNpcActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block exits early on the first missing view, leaving the remaining ids unchecked. For
    // example, if atFriendBtn and constraintLayoutRoot are found but coverUploadNpcActivity is
    // not, id holds R.id.coverUploadNpcActivity when control falls to the message below.
    missingId: {
      id = R.id.atFriendBtn;
      // Returns null when no descendant of rootView carries the id; that null is the only case
      // routed to the error path.
      CustomStrokeTextView atFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (atFriendBtn == null) {
        break missingId;
      }

      id = R.id.constraintLayoutRoot;
      ConstraintLayout constraintLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutRoot == null) {
        break missingId;
      }

      id = R.id.coverUploadNpcActivity;
      View coverUploadNpcActivity = ViewBindings.findChildViewById(rootView, id);
      if (coverUploadNpcActivity == null) {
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

      id = R.id.npcUploadTitle;
      CustomActionBar npcUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (npcUploadTitle == null) {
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

      id = R.id.ugcUploadNpcImage;
      RoundedImageView ugcUploadNpcImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcUploadNpcImage == null) {
        break missingId;
      }

      // Only reached after all fifteen lookups succeed, and only then is rootView cast to
      // RelativeLayout.
      return new UgcUploadNpcActivityBinding((RelativeLayout) rootView, atFriendBtn,
          constraintLayoutRoot, coverUploadNpcActivity, decEditText, decText, editDecTextLayout,
          editTitleTextLayout, nameText, npcUploadTitle, scrollView, titleEditText, titleNum,
          topicBtn, topicContainer, ugcUploadNpcImage);
    }
    // Converts the id recorded before the failed lookup into its resource name. An id unknown to
    // these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
