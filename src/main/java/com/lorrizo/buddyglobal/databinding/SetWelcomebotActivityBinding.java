/*
 * Gives typed access to the twenty-four required views of the set_welcomebot_activity layout,
 * including text views, image views, a SwitchCompat and two FullEditText fields. Either inflate
 * overload inflates the layout and passes its root to bind. bind fetches every required child by
 * id in alphabetical order and leaves its labelled block at the first missing one to throw. Only
 * when all are found does bind call the private constructor. After that the public final fields
 * stay fixed for the binding's lifetime, and getRoot() returns the ConstraintLayout that holds
 * them.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.expand.FullEditText;
import com.lorrizo.buddyglobal.R;

public final class SetWelcomebotActivityBinding implements ViewBinding {
  /**
   * Not public; callers reach it only through getRoot(), and it is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView botDesc;

  @NonNull
  public final CustomFontEditText botNameEdit;

  @NonNull
  public final CustomStrokeTextView botNameTitle;

  @NonNull
  public final CustomStrokeTextView botTitle;

  @NonNull
  public final CustomStrokeTextView customTextChannel;

  @NonNull
  public final FullEditText customTextEdit;

  @NonNull
  public final CustomStrokeTextView customTextTitle;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final CustomStrokeTextView messageChannel;

  @NonNull
  public final CustomStrokeTextView messageChannelTitle;

  @NonNull
  public final CustomStrokeTextView teleportChannel;

  /**
   * Declared as SwitchCompat, so bind's lookup casts to it and fails with ClassCastException if
   * the view with this id is another class.
   */
  @NonNull
  public final SwitchCompat teleportChannelSwitch;

  @NonNull
  public final CustomStrokeTextView teleportChannelTips;

  @NonNull
  public final ImageView teleportChannelTipsIcon;

  @NonNull
  public final CustomStrokeTextView teleportChannelTitle;

  @NonNull
  public final CustomStrokeTextView teleportToChannel;

  @NonNull
  public final CustomStrokeTextView teleportToTitle;

  @NonNull
  public final FullEditText textMessageEdit;

  @NonNull
  public final CustomStrokeTextView textMessageServerName;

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
   * Parameter order must match the call at the end of bind. Many neighbouring parameters share the
   * type CustomStrokeTextView, so swapping two of them still compiles but wires the wrong view to
   * a field.
   */
  private SetWelcomebotActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView botDesc, @NonNull CustomFontEditText botNameEdit,
      @NonNull CustomStrokeTextView botNameTitle, @NonNull CustomStrokeTextView botTitle,
      @NonNull CustomStrokeTextView customTextChannel, @NonNull FullEditText customTextEdit,
      @NonNull CustomStrokeTextView customTextTitle, @NonNull ImageView headImage,
      @NonNull CustomStrokeTextView messageChannel,
      @NonNull CustomStrokeTextView messageChannelTitle,
      @NonNull CustomStrokeTextView teleportChannel, @NonNull SwitchCompat teleportChannelSwitch,
      @NonNull CustomStrokeTextView teleportChannelTips,
      @NonNull ImageView teleportChannelTipsIcon,
      @NonNull CustomStrokeTextView teleportChannelTitle,
      @NonNull CustomStrokeTextView teleportToChannel, @NonNull CustomStrokeTextView teleportToTitle,
      @NonNull FullEditText textMessageEdit,
      @NonNull CustomStrokeTextView textMessageServerName,
      @NonNull CustomStrokeTextView textMessageTips, @NonNull ImageView textMessageTipsIcon,
      @NonNull CustomStrokeTextView textMessageTitle,
      @NonNull CustomStrokeTextView textMessageUsername, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.botDesc = botDesc;
    this.botNameEdit = botNameEdit;
    this.botNameTitle = botNameTitle;
    this.botTitle = botTitle;
    this.customTextChannel = customTextChannel;
    this.customTextEdit = customTextEdit;
    this.customTextTitle = customTextTitle;
    this.headImage = headImage;
    this.messageChannel = messageChannel;
    this.messageChannelTitle = messageChannelTitle;
    this.teleportChannel = teleportChannel;
    this.teleportChannelSwitch = teleportChannelSwitch;
    this.teleportChannelTips = teleportChannelTips;
    this.teleportChannelTipsIcon = teleportChannelTipsIcon;
    this.teleportChannelTitle = teleportChannelTitle;
    this.teleportToChannel = teleportToChannel;
    this.teleportToTitle = teleportToTitle;
    this.textMessageEdit = textMessageEdit;
    this.textMessageServerName = textMessageServerName;
    this.textMessageTips = textMessageTips;
    this.textMessageTipsIcon = textMessageTipsIcon;
    this.textMessageTitle = textMessageTitle;
    this.textMessageUsername = textMessageUsername;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetWelcomebotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetWelcomebotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attaching lets the parent supply only layout parameters before
    // the explicit addView below.
    View root = inflater.inflate(R.layout.set_welcomebot_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException here before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetWelcomebotActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.botDesc;
      // findChildViewById searches under rootView, and the assignment casts the result to the
      // local's declared type.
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

      id = R.id.customTextChannel;
      CustomStrokeTextView customTextChannel = ViewBindings.findChildViewById(rootView, id);
      if (customTextChannel == null) {
        break missingId;
      }

      id = R.id.customTextEdit;
      // FullEditText is a separate type from the CustomFontEditText used for botNameEdit, so this
      // id must resolve to a FullEditText view; textMessageEdit has the same requirement.
      FullEditText customTextEdit = ViewBindings.findChildViewById(rootView, id);
      if (customTextEdit == null) {
        break missingId;
      }

      id = R.id.customTextTitle;
      CustomStrokeTextView customTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (customTextTitle == null) {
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

      id = R.id.teleportChannel;
      CustomStrokeTextView teleportChannel = ViewBindings.findChildViewById(rootView, id);
      if (teleportChannel == null) {
        break missingId;
      }

      id = R.id.teleportChannelSwitch;
      SwitchCompat teleportChannelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (teleportChannelSwitch == null) {
        break missingId;
      }

      id = R.id.teleportChannelTips;
      CustomStrokeTextView teleportChannelTips = ViewBindings.findChildViewById(rootView, id);
      if (teleportChannelTips == null) {
        break missingId;
      }

      id = R.id.teleportChannelTipsIcon;
      ImageView teleportChannelTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (teleportChannelTipsIcon == null) {
        break missingId;
      }

      id = R.id.teleportChannelTitle;
      CustomStrokeTextView teleportChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (teleportChannelTitle == null) {
        break missingId;
      }

      id = R.id.teleportToChannel;
      CustomStrokeTextView teleportToChannel = ViewBindings.findChildViewById(rootView, id);
      if (teleportToChannel == null) {
        break missingId;
      }

      id = R.id.teleportToTitle;
      CustomStrokeTextView teleportToTitle = ViewBindings.findChildViewById(rootView, id);
      if (teleportToTitle == null) {
        break missingId;
      }

      id = R.id.textMessageEdit;
      FullEditText textMessageEdit = ViewBindings.findChildViewById(rootView, id);
      if (textMessageEdit == null) {
        break missingId;
      }

      id = R.id.textMessageServerName;
      CustomStrokeTextView textMessageServerName = ViewBindings.findChildViewById(rootView, id);
      if (textMessageServerName == null) {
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
      // Checked last, so its id appears in the error only when every other required view was
      // found.
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout,
      // even after all twenty-four children were found.
      return new SetWelcomebotActivityBinding((ConstraintLayout) rootView, botDesc, botNameEdit,
          botNameTitle, botTitle, customTextChannel, customTextEdit, customTextTitle, headImage,
          messageChannel, messageChannelTitle, teleportChannel, teleportChannelSwitch,
          teleportChannelTips, teleportChannelTipsIcon, teleportChannelTitle, teleportToChannel,
          teleportToTitle, textMessageEdit, textMessageServerName, textMessageTips,
          textMessageTipsIcon, textMessageTitle, textMessageUsername, topView);
    }
    // id still holds the value set just before the failed check, so the name produced is that of
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name, so callers that
    // handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
