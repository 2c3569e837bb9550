/*
 * Holds typed references to the views of the invite_friends_activity layout: an image named
 * loading, a text view named noContacts, a RecyclerView and a CustomActionBar under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and end in bind, and bind can
 * also be called on a view that is already inflated. bind looks up each required child by ID and
 * builds an instance only when every lookup succeeds, so the public fields are never null.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class InviteFriendsActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final CustomStrokeTextView noContacts;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final CustomActionBar topView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it passes only
   * views it has already checked.
   */
  private InviteFriendsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loading, @NonNull CustomStrokeTextView noContacts,
      @NonNull RecyclerView recyclerview, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.loading = loading;
    this.noContacts = noContacts;
    this.recyclerview = recyclerview;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and addView below does any attaching,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.invite_friends_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendsActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, and id is set before each one, so the break carries the ID that
    // failed. For example, a layout without no_contacts stops at the second check, and
    // recyclerview and topView are never looked up.
    missingId: {
      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_contacts;
      CustomStrokeTextView noContacts = ViewBindings.findChildViewById(rootView, id);
      if (noContacts == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four children are found, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new InviteFriendsActivityBinding((ConstraintLayout) rootView, loading, noContacts,
          recyclerview, topView);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/no_contacts
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
