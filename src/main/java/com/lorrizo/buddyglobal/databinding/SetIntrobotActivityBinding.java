/*
 * Gives typed access to the set_introbot_activity layout: a top action bar, a head image, name and
 * description text, editable title and message fields, a message channel label with its title,
 * tips text with a tips icon for the custom field, message and role rewarded sections, a fields
 * RecyclerView and an ivAdd image. inflate always ends in bind, which looks up all twenty-one
 * children by id and throws at the first absent one, so an instance only exists with every field
 * non-null. The fields are final and set once by the private constructor.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class SetIntrobotActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView botDesc;

  @NonNull
  public final CustomStrokeTextView botName;

  @NonNull
  public final CustomStrokeTextView customFieldTips;

  @NonNull
  public final ImageView customFieldTipsIcon;

  @NonNull
  public final CustomStrokeTextView customFieldTitle;

  /**
   * Only the RecyclerView itself is bound; this binding sets no adapter or layout manager on it,
   * so the caller must.
   */
  @NonNull
  public final RecyclerView fieldsRecyclerView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final CustomStrokeTextView messageChannel;

  @NonNull
  public final CustomStrokeTextView messageChannelTitle;

  @NonNull
  public final CustomFontEditText messageEdt;

  @NonNull
  public final CustomStrokeTextView messageTips;

  @NonNull
  public final ImageView messageTipsIcon;

  @NonNull
  public final CustomStrokeTextView messageTitle;

  @NonNull
  public final CustomStrokeTextView roleRewarded;

  @NonNull
  public final CustomStrokeTextView roleRewardedTips;

  @NonNull
  public final ImageView roleRewardedTipsIcon;

  @NonNull
  public final CustomStrokeTextView roleRewardedTitle;

  @NonNull
  public final CustomFontEditText titleTextEdt;

  @NonNull
  public final CustomStrokeTextView titleTextTitle;

  @NonNull
  public final CustomActionBar topView;

  private SetIntrobotActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView botDesc, @NonNull CustomStrokeTextView botName,
      @NonNull CustomStrokeTextView customFieldTips, @NonNull ImageView customFieldTipsIcon,
      @NonNull CustomStrokeTextView customFieldTitle, @NonNull RecyclerView fieldsRecyclerView,
      @NonNull ImageView headImage, @NonNull ImageView ivAdd,
      @NonNull CustomStrokeTextView messageChannel,
      @NonNull CustomStrokeTextView messageChannelTitle, @NonNull CustomFontEditText messageEdt,
      @NonNull CustomStrokeTextView messageTips, @NonNull ImageView messageTipsIcon,
      @NonNull CustomStrokeTextView messageTitle, @NonNull CustomStrokeTextView roleRewarded,
      @NonNull CustomStrokeTextView roleRewardedTips, @NonNull ImageView roleRewardedTipsIcon,
      @NonNull CustomStrokeTextView roleRewardedTitle, @NonNull CustomFontEditText titleTextEdt,
      @NonNull CustomStrokeTextView titleTextTitle, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.botDesc = botDesc;
    this.botName = botName;
    this.customFieldTips = customFieldTips;
    this.customFieldTipsIcon = customFieldTipsIcon;
    this.customFieldTitle = customFieldTitle;
    this.fieldsRecyclerView = fieldsRecyclerView;
    this.headImage = headImage;
    this.ivAdd = ivAdd;
    this.messageChannel = messageChannel;
    this.messageChannelTitle = messageChannelTitle;
    this.messageEdt = messageEdt;
    this.messageTips = messageTips;
    this.messageTipsIcon = messageTipsIcon;
    this.messageTitle = messageTitle;
    this.roleRewarded = roleRewarded;
    this.roleRewardedTips = roleRewardedTips;
    this.roleRewardedTipsIcon = roleRewardedTipsIcon;
    this.roleRewardedTitle = roleRewardedTitle;
    this.titleTextEdt = titleTextEdt;
    this.titleTextTitle = titleTextTitle;
    // The constructor does no null checks of its own; bind only calls it after every lookup has
    // succeeded.
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetIntrobotActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetIntrobotActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here and attachment happens below;
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.set_introbot_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetIntrobotActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.botDesc;
      // Lookups run in alphabetical order of field name, so when several views are absent the
      // error names whichever comes first in this sequence.
      CustomStrokeTextView botDesc = ViewBindings.findChildViewById(rootView, id);
      if (botDesc == null) {
        break missingId;
      }

      id = R.id.botName;
      CustomStrokeTextView botName = ViewBindings.findChildViewById(rootView, id);
      if (botName == null) {
        break missingId;
      }

      id = R.id.customFieldTips;
      CustomStrokeTextView customFieldTips = ViewBindings.findChildViewById(rootView, id);
      if (customFieldTips == null) {
        break missingId;
      }

      id = R.id.customFieldTipsIcon;
      ImageView customFieldTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (customFieldTipsIcon == null) {
        break missingId;
      }

      id = R.id.customFieldTitle;
      CustomStrokeTextView customFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (customFieldTitle == null) {
        break missingId;
      }

      id = R.id.fieldsRecyclerView;
      // Presence is all that is checked here; the list's contents and adapter are outside this
      // binding.
      RecyclerView fieldsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fieldsRecyclerView == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.messageEdt;
      // The two editable fields, messageEdt here and titleTextEdt below, are CustomFontEditText; a
      // view with this id but an unrelated type fails at this assignment with ClassCastException
      // rather than returning null.
      CustomFontEditText messageEdt = ViewBindings.findChildViewById(rootView, id);
      if (messageEdt == null) {
        break missingId;
      }

      id = R.id.messageTips;
      CustomStrokeTextView messageTips = ViewBindings.findChildViewById(rootView, id);
      if (messageTips == null) {
        break missingId;
      }

      id = R.id.messageTipsIcon;
      ImageView messageTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageTipsIcon == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      CustomStrokeTextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.roleRewarded;
      CustomStrokeTextView roleRewarded = ViewBindings.findChildViewById(rootView, id);
      if (roleRewarded == null) {
        break missingId;
      }

      id = R.id.roleRewardedTips;
      CustomStrokeTextView roleRewardedTips = ViewBindings.findChildViewById(rootView, id);
      if (roleRewardedTips == null) {
        break missingId;
      }

      id = R.id.roleRewardedTipsIcon;
      // Each tips group pairs a CustomStrokeTextView with an ImageView icon, and both are
      // required: an absent icon throws even when its text is present.
      ImageView roleRewardedTipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (roleRewardedTipsIcon == null) {
        break missingId;
      }

      id = R.id.roleRewardedTitle;
      CustomStrokeTextView roleRewardedTitle = ViewBindings.findChildViewById(rootView, id);
      if (roleRewardedTitle == null) {
        break missingId;
      }

      id = R.id.titleTextEdt;
      CustomFontEditText titleTextEdt = ViewBindings.findChildViewById(rootView, id);
      if (titleTextEdt == null) {
        break missingId;
      }

      id = R.id.titleTextTitle;
      CustomStrokeTextView titleTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleTextTitle == null) {
        break missingId;
      }

      id = R.id.topView;
      // topView is the last lookup, so a missing action bar is reported only after the twenty
      // other children have been found.
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root cast sits after all twenty-one lookups, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new SetIntrobotActivityBinding((ConstraintLayout) rootView, botDesc, botName,
          customFieldTips, customFieldTipsIcon, customFieldTitle, fieldsRecyclerView, headImage,
          ivAdd, messageChannel, messageChannelTitle, messageEdt, messageTips, messageTipsIcon,
          messageTitle, roleRewarded, roleRewardedTips, roleRewardedTipsIcon, roleRewardedTitle,
          titleTextEdt, titleTextTitle, topView);
    }
    // Reached only through a break; if botDesc and botName are both absent, id holds R.id.botDesc,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
