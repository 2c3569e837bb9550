/*
 * Binds the leader_board_list_fragment layout, whose root is itself the RecyclerView, so no child
 * lookup is needed. inflate creates that root and passes it to bind, which casts it and stores the
 * same object as both rootView and rvList.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrizo.buddyglobal.R;

public final class LeaderBoardListFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  private LeaderBoardListFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBoardListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leader_board_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardListFragmentBinding bind(@NonNull View rootView) {
    // With no child IDs to search, this check is the only guard against a null view, and it fails
    // with the message rootView instead of a missing-ID message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rvList = (RecyclerView) rootView;

    return new LeaderBoardListFragmentBinding((RecyclerView) rootView, rvList);
  }
}
