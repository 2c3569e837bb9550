/*
 * Binds the channel_choose_activity layout: a ConstraintLayout root holding a RecyclerView and a
 * project action bar. inflate creates the tree and passes it to bind. bind resolves the two
 * children in order and returns the binding, or throws a NullPointerException naming the first one
 * missing.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;

public final class ChannelChooseActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChannel;

  @NonNull
  public final CustomActionBar topView;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private ChannelChooseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChannel, @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.rvChannel = rvChannel;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelChooseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelChooseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, addView is called afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.channel_choose_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelChooseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById looks through the root's child subtrees. If the list and the bar are
      // both missing, rvChannel is the one reported.
      id = R.id.rvChannel;
      RecyclerView rvChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvChannel == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChannelChooseActivityBinding((ConstraintLayout) rootView, rvChannel, topView);
    }
    // getResourceName gives the package:type/entry name of the id that failed, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
