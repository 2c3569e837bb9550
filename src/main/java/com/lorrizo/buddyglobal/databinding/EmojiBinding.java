package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

import java.util.Objects;

/**
 * A view binding class for the layout "emoji".
 */
public final class EmojiBinding implements ViewBinding {
  @NonNull
  @Override
  public CustomStrokeTextView getRoot() {
    return rootView;
  }

  /** A local reference to the root view for this binding. */
  @NonNull
  private final CustomStrokeTextView rootView;

  /** Layout: emoji.xml */
  @NonNull
  public final CustomStrokeTextView emojiTv;

  private EmojiBinding(@NonNull CustomStrokeTextView rootView,
      @NonNull CustomStrokeTextView emojiTv) {
    this.rootView = rootView;
    this.emojiTv = emojiTv;
  }

  /** Inflates the layout for this binding. */
  @NonNull
  public static EmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflates the layout for this binding. */
  @NonNull
  public static EmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root is used only for layout params here; attaching happens below through addView.
    View view = inflater.inflate(R.layout.emoji, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /** Binds a view with this binding. */
  @NonNull
  public static EmojiBinding bind(@NonNull View rootView) {
    // Checked up front because the casts below would otherwise fail with a less clear error.
    Objects.requireNonNull(rootView, "rootView");

    // The layout root is itself the emojiTv view, so no child lookup is done; rootView and emojiTv
    // refer to the same object.
    CustomStrokeTextView emojiTv = (CustomStrokeTextView) rootView;

    return new EmojiBinding((CustomStrokeTextView) rootView, emojiTv);
  }
}
