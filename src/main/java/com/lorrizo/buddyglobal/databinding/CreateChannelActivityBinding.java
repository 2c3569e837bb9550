/*
 * Holds typed references to the views of the create_channel_activity layout so callers reach them
 * without repeated lookups. Both inflate overloads funnel into bind, and bind can also wrap a
 * hierarchy that already exists. bind looks up twelve child views by id in a fixed order and
 * builds the instance only when all are found. The first absent view ends the search and raises a
 * NullPointerException naming that id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class CreateChannelActivityBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final CustomStrokeTextView category;

  @NonNull
  public final CustomStrokeTextView channelName;

  @NonNull
  public final CustomStrokeTextView count;

  @NonNull
  public final CustomFontEditText nameEdt;

  @NonNull
  public final SwitchCompat privateSwitch;

  @NonNull
  public final ConstraintLayout privateSwitchCL;

  @NonNull
  public final CustomStrokeTextView privateSwitchMessage;

  @NonNull
  public final CustomStrokeTextView privateSwitchTips;

  @NonNull
  public final CustomStrokeTextView privateSwitchTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CustomActionBar topView;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private CreateChannelActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView cancel, @NonNull CustomStrokeTextView category,
      @NonNull CustomStrokeTextView channelName, @NonNull CustomStrokeTextView count,
      @NonNull CustomFontEditText nameEdt, @NonNull SwitchCompat privateSwitch,
      @NonNull ConstraintLayout privateSwitchCL,
      @NonNull CustomStrokeTextView privateSwitchMessage,
      @NonNull CustomStrokeTextView privateSwitchTips,
      @NonNull CustomStrokeTextView privateSwitchTitle, @NonNull RecyclerView rvList,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.category = category;
    this.channelName = channelName;
    this.count = count;
    this.nameEdt = nameEdt;
    this.privateSwitch = privateSwitch;
    this.privateSwitchCL = privateSwitchCL;
    this.privateSwitchMessage = privateSwitchMessage;
    this.privateSwitchTips = privateSwitchTips;
    this.privateSwitchTitle = privateSwitchTitle;
    this.rvList = rvList;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.create_channel_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateChannelActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so after a break id names the view that
    // failed. If both category and count were absent, the break happens at category and only that
    // id is reported.
    missingId: {
      id = R.id.cancel;
      // A null result, not an exception, signals that no view under rootView has this id; that is
      // what each null check relies on.
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.category;
      CustomStrokeTextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.channelName;
      CustomStrokeTextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.count;
      CustomStrokeTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.nameEdt;
      CustomFontEditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
        break missingId;
      }

      id = R.id.privateSwitch;
      SwitchCompat privateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (privateSwitch == null) {
        break missingId;
      }

      id = R.id.privateSwitchCL;
      ConstraintLayout privateSwitchCL = ViewBindings.findChildViewById(rootView, id);
      if (privateSwitchCL == null) {
        break missingId;
      }

      id = R.id.privateSwitchMessage;
      CustomStrokeTextView privateSwitchMessage = ViewBindings.findChildViewById(rootView, id);
      if (privateSwitchMessage == null) {
        break missingId;
      }

      id = R.id.privateSwitchTips;
      CustomStrokeTextView privateSwitchTips = ViewBindings.findChildViewById(rootView, id);
      if (privateSwitchTips == null) {
        break missingId;
      }

      id = R.id.privateSwitchTitle;
      CustomStrokeTextView privateSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (privateSwitchTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with ClassCastException, and only after all twelve lookups have succeeded.
      return new CreateChannelActivityBinding((ConstraintLayout) rootView, cancel, category,
          channelName, count, nameEdt, privateSwitch, privateSwitchCL, privateSwitchMessage,
          privateSwitchTips, privateSwitchTitle, rvList, topView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
