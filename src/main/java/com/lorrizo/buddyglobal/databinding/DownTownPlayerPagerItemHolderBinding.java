/*
 * Binds the down_town_player_pager_item_holder layout, exposing its Flow helper and its root. bind
 * looks up flow by id and throws a NullPointerException naming that id if it is absent. It then
 * passes the root view twice to the constructor, so the public field rootView and the private
 * rootView_ returned by getRoot are the same ConstraintLayout.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.buddyglobal.R;

public final class DownTownPlayerPagerItemHolderBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ConstraintLayout rootView;

  private DownTownPlayerPagerItemHolderBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Flow flow, @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.flow = flow;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DownTownPlayerPagerItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownTownPlayerPagerItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.down_town_player_pager_item_holder, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownTownPlayerPagerItemHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      // layout is the root itself, cast after the flow lookup, so the public rootView field needs
      // no lookup of its own.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new DownTownPlayerPagerItemHolderBinding((ConstraintLayout) rootView, flow, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
