/*
 * Holds typed references to the fourteen child views of the role_annocement_bot_activity layout:
 * nine CustomStrokeTextViews, two edit fields of different custom types, two ImageViews and a
 * CustomActionBar. inflate creates the tree and passes it to bind. bind walks the ids in
 * alphabetical field order and keeps the current id in one local so the failure path can report
 * it. If every lookup succeeds, the private constructor stores the views; otherwise a
 * NullPointerException names the first missing id and no binding is returned.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

/**
 * Final, with only final fields. Once bind returns, the references never change, but they point to
 * live views whose state callers can still change.
 */
public final class RoleAnnocementBotActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView botDesc;

  /**
   * Typed as CustomFontEditText, unlike textMessageEdit, which is a FullEditText. The generic
   * lookup in bind takes its type from the assignment, so a layout element of another class fails
   * with ClassCastException at that line.
   */
  @NonNull
  public final CustomFontEditText botNameEdit;

  @NonNull
  public final CustomStrokeTextView botNameTitle;

  @NonNull
  public final CustomStrokeTextView botTitle;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final CustomStrokeTextView messageChannel;

  @NonNull
  public final CustomStrokeTextView messageChannelTitle;

  @NonNull
  public final FullEditText textMessageEdit;

  @NonNull
  public final CustomStrokeTextView textMessageRoleName;

  @NonNull
  public final CustomStrokeTextView textMessageTips;

  @NonNull
  public final ImageView textMessageTipsIcon;

  @NonNull
  public final CustomStrokeTextView textMessageTitle;

  @NonNull
  public final CustomStrokeTextView textMessageUsername;

  @NonNull
  public final CustomActionBar topView;

  /**
   * Private, so instances exist only through bind, which passes only non-null views.
   */
  private RoleAnnocementBotActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView botDesc, @NonNull CustomFontEditText botNameEdit,
      @NonNull CustomStrokeTextView botNameTitle, @NonNull CustomStrokeTextView botTitle,
      @NonNull ImageView headImage, @NonNull CustomStrokeTextView messageChannel,
      @NonNull CustomStrokeTextView messageChannelTitle, @NonNull FullEditText textMessageEdit,
      @NonNull CustomStrokeTextView textMessageRoleName,
      @NonNull CustomStrokeTextView textMessageTips, @NonNull ImageView textMessageTipsIcon,
      @NonNull CustomStrokeTextView textMessageTitle,
      @NonNull CustomStrokeTextView textMessageUsername, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.botDesc = botDesc;
    this.botNameEdit = botNameEdit;
    this.botNameTitle = botNameTitle;
    this.botTitle = botTitle;
    this.headImage = headImage;
    this.messageChannel = messageChannel;
    this.messageChannelTitle = messageChannelTitle;
    this.textMessageEdit = textMessageEdit;
    this.textMessageRoleName = textMessageRoleName;
    this.textMessageTips = textMessageTips;
    this.textMessageTipsIcon = textMessageTipsIcon;
    this.textMessageTitle = textMessageTitle;
    this.textMessageUsername = textMessageUsername;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static RoleAnnocementBotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree that is not attached to any view; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoleAnnocementBotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root, which bind needs. With
    // true it would return the parent instead.
    View root = inflater.inflate(R.layout.role_annocement_bot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoleAnnocementBotActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step overwrites id before its lookup, so when the block is left the variable holds
    // exactly the id that failed. For example, if only textMessageTips is missing, the nine
    // earlier lookups succeed and the message names textMessageTips.
    missingId: {
      id = R.id.botDesc;
      CustomStrokeTextView botDesc = ViewBindings.findChildViewById(rootView, id);
      if (botDesc == null) {
        break missingId;
      }

      id = R.id.botNameEdit;
      CustomFontEditText botNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (botNameEdit == null) {
        break missingId;
      }

      id = R.id.botNameTitle;
      CustomStrokeTextView botNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (botNameTitle == null) {
        break missingId;
      }

      id = R.id.botTitle;
      CustomStrokeTextView botTitle = ViewBindings.findChildViewById(rootView, id);
      if (botTitle == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.messageChannel;
      CustomStrokeTextView messageChannel = ViewBindings.findChildViewById(rootView, id);
      if (messageChannel == null) {
        break missingId;
      }

      id = R.id.messageChannelTitle;
      CustomStrokeTextView messageChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageChannelTitle == null) {
        break missingId;
      }

      id = R.id.textMessageEdit;
      FullEditText textMessageEdit = ViewBindings.findChildViewById(rootView, id);
      if (textMessageEdit == null) {
        break missingId;
      }

      id = R.id.textMessageRoleName;
      CustomStrokeTextView textMessageRoleName = ViewBindings.findChildViewById(rootView, id);
      if (textMessageRoleName == null) {
        break missingId;
      }

      id = R.id.textMessageTips;
      CustomStrokeTextView textMessageTips = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTips == null) {
        break missingId;
      }

      id = R.id.textMessageTipsIcon;
      ImageView textMessageTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTipsIcon == null) {
        break missingId;
      }

      id = R.id.textMessageTitle;
      CustomStrokeTextView textMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMessageTitle == null) {
        break missingId;
      }

      id = R.id.textMessageUsername;
      CustomStrokeTextView textMessageUsername = ViewBindings.findChildViewById(rootView, id);
      if (textMessageUsername == null) {
        break missingId;
      }

      id = R.id.topView;
      // topView is the last required view; only after it is found is the root cast and the binding
      // built.
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new RoleAnnocementBotActivityBinding((ConstraintLayout) rootView, botDesc, botNameEdit,
          botNameTitle, botTitle, headImage, messageChannel, messageChannelTitle, textMessageEdit,
          textMessageRoleName, textMessageTips, textMessageTipsIcon, textMessageTitle,
          textMessageUsername, topView);
    }
    // Reached only through a break. getResourceName yields the package:type/entry form, so a
    // missing topView gives a message ending in id/topView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
