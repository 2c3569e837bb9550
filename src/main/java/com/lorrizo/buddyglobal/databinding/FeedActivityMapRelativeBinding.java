/*
 * Binds the map-relative feed item layout, whose root is a ConstraintLayout, to typed fields for a
 * head image, an expandable notification text and an image wrapped in a card. Callers either
 * inflate through one of two overloads or pass an already inflated view to bind. bind checks each
 * required child, and the private constructor stores the results.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedActivityMapRelativeBinding implements ViewBinding {
  /**
   * This is the same object as feedActivityMapRelativeRoot; both come from the one cast of the
   * root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedActivityMapRelativeRoot;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ExpandableTextView notificationContent;

  @NonNull
  public final ImageView ugcImage;

  @NonNull
  public final CardView ugcImageCard;

  private FeedActivityMapRelativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedActivityMapRelativeRoot, @NonNull CircleImageView headImage,
      @NonNull ExpandableTextView notificationContent, @NonNull ImageView ugcImage,
      @NonNull CardView ugcImageCard) {
    this.rootView = rootView;
    this.feedActivityMapRelativeRoot = feedActivityMapRelativeRoot;
    this.headImage = headImage;
    this.notificationContent = notificationContent;
    this.ugcImage = ugcImage;
    this.ugcImageCard = ugcImageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedActivityMapRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedActivityMapRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // without adding the view to it. Adding happens on the next lines, and only when it is
    // requested.
    View root = inflater.inflate(R.layout.feed_activity_map_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedActivityMapRelativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing child is reported.
      ConstraintLayout feedActivityMapRelativeRoot = (ConstraintLayout) rootView;
      // Children are checked in the order head image, notification text, image, image card, and id
      // always holds the one being checked.
      id = R.id.headImage;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.notificationContent;
      ExpandableTextView notificationContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.ugcImage;
      ImageView ugcImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcImage == null) {
        break missingId;
      }

      id = R.id.ugcImageCard;
      CardView ugcImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcImageCard == null) {
        break missingId;
      }

      // Reached only after all four children were found.
      return new FeedActivityMapRelativeBinding((ConstraintLayout) rootView,
          feedActivityMapRelativeRoot, headImage, notificationContent, ugcImage, ugcImageCard);
    }
    // id still holds the first lookup that failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
