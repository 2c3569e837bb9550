/*
 * Binds the views of the roles_members_activity layout into one object whose public fields are
 * non-null references. inflate creates the view tree from the layout resource and hands it to
 * bind, and bind can also be called on a tree inflated elsewhere. bind looks up the eight required
 * children one by one and wraps budNewLoadMore and budNewRefresh in their own binding classes,
 * since they are included sub-layouts. It throws on the first id it cannot find.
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

public final class RolesMembersActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A nested binding for an included sub-layout. RolesChooseActivityBinding uses the same two
   * sub-layout binding types, so changes to those layouts affect both bindings.
   */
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

  /**
   * Only bind calls this, after every view has been found.
   */
  private RolesMembersActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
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
  public static RolesMembersActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root element are dropped until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RolesMembersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root even when a parent is
    // given. The parent is used only for LayoutParams, unless attachToParent asks for the addView
    // below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.roles_members_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RolesMembersActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set to the missing view. Lookups run in the order written, so the first missing one is the
    // one reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.budNewLoadMore;
      // Kept as a plain View and then handed to the included layout's own bind, which runs its own
      // lookups and can throw for a child inside the sub-layout.
      View budNewLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (budNewLoadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomDarkBinding budNewLoadMore_binding = BudNewRefreshLayoutBottomDarkBinding.bind(budNewLoadMore);

      id = R.id.budNewRefresh;
      View budNewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (budNewRefresh == null) {
        break missingId;
      }
      BudNewRefreshLayoutDarkBinding budNewRefresh_binding = BudNewRefreshLayoutDarkBinding.bind(budNewRefresh);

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

      // Casting rootView requires the layout's root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new RolesMembersActivityBinding((ConstraintLayout) rootView, back,
          budNewLoadMore_binding, budNewRefresh_binding, rvFan, srlFan, teamMemberTopView, title,
          tvFanEmpty);
    }
    // Reached only through a break; converts the failing id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
