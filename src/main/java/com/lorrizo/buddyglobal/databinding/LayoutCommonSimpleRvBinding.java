/*
 * Wraps the layout_common_simple_rv layout, whose root is itself a SimpleRecyclerView, so bind
 * does no child lookups. bind casts the root and stores it twice, as rootView and as srv, so both
 * fields refer to the same object.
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

public final class LayoutCommonSimpleRvBinding implements ViewBinding {
  @NonNull
  private final SimpleRecyclerView rootView;

  @NonNull
  public final SimpleRecyclerView srv;

  private LayoutCommonSimpleRvBinding(@NonNull SimpleRecyclerView rootView,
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
  public static LayoutCommonSimpleRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonSimpleRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the SimpleRecyclerView root itself, which bind
    // then casts.
    View root = inflater.inflate(R.layout.layout_common_simple_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonSimpleRvBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is only the parameter name,
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException; no ID is checked, so srv is the
    // layout root whatever ID it carries.
    SimpleRecyclerView srv = (SimpleRecyclerView) rootView;

    return new LayoutCommonSimpleRvBinding((SimpleRecyclerView) rootView, srv);
  }
}
