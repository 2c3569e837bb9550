/*
 * Wraps the item_quick_follow layout, whose root is itself a FragmentContainerView. The binding
 * exposes that one view both through getRoot and as container.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;

import java.util.Objects;

public final class ItemQuickFollowBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  private ItemQuickFollowBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the container view itself is returned. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_quick_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rejects a null rootView with NullPointerException, then casts it. A root of any other type
   * throws ClassCastException. No child lookup is done, so this never fails on a missing id.
   */
  @NonNull
  public static ItemQuickFollowBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ItemQuickFollowBinding((FragmentContainerView) rootView, container);
  }
}
