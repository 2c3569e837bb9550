/*
 * Binds the add-friend header layout, giving callers its two item-with-button entries and the root
 * layout as typed fields. The inflate overloads create the views and defer to bind, which looks up
 * both entries by id and throws if either one is absent.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.component.CustomItemWithBtn;
import com.lorrizo.buddyglobal.R;

public final class AddFriendTopLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomItemWithBtn find;

  @NonNull
  public final CustomItemWithBtn invite;

  /**
   * The root layout itself, which bind assigns by casting and not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout top;

  private AddFriendTopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomItemWithBtn find, @NonNull CustomItemWithBtn invite,
      @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.find = find;
    this.invite = invite;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can supply layout params. Attaching stays under
    // the flag below.
    View root = inflater.inflate(R.layout.add_friend_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendTopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.find;
      CustomItemWithBtn find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.invite;
      CustomItemWithBtn invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      // Needs the root to be a ConstraintLayout. Any other root type throws ClassCastException
      // here, after both lookups have succeeded.
      ConstraintLayout top = (ConstraintLayout) rootView;

      return new AddFriendTopLayoutBinding((ConstraintLayout) rootView, find, invite, top);
    }
    // If find is missing, invite is never looked up, so the message names find even when both ids
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
