/*
 * Binds the prop-relative feed item layout: a ConstraintLayout root with a circular head image, an
 * expandable notification text and a card containing an image. inflate builds the view tree,
 * optionally adds it to a parent, and hands it to bind. bind checks each required child, and the
 * private constructor stores the results.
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

public final class FeedActivityPropRelativeBinding implements ViewBinding {
  /**
   * Holds the same object as feedActivityPropRelativeRoot; the layout's root doubles as a named
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedActivityPropRelativeRoot;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ExpandableTextView notificationContent;

  @NonNull
  public final ImageView ugcImage;

  @NonNull
  public final CardView ugcImageCard;

  private FeedActivityPropRelativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedActivityPropRelativeRoot, @NonNull CircleImageView headImage,
      @NonNull ExpandableTextView notificationContent, @NonNull ImageView ugcImage,
      @NonNull CardView ugcImageCard) {
    this.rootView = rootView;
    this.feedActivityPropRelativeRoot = feedActivityPropRelativeRoot;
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
  public static FeedActivityPropRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any container, so the result is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedActivityPropRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the attachToParent flag below fully controls whether the
    // view is added. parent is still passed so the inflater can size the root's layout params for
    // it.
    View root = inflater.inflate(R.layout.feed_activity_prop_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedActivityPropRelativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting up front means a root of the wrong type throws ClassCastException before any child
      // lookup runs.
      ConstraintLayout feedActivityPropRelativeRoot = (ConstraintLayout) rootView;
      // The four children are looked up one by one; the first null one breaks out with id left at
      // its value.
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

      // Every lookup succeeded, so all NonNull fields receive real views.
      return new FeedActivityPropRelativeBinding((ConstraintLayout) rootView,
          feedActivityPropRelativeRoot, headImage, notificationContent, ugcImage, ugcImageCard);
    }
    // Converts the last attempted id into a resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
