/*
 * Binds the chat_empty_layout_without_onboarding layout: a ConstraintLayout root containing one
 * CommonEmptyLayout child. Both inflate overloads end in bind. bind requires that child and throws
 * naming its id if the lookup returns null.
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

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.buddyglobal.R;

public final class ChatEmptyLayoutWithoutOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  private ChatEmptyLayoutWithoutOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatEmptyLayoutWithoutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatEmptyLayoutWithoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params still apply, then attaches only if asked. A
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.chat_empty_layout_without_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatEmptyLayoutWithoutOnboardingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // With only one lookup, a break here can only mean commonEmptyLayout was not found.
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      // The root cast follows the lookup, so a wrong root type surfaces as ClassCastException only
      // after the child is found.
      return new ChatEmptyLayoutWithoutOnboardingBinding((ConstraintLayout) rootView,
          commonEmptyLayout);
    }
    // Builds the exception text from the resource name of commonEmptyLayout, the sole id that can
    // be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
