/*
 * Binds the notification_item row: an avatar, expandable content, two plain views named pre1 and
 * pre2, and a content image held in a CardView. bind checks the children one by one and throws on
 * the first id that is missing. Its order differs from the root-only binders: the root is cast to
 * ConstraintLayout partway through, between the content lookup and the pre1 lookup.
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

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ExpandableTextView notificationContent;

  @NonNull
  public final ConstraintLayout notificationItemRoot;

  /**
   * pre1 and pre2 are typed as plain View, so any view class found under these ids is accepted.
   * Only their absence causes a failure.
   */
  @NonNull
  public final View pre1;

  @NonNull
  public final View pre2;

  @NonNull
  public final ImageView ugcImage;

  /**
   * The card and the image inside it are separate fields. Code can change the card, for example
   * its visibility, independently of the image.
   */
  @NonNull
  public final CardView ugcImageCard;

  private NotificationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImage, @NonNull ExpandableTextView notificationContent,
      @NonNull ConstraintLayout notificationItemRoot, @NonNull View pre1, @NonNull View pre2,
      @NonNull ImageView ugcImage, @NonNull CardView ugcImageCard) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.notificationContent = notificationContent;
    this.notificationItemRoot = notificationItemRoot;
    this.pre1 = pre1;
    this.pre2 = pre2;
    this.ugcImage = ugcImage;
    this.ugcImageCard = ugcImageCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false the row comes back unattached, which is what a list adapter
    // needs. When it is true, parent must be non-null.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // This cast runs before pre1 is looked up. A root of the wrong class throws a
      // ClassCastException at this point, even if pre1 or later ids would also have been missing.
      ConstraintLayout notificationItemRoot = (ConstraintLayout) rootView;

      id = R.id.pre1;
      View pre1 = ViewBindings.findChildViewById(rootView, id);
      if (pre1 == null) {
        break missingId;
      }

      id = R.id.pre2;
      View pre2 = ViewBindings.findChildViewById(rootView, id);
      if (pre2 == null) {
        break missingId;
      }

      id = R.id.ugcImage;
      // Here ugcImage is a plain ImageView. The round variant of this binder requires a
      // CircleImageView under the same id.
      ImageView ugcImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcImage == null) {
        break missingId;
      }

      id = R.id.ugcImageCard;
      CardView ugcImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcImageCard == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and as notificationItemRoot, and both
      // refer to the same object.
      return new NotificationItemBinding((ConstraintLayout) rootView, headImage,
          notificationContent, notificationItemRoot, pre1, pre2, ugcImage, ugcImageCard);
    }
    // Reached only after a break. For example, if headImage and notificationContent are found but
    // pre2 is not, id equals R.id.pre2 and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
