/*
 * Binds the ugc_upload_map_land_activity layout to typed references for each of its required
 * views. The inflate overloads build the tree from that layout and may add it to a parent; bind
 * accepts a tree built elsewhere, and both paths finish in bind. It searches under the root for
 * each required id in a set order and stops at the first one absent. Then it either reports that
 * id in an exception or passes all the found views to the private constructor. The resulting
 * object never changes: its fields are final, and getRoot gives back the outermost view.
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
 * Each public field is a required view found under the root; because bind builds an instance only
 * after every lookup succeeds, no field of a constructed binding is null.
 */
public final class UgcUploadMapLandActivityBinding implements ViewBinding {
  /**
   * Private top of the tree; bind casts the view it receives to RelativeLayout, so this layout's
   * outermost element has to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView addGroupBtn;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final CustomStrokeTextView atFriendBtn;

  @NonNull
  public final ImageView back;

  /**
   * Kept as a plain View, so a caller has only View methods unless it casts.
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

  /**
   * A FrameLayout that is required like every other field; bind fails if this id is absent even
   * when publishBtn itself is present.
   */
  @NonNull
  public final FrameLayout publishBtnLayout;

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
   * Reachable only from bind, which has already checked each argument for null; it performs no
   * lookups and just stores what it receives.
   */
  private UgcUploadMapLandActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView addGroupBtn, @NonNull ImageView arrow,
      @NonNull CustomStrokeTextView atFriendBtn, @NonNull ImageView back,
      @NonNull View coverPublishActivity, @NonNull FullEditText decEditText,
      @NonNull CustomStrokeTextView decText, @NonNull ConstraintLayout editDecTextLayout,
      @NonNull ConstraintLayout editTitleTextLayout, @NonNull CustomStrokeTextView nameText,
      @NonNull CustomBtnWithLoading publishBtn, @NonNull FrameLayout publishBtnLayout,
      @NonNull ScrollView scrollView, @NonNull CustomStrokeTextView title,
      @NonNull CustomFontEditText titleEditText, @NonNull CustomStrokeTextView titleNum,
      @NonNull CustomStrokeTextView topicBtn, @NonNull FrameLayout topicContainer,
      @NonNull ConstraintLayout ugUploadMapTopView, @NonNull ImageView ugcUploadImage,
      @NonNull CardView ugcUploadImageCard, @NonNull CustomStrokeTextView whoCanJoinBtn,
      @NonNull ConstraintLayout whoCanJoinBtnLayout, @NonNull CustomStrokeTextView whoCanJoinText) {
    this.rootView = rootView;
    this.addGroupBtn = addGroupBtn;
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
    this.publishBtnLayout = publishBtnLayout;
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
   * Gives back the RelativeLayout that bind received; every public field refers to a view
   * somewhere inside it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the root is detached
   * and gets no container layout params.
   */
  @NonNull
  public static UgcUploadMapLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it.
   */
  @NonNull
  public static UgcUploadMapLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes LayoutInflater return the layout's own root instead of the parent,
    // while a non-null parent still supplies fitting layout params for it.
    View root = inflater.inflate(R.layout.ugc_upload_map_land_activity, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a layout lacking any required id fails at once,
    // before the caller gets a result.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView in a fixed order; the first miss ends the search and
   * produces an exception naming that id.
   */
  @NonNull
  public static UgcUploadMapLandActivityBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so it still holds the id of the lookup that failed once
    // control breaks out.
    int id;
    // Any break inside jumps past the constructor to the error code after the block; finishing the
    // block always returns, so the error code runs only after a break.
    missingId: {
      id = R.id.addGroupBtn;
      // addGroupBtn is checked first, so when it is missing the error names it even if every other
      // view is also absent; the generic result takes its type from this variable, so a view of
      // another class with this id throws ClassCastException.
      CustomStrokeTextView addGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (addGroupBtn == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.atFriendBtn;
      CustomStrokeTextView atFriendBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.publishBtnLayout;
      FrameLayout publishBtnLayout = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if everything up to publishBtn is found but publishBtnLayout is not, id is
      // R.id.publishBtnLayout at the break and the message names it, whatever happens to the later
      // ids.
      if (publishBtnLayout == null) {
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

      // Runs only after all lookups succeed; casting rootView throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new UgcUploadMapLandActivityBinding((RelativeLayout) rootView, addGroupBtn, arrow,
          atFriendBtn, back, coverPublishActivity, decEditText, decText, editDecTextLayout,
          editTitleTextLayout, nameText, publishBtn, publishBtnLayout, scrollView, title,
          titleEditText, titleNum, topicBtn, topicContainer, ugUploadMapTopView, ugcUploadImage,
          ugcUploadImageCard, whoCanJoinBtn, whoCanJoinBtnLayout, whoCanJoinText);
    }
    // Turns the numeric id into its full package:type/entry name, so a failure reads like one
    // ending in id/addGroupBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is created on this path, so the caller sees the absent view here at binding time
    // and not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
