/*
 * Wraps the inflated role_permissions_activity layout, a LinearLayout root with two switches, a
 * toolbar and two labels, in one immutable holder with typed fields. Both inflate overloads
 * inflate the layout and then pass its root to bind. Callers can also call bind directly on a tree
 * that was inflated elsewhere. bind resolves the five ids in a fixed order and builds the holder
 * only when all of them are found; otherwise it throws and names the first id that is missing.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class RolePermissionsActivityBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, so callers attach or display the whole
   * tree rather than replacing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat emojiReactionSwitch;

  @NonNull
  public final SwitchCompat sendMessageSwitch;

  @NonNull
  public final CustomActionBar toolBar;

  @NonNull
  public final CustomStrokeTextView tvEmojiReaction;

  @NonNull
  public final CustomStrokeTextView tvSendMessage;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private RolePermissionsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat emojiReactionSwitch, @NonNull SwitchCompat sendMessageSwitch,
      @NonNull CustomActionBar toolBar, @NonNull CustomStrokeTextView tvEmojiReaction,
      @NonNull CustomStrokeTextView tvSendMessage) {
    this.rootView = rootView;
    this.emojiReactionSwitch = emojiReactionSwitch;
    this.sendMessageSwitch = sendMessageSwitch;
    this.toolBar = toolBar;
    this.tvEmojiReaction = tvEmojiReaction;
    this.tvSendMessage = tvSendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RolePermissionsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container and receives no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RolePermissionsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is fixed at false, so the parent only supplies layout params and the
    // returned view is the layout's own root; if it were true, inflate would return the parent
    // instead.
    View root = inflater.inflate(R.layout.role_permissions_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RolePermissionsActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when the block is left early it still
    // identifies the view that was not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, and the method returns
    // from inside the block only when all five views resolve.
    missingId: {
      id = R.id.emojiReactionSwitch;
      SwitchCompat emojiReactionSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emojiReactionSwitch == null) {
        break missingId;
      }

      id = R.id.sendMessageSwitch;
      SwitchCompat sendMessageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageSwitch == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomActionBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvEmojiReaction;
      CustomStrokeTextView tvEmojiReaction = ViewBindings.findChildViewById(rootView, id);
      if (tvEmojiReaction == null) {
        break missingId;
      }

      id = R.id.tvSendMessage;
      CustomStrokeTextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new RolePermissionsActivityBinding((LinearLayout) rootView, emojiReactionSwitch,
          sendMessageSwitch, toolBar, tvEmojiReaction, tvSendMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
