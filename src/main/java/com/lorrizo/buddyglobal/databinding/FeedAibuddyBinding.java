/*
 * Binds the feed AI buddy panel layout, a ConstraintLayout holding eight required children: two
 * text views, two plain images, two circular images and two inner ConstraintLayouts. inflate
 * creates the view tree, optionally adds it to a parent, and calls bind. bind finds each child in
 * turn and builds the binding through the private constructor. Unlike the feed item bindings, the
 * root here is not exposed as a separate named field.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedAibuddyBinding implements ViewBinding {
  /**
   * The root is stored only after bind casts it, and it is reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView aibuddyChat;

  @NonNull
  public final ImageView aibuddyClose;

  @NonNull
  public final ConstraintLayout aibuddyContent;

  @NonNull
  public final CustomStrokeTextView aibuddyContentTxt;

  @NonNull
  public final ConstraintLayout aibuddyHidden;

  @NonNull
  public final CircleImageView aibuddyHiddenImage;

  @NonNull
  public final CircleImageView aibuddyIcon;

  @NonNull
  public final ImageView aibuddyTipIcon;

  private FeedAibuddyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView aibuddyChat, @NonNull ImageView aibuddyClose,
      @NonNull ConstraintLayout aibuddyContent, @NonNull CustomStrokeTextView aibuddyContentTxt,
      @NonNull ConstraintLayout aibuddyHidden, @NonNull CircleImageView aibuddyHiddenImage,
      @NonNull CircleImageView aibuddyIcon, @NonNull ImageView aibuddyTipIcon) {
    this.rootView = rootView;
    this.aibuddyChat = aibuddyChat;
    this.aibuddyClose = aibuddyClose;
    this.aibuddyContent = aibuddyContent;
    this.aibuddyContentTxt = aibuddyContentTxt;
    this.aibuddyHidden = aibuddyHidden;
    this.aibuddyHiddenImage = aibuddyHiddenImage;
    this.aibuddyIcon = aibuddyIcon;
    this.aibuddyTipIcon = aibuddyTipIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedAibuddyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached panel with no parent layout params; the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedAibuddyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the attachToParent check below alone decides whether the
    // panel joins parent.
    View root = inflater.inflate(R.layout.feed_aibuddy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedAibuddyBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so that the error path can name it.
    int id;
    missingId: {
      // No root cast happens before these lookups. Children are checked in declaration order, and
      // the first missing one stops the scan.
      id = R.id.aibuddyChat;
      CustomStrokeTextView aibuddyChat = ViewBindings.findChildViewById(rootView, id);
      if (aibuddyChat == null) {
        break missingId;
      }

      id = R.id.aibuddyClose;
      ImageView aibuddyClose = ViewBindings.findChildViewById(rootView, id);
      if (aibuddyClose == null) {
        break missingId;
      }

      id = R.id.aibuddyContent;
      ConstraintLayout aibuddyContent = ViewBindings.findChildViewById(rootView, id);
      if (aibuddyContent == null) {
        break missingId;
      }

      id = R.id.aibuddyContentTxt;
      CustomStrokeTextView aibuddyContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (aibuddyContentTxt == null) {
        break missingId;
      }

      id = R.id.aibuddyHidden;
      ConstraintLayout aibuddyHidden = ViewBindings.findChildViewById(rootView, id);
      if (aibuddyHidden == null) {
        break missingId;
      }

      id = R.id.aibuddyHiddenImage;
      CircleImageView aibuddyHiddenImage = ViewBindings.findChildViewById(rootView, id);
      if (aibuddyHiddenImage == null) {
        break missingId;
      }

      // For example, if all six earlier lookups succeed and aibuddyIcon is absent, id is
      // R.id.aibuddyIcon at the break, and aibuddyTipIcon is never checked.
      id = R.id.aibuddyIcon;
      CircleImageView aibuddyIcon = ViewBindings.findChildViewById(rootView, id);
      if (aibuddyIcon == null) {
        break missingId;
      }

      id = R.id.aibuddyTipIcon;
      ImageView aibuddyTipIcon = ViewBindings.findChildViewById(rootView, id);
      if (aibuddyTipIcon == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all eight children were found.
      return new FeedAibuddyBinding((ConstraintLayout) rootView, aibuddyChat, aibuddyClose,
          aibuddyContent, aibuddyContentTxt, aibuddyHidden, aibuddyHiddenImage, aibuddyIcon,
          aibuddyTipIcon);
    }
    // id still holds the failed lookup, which is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so every returned binding has all eight views
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
