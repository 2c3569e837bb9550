/*
 * Gives typed access to the group_discovery_layout views, a FrameLayout root holding a
 * SimpleRecyclerView and a title text view. inflate creates the tree and passes its root to bind,
 * which finds both children by id before calling the private constructor.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.login.view.SimpleRecyclerView;

public final class GroupDiscoveryLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleRecyclerView srv;

  @NonNull
  public final CustomStrokeTextView titleTv;

  private GroupDiscoveryLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleRecyclerView srv, @NonNull CustomStrokeTextView titleTv) {
    this.rootView = rootView;
    this.srv = srv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupDiscoveryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupDiscoveryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so bind gets the layout's own root; attaching is done
    // below only when asked.
    View root = inflater.inflate(R.layout.group_discovery_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupDiscoveryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // srv is checked before titleTv, so when both are missing the exception names srv.
    missingId: {
      id = R.id.srv;
      SimpleRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomStrokeTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Requires a FrameLayout root; other root types throw ClassCastException here.
      return new GroupDiscoveryLayoutBinding((FrameLayout) rootView, srv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
