/*
 * Wraps the fragment_store_for_you_child layout, whose root is itself the only bound view, a
 * SimpleRecyclerView. inflate creates it and passes the root to bind, which needs no child
 * lookups, so rootView and srv end up pointing to the same object.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.login.view.SimpleRecyclerView;

public final class FragmentStoreForYouChildBinding implements ViewBinding {
  @NonNull
  private final SimpleRecyclerView rootView;

  @NonNull
  public final SimpleRecyclerView srv;

  private FragmentStoreForYouChildBinding(@NonNull SimpleRecyclerView rootView,
      @NonNull SimpleRecyclerView srv) {
    this.rootView = rootView;
    this.srv = srv;
  }

  @Override
  @NonNull
  public SimpleRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreForYouChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreForYouChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_store_for_you_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreForYouChildBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Unlike the other holders, this bind checks for null explicitly, because no child lookup
      // would otherwise fail first.
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a SimpleRecyclerView. Both
    // constructor arguments below are this same instance.
    SimpleRecyclerView srv = (SimpleRecyclerView) rootView;

    return new FragmentStoreForYouChildBinding((SimpleRecyclerView) rootView, srv);
  }
}
