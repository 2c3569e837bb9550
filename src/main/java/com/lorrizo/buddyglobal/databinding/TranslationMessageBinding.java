/*
 * Holds the views of the translation_message layout: an icon, a text view and the root
 * LinearLayout, which is also exposed as layoutTranslating. Each inflate overload creates the tree
 * and passes it to bind. bind checks that the icon and the text view exist, then builds the
 * instance. If either is absent it throws a NullPointerException that names the missing resource.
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
 * {@code translation_message.xml}.
 */
public final class TranslationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTranslatingIcon;

  @NonNull
  public final LinearLayout layoutTranslating;

  @NonNull
  public final CustomStrokeTextView tvTranslating;

  private TranslationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTranslatingIcon, @NonNull LinearLayout layoutTranslating,
      @NonNull CustomStrokeTextView tvTranslating) {
    this.rootView = rootView;
    this.ivTranslatingIcon = ivTranslatingIcon;
    // layoutTranslating and rootView always refer to the same LinearLayout, because bind uses the
    // root for both.
    this.layoutTranslating = layoutTranslating;
    this.tvTranslating = tvTranslating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent set its layout parameters. The explicit addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.translation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslationMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivTranslatingIcon;
      ImageView ivTranslatingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslatingIcon == null) {
        break missingId;
      }

      // No lookup is done here because the root is this view. A root that is not a LinearLayout
      // fails this cast.
      LinearLayout layoutTranslating = (LinearLayout) rootView;

      id = R.id.tvTranslating;
      CustomStrokeTextView tvTranslating = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslating == null) {
        break missingId;
      }

      return new TranslationMessageBinding((LinearLayout) rootView, ivTranslatingIcon,
          layoutTranslating, tvTranslating);
    }
    // id holds whichever lookup failed last, for example R.id.tvTranslating when only the text
    // view is absent. It is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
