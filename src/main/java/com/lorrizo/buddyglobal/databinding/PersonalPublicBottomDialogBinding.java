/*
 * Binds the views of the bottom dialog layout into one object that has a typed final field for
 * each view, so callers can reach every view without doing their own lookups. Both inflate methods
 * build R.layout.personal_public_bottom_dialog and pass the new root to bind. bind looks up each
 * child by id and calls the private constructor only when all of them are found. Code that already
 * holds an inflated root can call bind directly. If a view is missing, bind throws a
 * NullPointerException that names its resource id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class PersonalPublicBottomDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and it is the same object as
   * ugcPersonalPublicBottomDialogOutside.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final CustomStrokeTextView copyUrl;

  @NonNull
  public final CustomStrokeTextView report;

  @NonNull
  public final CustomStrokeTextView shareToFeed;

  @NonNull
  public final CustomStrokeTextView shareToFriends;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final CustomStrokeTextView subscribeBotton;

  @NonNull
  public final CustomStrokeTextView tvBlock;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so this field and
   * getRoot() refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout ugcPersonalPublicBottomDialogOutside;

  @NonNull
  public final CustomStrokeTextView unfriend;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PersonalPublicBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView cancel, @NonNull CustomStrokeTextView copyUrl,
      @NonNull CustomStrokeTextView report, @NonNull CustomStrokeTextView shareToFeed,
      @NonNull CustomStrokeTextView shareToFriends, @NonNull Space spMargin,
      @NonNull CustomStrokeTextView subscribeBotton, @NonNull CustomStrokeTextView tvBlock,
      @NonNull RelativeLayout ugcPersonalPublicBottomDialogOutside,
      @NonNull CustomStrokeTextView unfriend) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copyUrl = copyUrl;
    this.report = report;
    this.shareToFeed = shareToFeed;
    this.shareToFriends = shareToFriends;
    this.spMargin = spMargin;
    this.subscribeBotton = subscribeBotton;
    this.tvBlock = tvBlock;
    this.ugcPersonalPublicBottomDialogOutside = ugcPersonalPublicBottomDialogOutside;
    this.unfriend = unfriend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalPublicBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalPublicBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // always false here, and addView below does the attaching, so root stays the inflated view
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.personal_public_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalPublicBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // A labeled block: any failed lookup breaks out to the throw after it, with id still holding
    // the id that was not found. Lookups run in field order, so if both copyUrl and report are
    // missing, the message names copyUrl.
    missingId: {
      id = R.id.cancel;
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copyUrl;
      CustomStrokeTextView copyUrl = ViewBindings.findChildViewById(rootView, id);
      if (copyUrl == null) {
        break missingId;
      }

      id = R.id.report;
      CustomStrokeTextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.shareToFeed;
      CustomStrokeTextView shareToFeed = ViewBindings.findChildViewById(rootView, id);
      if (shareToFeed == null) {
        break missingId;
      }

      id = R.id.shareToFriends;
      CustomStrokeTextView shareToFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareToFriends == null) {
        break missingId;
      }

      id = R.id.spMargin;
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.subscribeBotton;
      CustomStrokeTextView subscribeBotton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBotton == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      CustomStrokeTextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; the constructor
      // call below casts the same object again.
      RelativeLayout ugcPersonalPublicBottomDialogOutside = (RelativeLayout) rootView;

      id = R.id.unfriend;
      CustomStrokeTextView unfriend = ViewBindings.findChildViewById(rootView, id);
      if (unfriend == null) {
        break missingId;
      }

      return new PersonalPublicBottomDialogBinding((RelativeLayout) rootView, cancel, copyUrl,
          report, shareToFeed, shareToFriends, spMargin, subscribeBotton, tvBlock,
          ugcPersonalPublicBottomDialogOutside, unfriend);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
