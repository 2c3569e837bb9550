/*
 * Binds the three child views of the language_list_item layout, an ImageView and two
 * CustomStrokeTextViews, to public final fields. inflate builds the view tree from the layout and
 * passes its root to bind. bind finds each child by ID and returns a holder, or throws a
 * NullPointerException naming the first child that is missing.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class LanguageListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLanguageIcon;

  @NonNull
  public final CustomStrokeTextView tvLanguageDesc;

  @NonNull
  public final CustomStrokeTextView tvLanguageTitle;

  private LanguageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLanguageIcon, @NonNull CustomStrokeTextView tvLanguageDesc,
      @NonNull CustomStrokeTextView tvLanguageTitle) {
    this.rootView = rootView;
    this.ivLanguageIcon = ivLanguageIcon;
    this.tvLanguageDesc = tvLanguageDesc;
    this.tvLanguageTitle = tvLanguageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the item root is left detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root; a given parent still provides
    // layout params, and addView below attaches the root only when asked.
    View root = inflater.inflate(R.layout.language_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageListItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivLanguageIcon, tvLanguageDesc, then tvLanguageTitle; the first null lookup jumps
    // past the return to the error path with id still set to that view's ID.
    missingId: {
      id = R.id.ivLanguageIcon;
      ImageView ivLanguageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguageIcon == null) {
        break missingId;
      }

      id = R.id.tvLanguageDesc;
      CustomStrokeTextView tvLanguageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageDesc == null) {
        break missingId;
      }

      id = R.id.tvLanguageTitle;
      CustomStrokeTextView tvLanguageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageTitle == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so bind also needs a ConstraintLayout root besides
      // the three children.
      return new LanguageListItemBinding((ConstraintLayout) rootView, ivLanguageIcon,
          tvLanguageDesc, tvLanguageTitle);
    }
    // A missing tvLanguageDesc, for example, yields "Missing required view with ID:
    // com.lorrizo.buddyglobal:id/tvLanguageDesc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
