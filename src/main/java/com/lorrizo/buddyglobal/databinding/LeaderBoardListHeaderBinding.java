/*
 * Exposes the ranking and wins labels of the leader_board_list_header layout along with its root
 * ConstraintLayout, which the class also publishes as topTabLayout. inflate builds the layout
 * detached, attaches it to the given parent only when asked, and calls bind. bind casts the root
 * before any lookup, then finds tvRanking and tvWins by ID; if either is absent it throws a
 * NullPointerException carrying that view's resource name.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class LeaderBoardListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topTabLayout;

  @NonNull
  public final CustomStrokeTextView tvRanking;

  @NonNull
  public final CustomStrokeTextView tvWins;

  private LeaderBoardListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topTabLayout, @NonNull CustomStrokeTextView tvRanking,
      @NonNull CustomStrokeTextView tvWins) {
    this.rootView = rootView;
    this.topTabLayout = topTabLayout;
    this.tvRanking = tvRanking;
    this.tvWins = tvWins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderBoardListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderBoardListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leader_board_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderBoardListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // topTabLayout is the root view itself, so it needs no lookup and can't trigger the
      // missing-ID path; a root of another type fails this cast first.
      ConstraintLayout topTabLayout = (ConstraintLayout) rootView;

      id = R.id.tvRanking;
      CustomStrokeTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      id = R.id.tvWins;
      CustomStrokeTextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      return new LeaderBoardListHeaderBinding((ConstraintLayout) rootView, topTabLayout, tvRanking,
          tvWins);
    }
    // id here is R.id.tvRanking or R.id.tvWins, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
