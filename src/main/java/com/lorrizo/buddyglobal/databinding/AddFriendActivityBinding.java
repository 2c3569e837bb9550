/*
 * Binds an add_friend_activity layout whose ConstraintLayout root holds a RecyclerView inside a
 * SmartRefreshLayout, a top bar ConstraintLayout, a back ImageView, emptyText and title text
 * views, and two included sub-layouts. The included sub-layouts are exposed as their own bindings,
 * BudNewRefreshLayoutBottomBinding and BudNewRefreshLayoutBinding, rather than as plain views.
 * bind finds every child in order, passing the include roots to those bindings' bind methods. It
 * returns an instance only when all lookups succeed.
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
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AddFriendActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout must use that root
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addFriendRecyclerview;

  @NonNull
  public final SmartRefreshLayout addFriendRefreshLayout;

  @NonNull
  public final ConstraintLayout addFriendTopView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CustomStrokeTextView emptyText;

  /**
   * A nested binding, not a view. Its own root is reached through loadMore.getRoot(), and its
   * children are reached through its fields.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  /**
   * A nested binding over the view with ID refreshAddFriend, built by
   * BudNewRefreshLayoutBinding.bind.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshAddFriend;

  @NonNull
  public final CustomStrokeTextView title;

  private AddFriendActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addFriendRecyclerview,
      @NonNull SmartRefreshLayout addFriendRefreshLayout,
      @NonNull ConstraintLayout addFriendTopView, @NonNull ImageView back,
      @NonNull CustomStrokeTextView emptyText, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull BudNewRefreshLayoutBinding refreshAddFriend,
      @NonNull CustomStrokeTextView title) {
    this.rootView = rootView;
    this.addFriendRecyclerview = addFriendRecyclerview;
    this.addFriendRefreshLayout = addFriendRefreshLayout;
    this.addFriendTopView = addFriendTopView;
    this.back = back;
    this.emptyText = emptyText;
    this.loadMore = loadMore;
    this.refreshAddFriend = refreshAddFriend;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent adds the root to that
    // parent afterwards, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.add_friend_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFriendActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the eight lookups, so a break leaves it on the first missing view.
    // For example, if emptyText is absent, the message names emptyText, and the included layouts
    // are never bound.
    missingId: {
      id = R.id.addFriendRecyclerview;
      RecyclerView addFriendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addFriendRecyclerview == null) {
        break missingId;
      }

      id = R.id.addFriendRefreshLayout;
      SmartRefreshLayout addFriendRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (addFriendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.addFriendTopView;
      ConstraintLayout addFriendTopView = ViewBindings.findChildViewById(rootView, id);
      if (addFriendTopView == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.emptyText;
      CustomStrokeTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Looked up as a plain View because it is the root of an included layout. Its own children
      // are resolved by the nested bind call below.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      // The nested bind checks its own required children and may throw its own exception. That
      // exception leaves this method directly, since it is raised outside the missingId break
      // path.
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.refreshAddFriend;
      View refreshAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (refreshAddFriend == null) {
        break missingId;
      }
      // Like loadMore, this view is wrapped by a nested binding whose failure propagates
      // unchanged. If refreshAddFriend itself is missing, though, the break above reports it.
      BudNewRefreshLayoutBinding binding_refreshAddFriend = BudNewRefreshLayoutBinding.bind(refreshAddFriend);

      id = R.id.title;
      CustomStrokeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight children were found at this point, and the two include bindings hold views
      // checked by their own bind methods.
      return new AddFriendActivityBinding((ConstraintLayout) rootView, addFriendRecyclerview,
          addFriendRefreshLayout, addFriendTopView, back, emptyText, binding_loadMore,
          binding_refreshAddFriend, title);
    }
    // The ID recorded by the failed lookup is turned into its resource name for the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
