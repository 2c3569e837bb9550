/*
 * Gives typed access to the views of link_preview_layout. inflate creates the view tree and calls
 * bind, and bind can also wrap an existing tree. bind resolves desc, image, play and title by id
 * and uses the root itself as previewLayout. Construction happens only after every lookup
 * succeeds, so the public fields are final and non-null, and a layout lacking any of these views
 * makes bind throw.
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

public final class LinkPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView desc;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView play;

  /**
   * Refers to the same view as rootView, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout previewLayout;

  @NonNull
  public final CustomStrokeTextView title;

  private LinkPreviewLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static LinkPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.link_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkPreviewLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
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

      // previewLayout is the cast root, so it cannot be missing and gets no check. A root of
      // another type fails here with ClassCastException before title is looked up.
      ConstraintLayout previewLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LinkPreviewLayoutBinding((ConstraintLayout) rootView, desc, image, play,
          previewLayout, title);
    }
    // Only a failed lookup gets here. For example, if image is absent, id was last set to
    // R.id.image and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
