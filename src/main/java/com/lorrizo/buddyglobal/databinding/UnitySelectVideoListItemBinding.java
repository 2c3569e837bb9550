/*
 * Holds typed references to one row of the video list: a thumbnail image inside a card, a duration
 * text and a selection icon. The row's root is also exposed as a field. inflate builds the row and
 * calls bind. bind looks up the four child views, takes the root by cast rather than by lookup,
 * and throws a NullPointerException naming the first missing id.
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

public final class UnitySelectVideoListItemBinding implements ViewBinding {
  /**
   * getRoot returns this reference, and it is the same object as unitySelectVideoRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView duration;

  @NonNull
  public final ImageView unitySelectVideoItemImage;

  @NonNull
  public final CardView unitySelectVideoItemImageCard;

  /**
   * This field is set from the root cast in bind, not from an id lookup, so it can never trigger
   * the missing-view error.
   */
  @NonNull
  public final ConstraintLayout unitySelectVideoRoot;

  @NonNull
  public final ImageView videoSelectIcon;

  private UnitySelectVideoListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView duration, @NonNull ImageView unitySelectVideoItemImage,
      @NonNull CardView unitySelectVideoItemImageCard,
      @NonNull ConstraintLayout unitySelectVideoRoot, @NonNull ImageView videoSelectIcon) {
    this.rootView = rootView;
    this.duration = duration;
    this.unitySelectVideoItemImage = unitySelectVideoItemImage;
    this.unitySelectVideoItemImageCard = unitySelectVideoItemImageCard;
    this.unitySelectVideoRoot = unitySelectVideoRoot;
    this.videoSelectIcon = videoSelectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitySelectVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the row without container layout params; rows meant for a
    // container should use the three-argument form with the parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitySelectVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.unity_select_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitySelectVideoListItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.duration;
      CustomStrokeTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.unitySelectVideoItemImage;
      ImageView unitySelectVideoItemImage = ViewBindings.findChildViewById(rootView, id);
      if (unitySelectVideoItemImage == null) {
        break missingId;
      }

      id = R.id.unitySelectVideoItemImageCard;
      CardView unitySelectVideoItemImageCard = ViewBindings.findChildViewById(rootView, id);
      if (unitySelectVideoItemImageCard == null) {
        break missingId;
      }

      // The root is its own view, so it is cast directly instead of being searched for among its
      // children.
      ConstraintLayout unitySelectVideoRoot = (ConstraintLayout) rootView;

      id = R.id.videoSelectIcon;
      ImageView videoSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectIcon == null) {
        break missingId;
      }

      return new UnitySelectVideoListItemBinding((ConstraintLayout) rootView, duration,
          unitySelectVideoItemImage, unitySelectVideoItemImageCard, unitySelectVideoRoot,
          videoSelectIcon);
    }
    // This line is reached only by a break; id names the first of duration, image, card or icon
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
