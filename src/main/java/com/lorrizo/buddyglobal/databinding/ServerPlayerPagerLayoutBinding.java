/*
 * Gives typed access to the server_player_pager_layout, whose ConstraintLayout root holds one
 * ViewPager2. Both inflate overloads end in bind, which returns an instance only when that pager
 * is found and otherwise throws naming its id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.lorrizo.buddyglobal.R;

public final class ServerPlayerPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once constructed, since bind throws instead of building an instance without the
   * pager.
   */
  @NonNull
  public final ViewPager2 serverPlayerPager;

  private ServerPlayerPagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 serverPlayerPager) {
    this.rootView = rootView;
    this.serverPlayerPager = serverPlayerPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerPlayerPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerPlayerPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.server_player_pager_layout, parent, false);
    // attachToParent true needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerPlayerPagerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.serverPlayerPager;
      ViewPager2 serverPlayerPager = ViewBindings.findChildViewById(rootView, id);
      if (serverPlayerPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ServerPlayerPagerLayoutBinding((ConstraintLayout) rootView, serverPlayerPager);
    }
    // Only the pager lookup can break out, so the message always names serverPlayerPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
