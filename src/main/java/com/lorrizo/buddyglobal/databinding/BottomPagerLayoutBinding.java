/*
 * Wraps the bottom pager layout, which has four tab groups (feed, message, search and trend), each
 * with a wrapper, an icon and a stroke text view. The message group also has a dot view. The
 * inflate methods build the tree from R.layout.bottom_pager_layout and pass its root to bind. bind
 * looks up all thirteen child views by id and returns a binding holding them, or throws naming the
 * first id it could not find.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.login.view.DotView;

/**
 * Each public field is one child view, filled once through bind and never reassigned, so it stays
 * tied to the tree that was searched.
 */
public final class BottomPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView feedIcon;

  @NonNull
  public final CustomStrokeTextView feedTxt;

  @NonNull
  public final ConstraintLayout feedWrapper;

  @NonNull
  public final ImageView messageIcon;

  /**
   * Only the message group has this extra dot view; the feed, search and trend groups hold just a
   * wrapper, an icon and a text.
   */
  @NonNull
  public final DotView messagePoint;

  @NonNull
  public final CustomStrokeTextView messageTxt;

  @NonNull
  public final ConstraintLayout messageWrapper;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final CustomStrokeTextView searchTxt;

  @NonNull
  public final ConstraintLayout searchWrapper;

  @NonNull
  public final ImageView trendIcon;

  @NonNull
  public final CustomStrokeTextView trendTxt;

  @NonNull
  public final ConstraintLayout trendWrapper;

  private BottomPagerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView feedIcon,
      @NonNull CustomStrokeTextView feedTxt, @NonNull ConstraintLayout feedWrapper,
      @NonNull ImageView messageIcon, @NonNull DotView messagePoint,
      @NonNull CustomStrokeTextView messageTxt, @NonNull ConstraintLayout messageWrapper,
      @NonNull ImageView searchIcon, @NonNull CustomStrokeTextView searchTxt,
      @NonNull ConstraintLayout searchWrapper, @NonNull ImageView trendIcon,
      @NonNull CustomStrokeTextView trendTxt, @NonNull ConstraintLayout trendWrapper) {
    this.rootView = rootView;
    this.feedIcon = feedIcon;
    this.feedTxt = feedTxt;
    this.feedWrapper = feedWrapper;
    this.messageIcon = messageIcon;
    this.messagePoint = messagePoint;
    this.messageTxt = messageTxt;
    this.messageWrapper = messageWrapper;
    this.searchIcon = searchIcon;
    this.searchTxt = searchTxt;
    this.searchWrapper = searchWrapper;
    this.trendIcon = trendIcon;
    this.trendTxt = trendTxt;
    this.trendWrapper = trendWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes give it no LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's kind; attachToRoot
    // stays false so the call returns the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.bottom_pager_layout, parent, false);
    // Attaching happens here instead and needs a non-null parent, since a null one fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPagerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A missing view breaks out with id still set to its id, so the lookups after it are skipped
    // and the code below the block reports that one.
    missingId: {
      id = R.id.feedIcon;
      ImageView feedIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedIcon == null) {
        break missingId;
      }

      id = R.id.feedTxt;
      CustomStrokeTextView feedTxt = ViewBindings.findChildViewById(rootView, id);
      if (feedTxt == null) {
        break missingId;
      }

      id = R.id.feedWrapper;
      ConstraintLayout feedWrapper = ViewBindings.findChildViewById(rootView, id);
      if (feedWrapper == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.messagePoint;
      DotView messagePoint = ViewBindings.findChildViewById(rootView, id);
      if (messagePoint == null) {
        break missingId;
      }

      id = R.id.messageTxt;
      CustomStrokeTextView messageTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageTxt == null) {
        break missingId;
      }

      id = R.id.messageWrapper;
      ConstraintLayout messageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (messageWrapper == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      CustomStrokeTextView searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.searchWrapper;
      ConstraintLayout searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      id = R.id.trendIcon;
      ImageView trendIcon = ViewBindings.findChildViewById(rootView, id);
      if (trendIcon == null) {
        break missingId;
      }

      id = R.id.trendTxt;
      CustomStrokeTextView trendTxt = ViewBindings.findChildViewById(rootView, id);
      if (trendTxt == null) {
        break missingId;
      }

      id = R.id.trendWrapper;
      ConstraintLayout trendWrapper = ViewBindings.findChildViewById(rootView, id);
      if (trendWrapper == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new BottomPagerLayoutBinding((ConstraintLayout) rootView, feedIcon, feedTxt,
          feedWrapper, messageIcon, messagePoint, messageTxt, messageWrapper, searchIcon,
          searchTxt, searchWrapper, trendIcon, trendTxt, trendWrapper);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
