/*
 * Binds the views of the publish_space_guide_enter_name layout into a holder with fixed fields.
 * Either inflate builds the view tree and hands it to bind, or a caller passes an already inflated
 * root to bind directly. bind looks up the label and the shadow layout by ID. If either lookup
 * fails, it throws a NullPointerException naming the missing ID.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.common.view.BudShadowLayout;

public final class PublishSpaceGuideEnterNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView nameLabel;

  @NonNull
  public final BudShadowLayout shadowLayout;

  private PublishSpaceGuideEnterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView nameLabel, @NonNull BudShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.nameLabel = nameLabel;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishSpaceGuideEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishSpaceGuideEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the root passed to bind is the layout's own root.
    // Attaching is done separately below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.publish_space_guide_enter_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishSpaceGuideEnterNameBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // ID. That gives one shared error path that reports which view was absent.
    missingId: {
      id = R.id.nameLabel;
      CustomStrokeTextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      BudShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new PublishSpaceGuideEnterNameBinding((ConstraintLayout) rootView, nameLabel,
          shadowLayout);
    }
    // Turns the numeric ID into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
