/*
 * Binds the notification_item_round row, which has the same children and lookup order as the plain
 * item binder. The one difference is that ugcImage must be a CircleImageView. The inflate
 * overloads create the row and pass it to bind. bind resolves each id, casts the root partway
 * through, and throws naming the first id that is missing.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NotificationItemRoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ExpandableTextView notificationContent;

  @NonNull
  public final ConstraintLayout notificationItemRoot;

  @NonNull
  public final View pre1;

  @NonNull
  public final View pre2;

  /**
   * Typed as CircleImageView, so the layout must place that class under R.id.ugcImage. Any other
   * ImageView subclass fails with a ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final CircleImageView ugcImage;

  @NonNull
  public final CardView ugcImageCard;

  private NotificationItemRoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImage, @NonNull ExpandableTextView notificationContent,
      @NonNull ConstraintLayout notificationItemRoot, @NonNull View pre1, @NonNull View pre2,
      @NonNull CircleImageView ugcImage, @NonNull CardView ugcImageCard) {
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
  public static NotificationItemRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; adding the row to it is a separate step. A null parent
    // together with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.notification_item_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemRoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are resolved in the same order as in the plain item binder, so both layouts report the
      // same first missing id when their children differ.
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

      // The root becomes notificationItemRoot by cast, with no lookup. It is the same object later
      // passed as rootView.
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
      // A found view of the wrong class fails here with a ClassCastException. A missing view
      // instead leads to the break and the NullPointerException below.
      CircleImageView ugcImage = ViewBindings.findChildViewById(rootView, id);
      if (ugcImage == null) {
        break missingId;
      }

      id = R.id.ugcImageCard;
      CardView ugcImageCard = ViewBindings.findChildViewById(rootView, id);
      if (ugcImageCard == null) {
        break missingId;
      }

      return new NotificationItemRoundBinding((ConstraintLayout) rootView, headImage,
          notificationContent, notificationItemRoot, pre1, pre2, ugcImage, ugcImageCard);
    }
    // id is the last value assigned before the break. The message therefore names exactly one
    // missing view, never all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
