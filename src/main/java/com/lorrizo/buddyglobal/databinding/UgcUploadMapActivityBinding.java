/*
 * Gives typed references to every required view of the ugc_upload_map_activity layout, so a screen
 * can use its widgets without looking up ids itself. Callers either let inflate build the view
 * tree from the layout, optionally adding it to a parent, or pass an existing tree to bind. Both
 * routes end in bind, which looks up each required id under the root in a fixed order and builds
 * an instance only if every one is found. Each field is assigned once in the private constructor,
 * and getRoot returns the tree's top view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

/**
 * Holds one final reference per required view; instances come only from bind, so every field was
 * found in the tree when the binding was made.
 */
public final class UgcUploadMapActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot; bind casts the given root to
   * RelativeLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CustomStrokeTextView atFriendBtn;

  @NonNull
  public final ImageView back;

  /**
   * Typed as plain View, so callers need a cast to reach anything more specific.
   */
  @NonNull
  public final View coverPublishActivity;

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
  public final CustomBtnWithLoading publishBtn;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final CustomStrokeTextView title;

  @NonNull
  public final CustomFontEditText titleEditText;

  @NonNull
  public final CustomStrokeTextView titleNum;

  @NonNull
  public final CustomStrokeTextView topicBtn;

  @NonNull
  public final FrameLayout topicContainer;

  @NonNull
  public final ConstraintLayout ugUploadMapTopView;

  @NonNull
  public final ImageView ugcUploadImage;

  @NonNull
  public final CardView ugcUploadImageCard;

  @NonNull
  public final CustomStrokeTextView whoCanJoinBtn;

  @NonNull
  public final ConstraintLayout whoCanJoinBtnLayout;

  @NonNull
  public final CustomStrokeTextView whoCanJoinText;

  /**
   * Private so that bind is the only way to get an instance, after it has checked each argument
   * for null; the constructor itself only stores references.
   */
  private UgcUploadMapActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull CustomStrokeTextView atFriendBtn, @NonNull ImageView back,
      @NonNull View coverPublishActivity, @NonNull FullEditText decEditText,
      @NonNull CustomStrokeTextView decText, @NonNull ConstraintLayout editDecTextLayout,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull CustomStrokeTextView nameText,
      @NonNull CustomBtnWithLoading publishBtn, @NonNull ScrollView scrollView,
      @NonNull CustomStrokeTextView title, @NonNull CustomFontEditText titleEditText,
      @NonNull CustomStrokeTextView titleNum, @NonNull CustomStrokeTextView topicBtn,
      @NonNull FrameLayout topicContainer, @NonNull ConstraintLayout ugUploadMapTopView,
      @NonNull ImageView ugcUploadImage, @NonNull CardView ugcUploadImageCard,
      @NonNull CustomStrokeTextView whoCanJoinBtn, @NonNull ConstraintLayout whoCanJoinBtnLayout,
      @NonNull CustomStrokeTextView whoCanJoinText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.atFriendBtn = atFriendBtn;
    this.back = back;
    this.coverPublishActivity = coverPublishActivity;
    this.decEditText = decEditText;
    this.decText = decText;
    this.editDecTextLayout = editDecTextLayout;
    this.editTitleTextLayout = editTitleTextLayout;
    this.nameText = nameText;
    this.publishBtn = publishBtn;
    this.scrollView = scrollView;
    this.title = title;
    this.titleEditText = titleEditText;
    this.titleNum = titleNum;
    this.topicBtn = topicBtn;
    this.topicContainer = topicContainer;
    this.ugUploadMapTopView = ugUploadMapTopView;
    this.ugcUploadImage = ugcUploadImage;
    this.ugcUploadImageCard = ugcUploadImageCard;
    this.whoCanJoinBtn = whoCanJoinBtn;
    this.whoCanJoinBtnLayout = whoCanJoinBtnLayout;
    this.whoCanJoinText = whoCanJoinText;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind; every public field refers to a view
   * inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static UgcUploadMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUploadMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here so LayoutInflater returns the layout's own root and not the parent; giving
    // the parent still lets it build matching layout params for that root.
    View root = inflater.inflate(R.layout.ugc_upload_map_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required id fails right after inflation.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView and stops at the first one not found, then either
   * builds the binding or throws naming that id.
   */
  @NonNull
  public static UgcUploadMapActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // failed lookup.
    int id;
    // A break anywhere inside skips the constructor and lands on the error path below; running to
    // the end of the block always returns, so that path is reached only by a break.
    missingId: {
      id = R.id.arrow;
      // findChildViewById returns null when no view with this id is under rootView; its type comes
      // from the variable, so a view of another class with this id throws ClassCastException
      // instead of the missing-view error.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.atFriendBtn;
      CustomStrokeTextView atFriendBtn = ViewBindings.findChildViewById(rootView, id);
      // The order of these checks decides which id is reported: if arrow is found but atFriendBtn
      // is not, id still equals R.id.atFriendBtn at the break, so that name is reported even if
      // later views are missing too.
      if (atFriendBtn == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.coverPublishActivity;
      View coverPublishActivity = ViewBindings.findChildViewById(rootView, id);
      if (coverPublishActivity == null) {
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

      id = R.id.publishBtn;
      CustomBtnWithLoading publishBtn = ViewBindings.findChildViewById(rootView, id);
      if (publishBtn == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.ugUploadMapTopView;
      ConstraintLayout ugUploadMapTopView = ViewBindings.findChildViewById(rootView, id);
      if (ugUploadMapTopView == null) {
        break missingId;
      }

      id = R.id.ugcUploadImage;
      ImageView ugcUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcUploadImage == null) {
        break missingId;
      }

      id = R.id.ugcUploadImageCard;
      CardView ugcUploadImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcUploadImageCard == null) {
        break missingId;
      }

      id = R.id.whoCanJoinBtn;
      CustomStrokeTextView whoCanJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (whoCanJoinBtn == null) {
        break missingId;
      }

      id = R.id.whoCanJoinBtnLayout;
      ConstraintLayout whoCanJoinBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (whoCanJoinBtnLayout == null) {
        break missingId;
      }

      id = R.id.whoCanJoinText;
      CustomStrokeTextView whoCanJoinText = ViewBindings.findChildViewById(rootView, id);
      if (whoCanJoinText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if rootView is
      // not a RelativeLayout.
      return new UgcUploadMapActivityBinding((RelativeLayout) rootView, arrow, atFriendBtn, back,
          coverPublishActivity, decEditText, decText, editDecTextLayout, editTitleTextLayout,
          nameText, publishBtn, scrollView, title, titleEditText, titleNum, topicBtn,
          topicContainer, ugUploadMapTopView, ugcUploadImage, ugcUploadImageCard, whoCanJoinBtn,
          whoCanJoinBtnLayout, whoCanJoinText);
    }
    // getResourceName gives the full package:type/entry form, so the message names the exact id,
    // for example ending in id/atFriendBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
