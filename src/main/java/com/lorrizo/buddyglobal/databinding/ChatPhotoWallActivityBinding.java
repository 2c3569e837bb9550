/*
 * Inflates chat_photo_wall_activity, or wraps a view already built from it, and exposes its
 * ConstraintLayout root plus fourteen children as public final fields. The one-argument inflate
 * delegates to the three-argument one with no parent. That overload inflates detached, optionally
 * adds the result to parent, and passes it to bind. bind resolves every child in a fixed order and
 * either returns a fully populated binding or throws naming the first id it could not find, so a
 * caller never receives a partly filled instance.
 */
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
import androidx.viewpager.widget.ViewPager;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ChatPhotoWallActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView addToExperience;

  @NonNull
  public final ImageView albumSelected;

  @NonNull
  public final AutoTabLayout albumTabLayout;

  @NonNull
  public final CustomStrokeTextView albumText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout btnAddToExperience;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup, and callers get
   * no subclass methods from it.
   */
  @NonNull
  public final View chatImageGrayMask;

  @NonNull
  public final ViewPager chatPhotoVp;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ConstraintLayout dropDownMenu;

  @NonNull
  public final ImageView ivClockInBack;

  @NonNull
  public final ImageView phoneLibrarySelected;

  @NonNull
  public final CustomStrokeTextView phoneLibraryText;

  @NonNull
  public final CustomStrokeTextView tvSelectPhotoConfirm;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ChatPhotoWallActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView addToExperience, @NonNull ImageView albumSelected,
      @NonNull AutoTabLayout albumTabLayout, @NonNull CustomStrokeTextView albumText,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout btnAddToExperience,
      @NonNull View chatImageGrayMask, @NonNull ViewPager chatPhotoVp, @NonNull ImageView checkbox,
      @NonNull ConstraintLayout dropDownMenu, @NonNull ImageView ivClockInBack,
      @NonNull ImageView phoneLibrarySelected, @NonNull CustomStrokeTextView phoneLibraryText,
      @NonNull CustomStrokeTextView tvSelectPhotoConfirm) {
    this.rootView = rootView;
    this.addToExperience = addToExperience;
    this.albumSelected = albumSelected;
    this.albumTabLayout = albumTabLayout;
    this.albumText = albumText;
    this.bottomLayout = bottomLayout;
    this.btnAddToExperience = btnAddToExperience;
    this.chatImageGrayMask = chatImageGrayMask;
    this.chatPhotoVp = chatPhotoVp;
    this.checkbox = checkbox;
    this.dropDownMenu = dropDownMenu;
    this.ivClockInBack = ivClockInBack;
    this.phoneLibrarySelected = phoneLibrarySelected;
    this.phoneLibraryText = phoneLibraryText;
    this.tvSelectPhotoConfirm = tvSelectPhotoConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPhotoWallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPhotoWallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing parent only lets the inflater build layout
    // params, and attaching is left to the branch below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_photo_wall_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPhotoWallActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this labelled block early. At that point id still holds the id of
    // the missing view, and the exception after the block reports it.
    missingId: {
      id = R.id.addToExperience;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id but a different class throws ClassCastException rather
      // than being treated as missing.
      CustomStrokeTextView addToExperience = ViewBindings.findChildViewById(rootView, id);
      if (addToExperience == null) {
        break missingId;
      }

      id = R.id.albumSelected;
      ImageView albumSelected = ViewBindings.findChildViewById(rootView, id);
      if (albumSelected == null) {
        break missingId;
      }

      id = R.id.albumTabLayout;
      AutoTabLayout albumTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (albumTabLayout == null) {
        break missingId;
      }

      id = R.id.albumText;
      CustomStrokeTextView albumText = ViewBindings.findChildViewById(rootView, id);
      if (albumText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnAddToExperience;
      ConstraintLayout btnAddToExperience = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToExperience == null) {
        break missingId;
      }

      id = R.id.chatImageGrayMask;
      View chatImageGrayMask = ViewBindings.findChildViewById(rootView, id);
      if (chatImageGrayMask == null) {
        break missingId;
      }

      id = R.id.chatPhotoVp;
      // Lookups run in this fixed order, so when several ids are absent only the first is
      // reported. For example, if both chatPhotoVp and checkbox are missing, the message names
      // chatPhotoVp.
      ViewPager chatPhotoVp = ViewBindings.findChildViewById(rootView, id);
      if (chatPhotoVp == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.dropDownMenu;
      ConstraintLayout dropDownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.ivClockInBack;
      ImageView ivClockInBack = ViewBindings.findChildViewById(rootView, id);
      if (ivClockInBack == null) {
        break missingId;
      }

      id = R.id.phoneLibrarySelected;
      ImageView phoneLibrarySelected = ViewBindings.findChildViewById(rootView, id);
      if (phoneLibrarySelected == null) {
        break missingId;
      }

      id = R.id.phoneLibraryText;
      CustomStrokeTextView phoneLibraryText = ViewBindings.findChildViewById(rootView, id);
      if (phoneLibraryText == null) {
        break missingId;
      }

      id = R.id.tvSelectPhotoConfirm;
      CustomStrokeTextView tvSelectPhotoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPhotoConfirm == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, not with the missing-view
      // message.
      return new ChatPhotoWallActivityBinding((ConstraintLayout) rootView, addToExperience,
          albumSelected, albumTabLayout, albumText, bottomLayout, btnAddToExperience,
          chatImageGrayMask, chatPhotoVp, checkbox, dropDownMenu, ivClockInBack,
          phoneLibrarySelected, phoneLibraryText, tvSelectPhotoConfirm);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception names
    // the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
