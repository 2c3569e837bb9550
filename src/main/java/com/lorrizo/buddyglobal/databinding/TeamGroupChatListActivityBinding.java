/*
 * Binds the team_group_chat_list_activity screen: a SmartRefreshLayout, a RecyclerView, a
 * CustomActionBar and two included sections that each get their own nested binding object. inflate
 * builds the tree and passes the root to bind. bind resolves each child by id in a fixed order,
 * binds the included sections as it reaches them, and throws naming the first id it cannot find.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TeamGroupChatListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, so the included section's children are reached
   * through this object's fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final SmartRefreshLayout refreshTeamGroupChat;

  @NonNull
  public final RecyclerView teamGroupChat;

  @NonNull
  public final CustomActionBar topView;

  private TeamGroupChatListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh,
      @NonNull SmartRefreshLayout refreshTeamGroupChat, @NonNull RecyclerView teamGroupChat,
      @NonNull CustomActionBar topView) {
    this.rootView = rootView;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.refreshTeamGroupChat = refreshTeamGroupChat;
    this.teamGroupChat = teamGroupChat;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamGroupChatListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamGroupChatListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.team_group_chat_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamGroupChatListActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.budNewLoadMore;
      // Fetched as a plain View, since only its presence is checked here; typing what is inside is
      // left to the nested binding's bind.
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; an exception it
      // throws propagates out before budNewRefresh and the later ids are checked.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.refreshTeamGroupChat;
      SmartRefreshLayout refreshTeamGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (refreshTeamGroupChat == null) {
        break missingId;
      }

      id = R.id.teamGroupChat;
      RecyclerView teamGroupChat = ViewBindings.findChildViewById(rootView, id);
      if (teamGroupChat == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root element, and can fail with ClassCastException
      // only after every child was found.
      return new TeamGroupChatListActivityBinding((ConstraintLayout) rootView,
          binding_budNewLoadMore, binding_budNewRefresh, refreshTeamGroupChat, teamGroupChat,
          topView);
    }
    // id holds the last value assigned before the break; with budNewRefresh absent, the message
    // names budNewRefresh even though the load-more section was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
