/*
 * Wraps the view tree of the select_group_channel_item layout, exposing its root twice plus four
 * child views through typed fields. inflate builds the tree and passes it to bind. bind looks up
 * the four children by id and throws for the first absent one. getRoot and cslRoot both give the
 * same ConstraintLayout.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class SelectGroupChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root to it without a lookup.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final LinearLayoutCompat titleContainer;

  @NonNull
  public final CustomStrokeTextView tvDesc;

  @NonNull
  public final CustomStrokeTextView tvTitle;

  private SelectGroupChannelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslRoot, @NonNull RoundedImageView headImage,
      @NonNull LinearLayoutCompat titleContainer, @NonNull CustomStrokeTextView tvDesc,
      @NonNull CustomStrokeTextView tvTitle) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.headImage = headImage;
    this.titleContainer = titleContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectGroupChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root unattached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectGroupChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so adding to the parent happens only below. That step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.select_group_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectGroupChannelItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // Taken from the root before any search, so it cannot trigger the missing-view exit. A root
      // that is not a ConstraintLayout throws ClassCastException before any child is looked up.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.headImage;
      // The inferred RoundedImageView type means a differently typed view under R.id.headImage
      // throws ClassCastException instead of the missing-view error.
      RoundedImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayoutCompat titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      CustomStrokeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SelectGroupChannelItemBinding((ConstraintLayout) rootView, cslRoot, headImage,
          titleContainer, tvDesc, tvTitle);
    }
    // Only breaks reach this line, so id always names the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
