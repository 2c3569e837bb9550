/*
 * Binds external_link_card, a ConstraintLayout holding description and title texts, a
 * RoundedImageView and a play ImageView. inflate builds the tree and calls bind, which finds desc,
 * image, play and title by id in that order and throws on the first missing one. previewLayout is
 * not looked up: it is the root itself, so it and getRoot return the same object.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class ExternalLinkCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView desc;

  /**
   * The layout's view with this id must be a RoundedImageView, or the assignment in bind throws
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final CustomStrokeTextView title;

  private ExternalLinkCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView desc, @NonNull RoundedImageView image,
      @NonNull ImageView play, @NonNull ConstraintLayout previewLayout,
      @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.play = play;
    this.previewLayout = previewLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExternalLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExternalLinkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.external_link_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExternalLinkCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the break that leaves this block carries the
    // id of whichever view was absent. For example, with desc and image present but play missing,
    // the message names play.
    missingId: {
      id = R.id.desc;
      CustomStrokeTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Taken from the root without a search and without updating id, so it cannot trigger the
      // missing-view error; title's lookup follows as usual.
      ConstraintLayout previewLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ExternalLinkCardBinding((ConstraintLayout) rootView, desc, image, play,
          previewLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
