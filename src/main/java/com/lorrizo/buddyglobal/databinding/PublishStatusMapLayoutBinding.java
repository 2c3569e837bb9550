/*
 * Binds the publish_status_map_layout tree: a card view, a close icon, an image and two stroke
 * text views, each kept in a final field that the constructor sets once. inflate turns the layout
 * into views and calls bind. bind resolves the five ids in order and either returns a complete
 * binding or throws a NullPointerException carrying the resource name of the first id not found.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class PublishStatusMapLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only checks that a descendant with this id exists, not where it sits in the tree.
   */
  @NonNull
  public final CardView cvPublishStatusMap;

  @NonNull
  public final ImageView ivPublishStatusClose;

  /**
   * A plain ImageView here, unlike the RoundedImageView in the land map binding's field of the
   * same name, so code used with both bindings can rely only on ImageView behaviour.
   */
  @NonNull
  public final ImageView ivPublishStatusImage;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusDesc;

  @NonNull
  public final CustomStrokeTextView tvPublishStatusTitle;

  private PublishStatusMapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPublishStatusMap, @NonNull ImageView ivPublishStatusClose,
      @NonNull ImageView ivPublishStatusImage, @NonNull CustomStrokeTextView tvPublishStatusDesc,
      @NonNull CustomStrokeTextView tvPublishStatusTitle) {
    this.rootView = rootView;
    this.cvPublishStatusMap = cvPublishStatusMap;
    this.ivPublishStatusClose = ivPublishStatusClose;
    this.ivPublishStatusImage = ivPublishStatusImage;
    this.tvPublishStatusDesc = tvPublishStatusDesc;
    this.tvPublishStatusTitle = tvPublishStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishStatusMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching, so the root has no
    // layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishStatusMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.publish_status_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishStatusMapLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order cvPublishStatusMap, ivPublishStatusClose, ivPublishStatusImage,
      // tvPublishStatusDesc, tvPublishStatusTitle decides which id is reported when more than one
      // is absent.
      id = R.id.cvPublishStatusMap;
      CardView cvPublishStatusMap = ViewBindings.findChildViewById(rootView, id);
      if (cvPublishStatusMap == null) {
        break missingId;
      }

      id = R.id.ivPublishStatusClose;
      ImageView ivPublishStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishStatusClose == null) {
        break missingId;
      }

      id = R.id.ivPublishStatusImage;
      ImageView ivPublishStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPublishStatusImage == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusDesc;
      CustomStrokeTextView tvPublishStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvPublishStatusTitle;
      CustomStrokeTextView tvPublishStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishStatusTitle == null) {
        break missingId;
      }

      // All five views were found; the root itself is cast rather than looked up, and this throws
      // ClassCastException if the layout root is another type.
      return new PublishStatusMapLayoutBinding((ConstraintLayout) rootView, cvPublishStatusMap,
          ivPublishStatusClose, ivPublishStatusImage, tvPublishStatusDesc, tvPublishStatusTitle);
    }
    // id is the first lookup that returned null, turned into its package:id/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
