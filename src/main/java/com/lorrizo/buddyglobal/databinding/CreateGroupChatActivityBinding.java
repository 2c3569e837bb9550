/*
 * Wraps the create_group_chat_activity layout: inflate builds the view tree and hands its root to
 * bind. bind looks up each required child by resource id and returns one object holding typed
 * references to all of them. Every lookup must succeed, and the first absent id stops bind with a
 * NullPointerException naming that id. The two included refresh layouts are wrapped in their own
 * binding objects rather than exposed as plain views. Callers then reach views through the public
 * final fields and attach the tree via getRoot.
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

import com.lorrizo.baseui.customview.CommonEmptyLayout;
import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBinding;
import com.lorrizo.baseui.databinding.BudNewRefreshLayoutBottomBinding;
import com.lorrizo.buddyglobal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Instances are immutable; once bind returns, every field refers to a view inside the same tree
 * under rootView.
 */
public final class CreateGroupChatActivityBinding implements ViewBinding {
  /**
   * Kept private so the tree root is reached only through getRoot, and typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View block;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final CommonEmptyLayout commonEmptyLayout;

  @NonNull
  public final CustomFontEditText editGroupChatName;

  @NonNull
  public final CustomFontEditText edtSelectFriendSearch;

  @NonNull
  public final ImageView ivFriendSearchDelete;

  @NonNull
  public final ImageView ivFriendSearchIcon;

  @NonNull
  public final ImageView ivGlobalSearchLoading;

  /**
   * Not a view but a nested binding over the included refresh footer, built in bind from the view
   * with id loadMore.
   */
  @NonNull
  public final BudNewRefreshLayoutBottomBinding loadMore;

  @NonNull
  public final CustomActionBar myFriendTopView;

  @NonNull
  public final CustomStrokeTextView myFriendsText;

  @NonNull
  public final RecyclerView mySelectFriendRecyclerview;

  @NonNull
  public final SmartRefreshLayout mySelectFriendRefreshLayout;

  /**
   * Nested binding over the included refresh header; its own bind runs on the view found under id
   * refreshMySelectFriend.
   */
  @NonNull
  public final BudNewRefreshLayoutBinding refreshMySelectFriend;

  @NonNull
  public final RecyclerView selectedFriend;

  /**
   * Private, so bind is the only way to create an instance, and bind passes only non-null
   * references.
   */
  private CreateGroupChatActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View block,
      @NonNull CustomStrokeTextView cancel, @NonNull CommonEmptyLayout commonEmptyLayout,
      @NonNull CustomFontEditText editGroupChatName, @NonNull CustomFontEditText edtSelectFriendSearch,
      @NonNull ImageView ivFriendSearchDelete, @NonNull ImageView ivFriendSearchIcon,
      @NonNull ImageView ivGlobalSearchLoading, @NonNull BudNewRefreshLayoutBottomBinding loadMore,
      @NonNull CustomActionBar myFriendTopView, @NonNull CustomStrokeTextView myFriendsText,
      @NonNull RecyclerView mySelectFriendRecyclerview,
      @NonNull SmartRefreshLayout mySelectFriendRefreshLayout,
      @NonNull BudNewRefreshLayoutBinding refreshMySelectFriend,
      @NonNull RecyclerView selectedFriend) {
    this.rootView = rootView;
    this.block = block;
    this.cancel = cancel;
    this.commonEmptyLayout = commonEmptyLayout;
    this.editGroupChatName = editGroupChatName;
    this.edtSelectFriendSearch = edtSelectFriendSearch;
    this.ivFriendSearchDelete = ivFriendSearchDelete;
    this.ivFriendSearchIcon = ivFriendSearchIcon;
    this.ivGlobalSearchLoading = ivGlobalSearchLoading;
    this.loadMore = loadMore;
    this.myFriendTopView = myFriendTopView;
    this.myFriendsText = myFriendsText;
    this.mySelectFriendRecyclerview = mySelectFriendRecyclerview;
    this.mySelectFriendRefreshLayout = mySelectFriendRefreshLayout;
    this.refreshMySelectFriend = refreshMySelectFriend;
    this.selectedFriend = selectedFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateGroupChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateGroupChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so that parent only supplies layout params;
    // attaching is done once below by addView. Precondition: parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.create_group_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CreateGroupChatActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; a successful pass
    // never reaches the throw because the block ends in a return.
    missingId: {
      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.cancel;
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.commonEmptyLayout;
      CommonEmptyLayout commonEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonEmptyLayout == null) {
        break missingId;
      }

      id = R.id.editGroupChatName;
      CustomFontEditText editGroupChatName = ViewBindings.findChildViewById(rootView, id);
      if (editGroupChatName == null) {
        break missingId;
      }

      id = R.id.edtSelectFriendSearch;
      CustomFontEditText edtSelectFriendSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectFriendSearch == null) {
        break missingId;
      }

      id = R.id.ivFriendSearchDelete;
      ImageView ivFriendSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivFriendSearchIcon;
      ImageView ivFriendSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivGlobalSearchLoading;
      ImageView ivGlobalSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGlobalSearchLoading == null) {
        break missingId;
      }

      id = R.id.loadMore;
      // Found as a plain View and handed to the footer's own binding, whose bind can itself throw
      // if the footer lacks its required views.
      View loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }
      BudNewRefreshLayoutBottomBinding binding_loadMore = BudNewRefreshLayoutBottomBinding.bind(loadMore);

      id = R.id.myFriendTopView;
      CustomActionBar myFriendTopView = ViewBindings.findChildViewById(rootView, id);
      if (myFriendTopView == null) {
        break missingId;
      }

      id = R.id.myFriendsText;
      CustomStrokeTextView myFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsText == null) {
        break missingId;
      }

      id = R.id.mySelectFriendRecyclerview;
      RecyclerView mySelectFriendRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mySelectFriendRecyclerview == null) {
        break missingId;
      }

      id = R.id.mySelectFriendRefreshLayout;
      SmartRefreshLayout mySelectFriendRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySelectFriendRefreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshMySelectFriend;
      View refreshMySelectFriend = ViewBindings.findChildViewById(rootView, id);
      if (refreshMySelectFriend == null) {
        break missingId;
      }
      BudNewRefreshLayoutBinding binding_refreshMySelectFriend = BudNewRefreshLayoutBinding.bind(refreshMySelectFriend);

      id = R.id.selectedFriend;
      RecyclerView selectedFriend = ViewBindings.findChildViewById(rootView, id);
      if (selectedFriend == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CreateGroupChatActivityBinding((ConstraintLayout) rootView, block, cancel,
          commonEmptyLayout, editGroupChatName, edtSelectFriendSearch, ivFriendSearchDelete,
          ivFriendSearchIcon, ivGlobalSearchLoading, binding_loadMore, myFriendTopView,
          myFriendsText, mySelectFriendRecyclerview, mySelectFriendRefreshLayout,
          binding_refreshMySelectFriend, selectedFriend);
    }
    // Turns the numeric id into its full name of the form package:id/entry, so a missing cancel
    // view reports ...:id/cancel. Checks run in field order, so if both cancel and selectedFriend
    // are absent, only cancel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
