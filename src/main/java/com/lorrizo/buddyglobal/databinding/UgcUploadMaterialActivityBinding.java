/*
 * Ties the views of the ugc_upload_material_activity layout to typed fields, so screen code can
 * reach them without its own id lookups. A caller either inflates the layout through an inflate
 * overload or passes an already inflated root to bind. Both paths end in bind, which looks up
 * sixteen child views by id in a fixed order and hands them to the private constructor. If a
 * lookup finds nothing, no binding is built and a NullPointerException names the missing id, so
 * any binding that is returned holds a reference in every field.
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
import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

/**
 * Each instance pairs the layout root with one final field per child view. Instances come only
 * from bind, because the constructor is private.
 */
public final class UgcUploadMaterialActivityBinding implements ViewBinding {

  /**
   * Root of the layout, returned by getRoot. bind casts whatever view it receives to
   * RelativeLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView atFriendBtn;

  @NonNull
  public final ImageView back;

  /**
   * Typed as a plain View, so callers get only View's own API for this element, such as visibility
   * and click listeners.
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
  public final RoundedImageView ugcUploadImage;

  private UgcUploadMaterialActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView atFriendBtn, @NonNull ImageView back,
      @NonNull View coverPublishActivity, @NonNull FullEditText decEditText,
      @NonNull CustomStrokeTextView decText, @NonNull ConstraintLayout editDecTextLayout,
      @NonNull CustomStrokeTextView nameText, @NonNull CustomBtnWithLoading publishBtn,
      @NonNull ScrollView scrollView, @NonNull CustomStrokeTextView title,
      @NonNull CustomFontEditText titleEditText, @NonNull CustomStrokeTextView titleNum,
      @NonNull CustomStrokeTextView topicBtn, @NonNull FrameLayout topicContainer,
      @NonNull ConstraintLayout ugUploadMapTopView, @NonNull RoundedImageView ugcUploadImage) {
    this.rootView = rootView;
    this.atFriendBtn = atFriendBtn;
    this.back = back;
    this.coverPublishActivity = coverPublishActivity;
    this.decEditText = decEditText;
    this.decText = decText;
    this.editDecTextLayout = editDecTextLayout;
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
  }

  /**
   * Returns the view to attach to a window or parent; all the typed fields are descendants of it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcUploadMaterialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout params declared on the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcUploadMaterialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.ugc_upload_material_activity, parent, false);
    // Attaching is done here by hand. If attachToParent is true while parent is null, the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcUploadMaterialActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the remaining lookups and the
    // constructor. For example, if atFriendBtn and back are found but coverPublishActivity is not,
    // id still holds R.id.coverPublishActivity at the break. That is the name reported, and
    // nothing after it is checked.
    missingId: {
      id = R.id.atFriendBtn;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // id. The result is cast to the declared type, so a view of another class under this id
      // fails with a ClassCastException.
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
      RoundedImageView ugcUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcUploadImage == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast of rootView to RelativeLayout
      // happens here, after the searches.
      return new UgcUploadMaterialActivityBinding((RelativeLayout) rootView, atFriendBtn, back,
          coverPublishActivity, decEditText, decText, editDecTextLayout, nameText, publishBtn,
          scrollView, title, titleEditText, titleNum, topicBtn, topicContainer, ugUploadMapTopView,
          ugcUploadImage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
