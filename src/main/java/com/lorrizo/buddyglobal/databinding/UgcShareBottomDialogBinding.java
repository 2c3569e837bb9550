/*
 * Inflates or wraps R.layout.ugc_share_bottom_dialog and keeps typed references to its
 * RelativeLayout root and nine descendants: three ImageView, five CustomStrokeTextView and one
 * Space. Both inflate overloads funnel into bind, which is the only place an instance is created.
 * bind checks each id in turn and throws a NullPointerException naming the first absent view. The
 * root is exposed twice, as rootView through getRoot() and as the public field
 * ugcShareBottomDialogOutside, and both point at the same object.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcShareBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final ImageView copyLinks;

  @NonNull
  public final CustomStrokeTextView copyLinksText;

  @NonNull
  public final ImageView friends;

  @NonNull
  public final CustomStrokeTextView friendsText;

  @NonNull
  public final ImageView more;

  @NonNull
  public final CustomStrokeTextView moreText;

  @NonNull
  public final CustomStrokeTextView shareTo;

  @NonNull
  public final Space spMargin;

  /**
   * This is the same object as rootView and getRoot(); bind fills it by casting rootView, not by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout ugcShareBottomDialogOutside;

  private UgcShareBottomDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView cancel, @NonNull ImageView copyLinks,
      @NonNull CustomStrokeTextView copyLinksText, @NonNull ImageView friends,
      @NonNull CustomStrokeTextView friendsText, @NonNull ImageView more,
      @NonNull CustomStrokeTextView moreText, @NonNull CustomStrokeTextView shareTo,
      @NonNull Space spMargin, @NonNull RelativeLayout ugcShareBottomDialogOutside) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.copyLinks = copyLinks;
    this.copyLinksText = copyLinksText;
    this.friends = friends;
    this.friendsText = friendsText;
    this.more = more;
    this.moreText = moreText;
    this.shareTo = shareTo;
    this.spMargin = spMargin;
    this.ugcShareBottomDialogOutside = ugcShareBottomDialogOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built from the root's layout_ attributes, so whoever
    // adds the returned root to a container must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcShareBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false builds LayoutParams from it but returns the inflated
    // view itself, which bind needs. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ugc_share_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcShareBottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break leaves id on the view that was missing. The
    // order of checks decides which absent view is reported when several are missing.
    int id;
    missingId: {
      id = R.id.cancel;
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.copyLinks;
      ImageView copyLinks = ViewBindings.findChildViewById(rootView, id);
      if (copyLinks == null) {
        break missingId;
      }

      id = R.id.copyLinksText;
      CustomStrokeTextView copyLinksText = ViewBindings.findChildViewById(rootView, id);
      if (copyLinksText == null) {
        break missingId;
      }

      id = R.id.friends;
      ImageView friends = ViewBindings.findChildViewById(rootView, id);
      if (friends == null) {
        break missingId;
      }

      id = R.id.friendsText;
      CustomStrokeTextView friendsText = ViewBindings.findChildViewById(rootView, id);
      if (friendsText == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreText;
      CustomStrokeTextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.shareTo;
      CustomStrokeTextView shareTo = ViewBindings.findChildViewById(rootView, id);
      if (shareTo == null) {
        break missingId;
      }

      id = R.id.spMargin;
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
      // itself, so the root-level field is taken by a cast instead. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout ugcShareBottomDialogOutside = (RelativeLayout) rootView;

      return new UgcShareBottomDialogBinding((RelativeLayout) rootView, cancel, copyLinks,
          copyLinksText, friends, friendsText, more, moreText, shareTo, spMargin,
          ugcShareBottomDialogOutside);
    }
    // The numeric id becomes a readable resource name for the exception text, so the failure shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
