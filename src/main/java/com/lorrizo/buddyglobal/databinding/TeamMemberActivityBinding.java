/*
 * Binds the team_member_activity layout: a back image, a title, a top container, a RecyclerView, a
 * SmartRefreshLayout and two included refresh layouts. bind resolves each child by id. For each
 * include it finds the included root view and hands it to that layout's own binding class. The
 * nested bindings are therefore stored as budNewLoadMore and budNewRefresh instead of raw views.
 * The nested bind calls sit in the middle of the lookup sequence, so each runs only after every
 * earlier child was found.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TeamMemberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Nested binding for the include with id budNewLoadMore, created in bind from that include's
   * root view.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

  /**
   * Nested binding for the include with id budNewRefresh, built the same way as budNewLoadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutDarkBinding budNewRefresh;

  @NonNull
  public final RecyclerView rvFan;

  @NonNull
  public final SmartRefreshLayout srlFan;

  @NonNull
  public final ConstraintLayout teamMemberTopView;

  @NonNull
  public final CustomStrokeTextView title;

  private TeamMemberActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull RecyclerView rvFan,
      @NonNull SmartRefreshLayout srlFan, @NonNull ConstraintLayout teamMemberTopView,
      @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvFan = rvFan;
    this.srlFan = srlFan;
    this.teamMemberTopView = teamMemberTopView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view that bind searches. Attaching
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.team_member_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.budNewLoadMore;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // resolved by the include's binding on the next lines.
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMore_;
      // Runs before budNewRefresh, rvFan and the later children are looked up, so anything this
      // call does or throws happens first. A missing later id still surfaces through the break
      // path below.
      budNewLoadMore_ = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding budNewRefresh_;
      // As with budNewLoadMore_, the included layout's children are resolved by that binding's own
      // bind, not by this method.
      budNewRefresh_ = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.rvFan;
      // Order matters for the report: with back present and both rvFan and srlFan absent, the
      // message names rvFan.
      RecyclerView rvFan = ViewBindings.findChildViewById(rootView, id);
      if (rvFan == null) {
        break missingId;
      }

      id = R.id.srlFan;
      SmartRefreshLayout srlFan = ViewBindings.findChildViewById(rootView, id);
      if (srlFan == null) {
        break missingId;
      }

      id = R.id.teamMemberTopView;
      ConstraintLayout teamMemberTopView = ViewBindings.findChildViewById(rootView, id);
      if (teamMemberTopView == null) {
        break missingId;
      }

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Passes the nested bindings, not the include root views, to the constructor, so the raw
      // include views are not stored as fields here.
      return new TeamMemberActivityBinding((ConstraintLayout) rootView, back, budNewLoadMore_,
          budNewRefresh_, rvFan, srlFan, teamMemberTopView, title);
    }
    // id is the last id assigned before the break, such as the one for title when only title is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
