/*
 * Gives typed access to the views of the group_chat_member_activity screen: an ImageView, a title
 * text view, a RecyclerView, a SmartRefreshLayout, a ConstraintLayout section, an empty-state
 * TextView and two included refresh layouts. inflate creates the view tree and hands its root to
 * bind. bind finds each view by id and wraps each of the two included roots in its own binding
 * class. Only when every lookup succeeds does it call the private constructor; otherwise it
 * throws, naming the first missing id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class GroupChatMemberActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BudNewRefreshLayoutBottomDarkBinding budNewLoadMore;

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

  @NonNull
  public final TextView tvFanEmpty;

  private GroupChatMemberActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull BudNewRefreshLayoutBottomDarkBinding budNewLoadMore,
      @NonNull BudNewRefreshLayoutDarkBinding budNewRefresh, @NonNull RecyclerView rvFan,
      @NonNull SmartRefreshLayout srlFan, @NonNull ConstraintLayout teamMemberTopView,
      @NonNull CustomStrokeTextView title, @NonNull TextView tvFanEmpty) {
    this.rootView = rootView;
    this.back = back;
    this.budNewLoadMore = budNewLoadMore;
    this.budNewRefresh = budNewRefresh;
    this.rvFan = rvFan;
    this.srlFan = srlFan;
    this.teamMemberTopView = teamMemberTopView;
    this.title = title;
    this.tvFanEmpty = tvFanEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatMemberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatMemberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches manually below, so bind always gets the layout's own
    // root; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.group_chat_member_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so callers asking to attach
      // must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatMemberActivityBinding bind(@NonNull View rootView) {
    int id;
    // While the block runs, id tracks the lookup in progress, so a break leaves the missing view's
    // id ready for the error message after the block.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.budNewLoadMore;
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      // The include's root is passed to its own binding's bind. Nothing here catches a failure
      // inside that call, so such a failure leaves this method directly rather than through the
      // missingId path.
      BudNewRefreshLayoutBottomDarkBinding binding_budNewLoadMore = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      // The include's root is checked for null before its binding is made, so a missing include is
      // reported under its own id, budNewRefresh.
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding binding_budNewRefresh = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

      id = R.id.rvFan;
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

      id = R.id.tvFanEmpty;
      TextView tvFanEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFanEmpty == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. No public field points at the root, so callers reach it
      // only through getRoot.
      return new GroupChatMemberActivityBinding((ConstraintLayout) rootView, back,
          binding_budNewLoadMore, binding_budNewRefresh, rvFan, srlFan, teamMemberTopView, title,
          tvFanEmpty);
    }
    // Example: with all views present except tvFanEmpty, every earlier lookup succeeds, and the
    // exception names the tvFanEmpty resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
