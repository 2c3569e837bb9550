/*
 * Binds the user-info-relative feed item layout: a ConstraintLayout root containing two circular
 * images and an expandable notification text. inflate creates the view and can add it to a parent,
 * then delegates to bind. bind looks up the three required children and passes them to the private
 * constructor.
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

import com.lorrizo.baseui.customview.expand.ExpandableTextView;
import com.lorrizo.buddyglobal.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FeedActivityUserinfoRelativeBinding implements ViewBinding {
  /**
   * Holds the same view as feedActivityUserinfoRelativeRoot; bind fills both from the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout feedActivityUserinfoRelativeRoot;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ExpandableTextView notificationContent;

  @NonNull
  public final CircleImageView toHeadImage;

  /**
   * Private, so every instance comes from bind with all three children already confirmed present.
   */
  private FeedActivityUserinfoRelativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout feedActivityUserinfoRelativeRoot,
      @NonNull CircleImageView headImage, @NonNull ExpandableTextView notificationContent,
      @NonNull CircleImageView toHeadImage) {
    this.rootView = rootView;
    this.feedActivityUserinfoRelativeRoot = feedActivityUserinfoRelativeRoot;
    this.headImage = headImage;
    this.notificationContent = notificationContent;
    this.toHeadImage = toHeadImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedActivityUserinfoRelativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedActivityUserinfoRelativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that addView below runs only when attachToParent is true; parent still
    // shapes the inflated root's layout params.
    View root = inflater.inflate(R.layout.feed_activity_userinfo_relative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedActivityUserinfoRelativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookups, so a wrong root type is reported ahead of any missing
      // child.
      ConstraintLayout feedActivityUserinfoRelativeRoot = (ConstraintLayout) rootView;
      // Lookups go head image, then notification text, then toHeadImage. If only toHeadImage is
      // missing, the first two succeed and id is left at R.id.toHeadImage when the block exits.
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

      id = R.id.toHeadImage;
      CircleImageView toHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (toHeadImage == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new FeedActivityUserinfoRelativeBinding((ConstraintLayout) rootView,
          feedActivityUserinfoRelativeRoot, headImage, notificationContent, toHeadImage);
    }
    // The failing id is converted into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
