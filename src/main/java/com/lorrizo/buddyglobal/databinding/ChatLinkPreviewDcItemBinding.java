/*
 * Binds the chat_link_preview_dc_item layout's root and four child views to typed fields. The
 * inflate overloads produce the root and pass it to bind. bind checks each child by id in turn and
 * either throws a NullPointerException naming the first one missing or returns a binding whose
 * fields are all non-null.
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

public final class ChatLinkPreviewDcItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView dcDesc;

  @NonNull
  public final RoundedImageView dcImage;

  @NonNull
  public final ImageView dcLine;

  @NonNull
  public final CustomStrokeTextView dcTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument reaches it null.
   */
  private ChatLinkPreviewDcItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView dcDesc, @NonNull RoundedImageView dcImage,
      @NonNull ImageView dcLine, @NonNull CustomStrokeTextView dcTitle) {
    this.rootView = rootView;
    this.dcDesc = dcDesc;
    this.dcImage = dcImage;
    this.dcLine = dcLine;
    this.dcTitle = dcTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent until a caller adds it
   * to one.
   */
  @NonNull
  public static ChatLinkPreviewDcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatLinkPreviewDcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_link_preview_dc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as its root is a ConstraintLayout holding
   * all four ids; otherwise it throws.
   */
  @NonNull
  public static ChatLinkPreviewDcItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.dcDesc;
      CustomStrokeTextView dcDesc = ViewBindings.findChildViewById(rootView, id);
      if (dcDesc == null) {
        break missingId;
      }

      id = R.id.dcImage;
      RoundedImageView dcImage = ViewBindings.findChildViewById(rootView, id);
      if (dcImage == null) {
        break missingId;
      }

      // dcLine is bound as an ImageView, so a view under this id that is not an ImageView causes a
      // ClassCastException at this assignment.
      id = R.id.dcLine;
      ImageView dcLine = ViewBindings.findChildViewById(rootView, id);
      if (dcLine == null) {
        break missingId;
      }

      id = R.id.dcTitle;
      CustomStrokeTextView dcTitle = ViewBindings.findChildViewById(rootView, id);
      if (dcTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a wrong root type surfaces here as a
      // ClassCastException.
      return new ChatLinkPreviewDcItemBinding((ConstraintLayout) rootView, dcDesc, dcImage, dcLine,
          dcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
