/*
 * Gives typed access to the discovery_activity layout: a ConstraintLayout root, a CustomActionBar
 * and a SimpleRecyclerView. inflate turns the layout into views and passes the root to bind. bind
 * looks up the action bar and then the recycler view, and builds the holder only if both are
 * found, throwing a NullPointerException naming the first missing id otherwise.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.feature.login.view.SimpleRecyclerView;

public final class DiscoveryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomActionBar discoveryActionBar;

  /**
   * The lookup result is assigned as SimpleRecyclerView, so a view of an incompatible class under
   * this id throws ClassCastException in bind.
   */
  @NonNull
  public final SimpleRecyclerView srv;

  private DiscoveryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomActionBar discoveryActionBar, @NonNull SimpleRecyclerView srv) {
    this.rootView = rootView;
    this.discoveryActionBar = discoveryActionBar;
    this.srv = srv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding to parent happens in the next step, and only on
    // request.
    View root = inflater.inflate(R.layout.discovery_activity, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.discoveryActionBar;
      CustomActionBar discoveryActionBar = ViewBindings.findChildViewById(rootView, id);
      if (discoveryActionBar == null) {
        break missingId;
      }

      id = R.id.srv;
      SimpleRecyclerView srv = ViewBindings.findChildViewById(rootView, id);
      if (srv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed, so neither field is null.
      return new DiscoveryActivityBinding((ConstraintLayout) rootView, discoveryActionBar, srv);
    }
    // getResourceName yields the full resource name of the failing id, in the form package:id/srv
    // when srv is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
