/*
 * Holds typed references to the views of the team_rec_layout layout so callers avoid repeated id
 * lookups. Both inflate methods build the tree and pass its root to bind, which finds every
 * required child by id in a fixed order and stops at the first one absent. The two included
 * layouts, loadMore and refresh, are exposed as their own binding objects rather than plain views.
 * All references are final and set once in the private constructor, so an instance is only
 * obtainable through inflate or bind.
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

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TeamRecLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException, and only after all
   * children were found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  /**
   * A nested binding rather than a View; it wraps the view found under the loadMore id, and that
   * layout's own children are reached through it.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final BudNewRefreshLayoutBinding refresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTeamListContent;

  @NonNull
  public final CustomStrokeTextView teamRecHeaderText;

  @NonNull
  public final CustomStrokeTextView teamRecTitle;

  @NonNull
  public final CustomStrokeTextView tvTeamRecBottom;

  private TeamRecLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refresh, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvTeamListContent, @NonNull CustomStrokeTextView teamRecHeaderText,
      @NonNull CustomStrokeTextView teamRecTitle, @NonNull CustomStrokeTextView tvTeamRecBottom) {
    this.rootView = rootView;
    this.commonEmptyLayout = commonEmptyLayout;
    this.loadMore = loadMore;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.rvTeamListContent = rvTeamListContent;
    this.teamRecHeaderText = teamRecHeaderText;
    this.teamRecTitle = teamRecTitle;
    this.tvTeamRecBottom = tvTeamRecBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamRecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root has no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamRecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout params, and attaching is done
    // by hand below. If attachToParent is true while parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.team_rec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamRecLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null check breaks out of this labelled block it
    // still holds the id of the first missing view, which the code after the block turns into the
    // error message.
    missingId: {
      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.loadMore;
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind can throw its own exception naming an id inside the included layout,
      // before the remaining views here are checked.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refresh = BudNewRefreshLayoutBinding.bind(refresh);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvTeamListContent;
      RecyclerView rvTeamListContent = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamListContent == null) {
        break missingId;
      }

      id = R.id.teamRecHeaderText;
      CustomStrokeTextView teamRecHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (teamRecHeaderText == null) {
        break missingId;
      }

      id = R.id.teamRecTitle;
      CustomStrokeTextView teamRecTitle = ViewBindings.findChildViewById(rootView, id);
      if (teamRecTitle == null) {
        break missingId;
      }

      id = R.id.tvTeamRecBottom;
      CustomStrokeTextView tvTeamRecBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamRecBottom == null) {
        break missingId;
      }

      return new TeamRecLayoutBinding((ConstraintLayout) rootView, commonEmptyLayout,
          binding_loadMore, binding_refresh, refreshLayout, rvTeamListContent, teamRecHeaderText,
          teamRecTitle, tvTeamRecBottom);
    }
    // getResourceName gives the full name, for example package:id/teamRecTitle when that view is
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
