/*
 * Wraps an inflated translation_common_layout view tree and exposes its required child views as
 * final fields. Both inflate overloads build the tree and hand it to bind. Calling bind on an
 * existing tree gives the same result. bind looks up each required child in a fixed order and
 * either builds the instance or throws, naming the first id it could not find.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

/**
 * This class contains variable views in the layout
 * {@code translation_common_layout.xml}.
 */
public final class TranslationCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTranslatingIcon;

  @NonNull
  public final LinearLayout llTranslating;

  @NonNull
  public final CustomStrokeTextView tvTranslating;

  private TranslationCommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTranslatingIcon, @NonNull LinearLayout llTranslating,
      @NonNull CustomStrokeTextView tvTranslating) {
    this.rootView = rootView;
    this.ivTranslatingIcon = ivTranslatingIcon;
    // llTranslating is the same object as rootView, because bind passes the root for both.
    this.llTranslating = llTranslating;
    this.tvTranslating = tvTranslating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here. A non-null parent only supplies layout parameters, and
    // addView below does any attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.translation_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationCommonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing id.
    // Success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ivTranslatingIcon;
      ImageView ivTranslatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslatingIcon == null) {
        break missingId;
      }

      // The root itself serves as llTranslating, so the root must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout llTranslating = (LinearLayout) rootView;

      id = R.id.tvTranslating;
      CustomStrokeTextView tvTranslating = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslating == null) {
        break missingId;
      }

      return new TranslationCommonLayoutBinding((LinearLayout) rootView, ivTranslatingIcon,
          llTranslating, tvTranslating);
    }
    // Lookups run icon first, then text. If both are absent, the message names only the icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
