/*
 * Wraps the view tree of the select_friend_me_header layout, exposing seven views through typed
 * final fields. inflate builds the tree and passes its root to bind. bind resolves six views by id
 * and reuses the root itself for the seventh before calling the private constructor. References
 * are fixed after construction, and getRoot returns the root ConstraintLayout.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.baseui.customview.OnlineHeadImageView;
import com.lorrizo.buddyglobal.R;

public final class SelectFriendMeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OnlineHeadImageView headImage;

  @NonNull
  public final CustomStrokeTextView myFriendsText;

  @NonNull
  public final CustomStrokeTextView nickName;

  /**
   * Same object as rootView, because bind assigns the root to both. Changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout selectMyFriendListRoot;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final CustomStrokeTextView tvMe;

  @NonNull
  public final CustomStrokeTextView userName;

  private SelectFriendMeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnlineHeadImageView headImage, @NonNull CustomStrokeTextView myFriendsText,
      @NonNull CustomStrokeTextView nickName, @NonNull ConstraintLayout selectMyFriendListRoot,
      @NonNull ImageView selectedIcon, @NonNull CustomStrokeTextView tvMe,
      @NonNull CustomStrokeTextView userName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.myFriendsText = myFriendsText;
    this.nickName = nickName;
    this.selectMyFriendListRoot = selectMyFriendListRoot;
    this.selectedIcon = selectedIcon;
    this.tvMe = tvMe;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectFriendMeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is returned unattached and without layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectFriendMeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added manually only when asked. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.select_friend_me_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectFriendMeHeaderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // A break leaves id holding the last id tried. For example, if tvMe is absent, every earlier
    // lookup has succeeded and the exception names R.id.tvMe.
    missingId: {
      id = R.id.headImage;
      OnlineHeadImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.myFriendsText;
      CustomStrokeTextView myFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (myFriendsText == null) {
        break missingId;
      }

      id = R.id.nickName;
      CustomStrokeTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      // The root fills this field directly, so it needs no lookup and can never take the
      // missing-view exit. Because this cast runs before selectedIcon is searched, a
      // non-ConstraintLayout root throws ClassCastException before the remaining lookups.
      ConstraintLayout selectMyFriendListRoot = (ConstraintLayout) rootView;

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.tvMe;
      CustomStrokeTextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      id = R.id.userName;
      CustomStrokeTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once as rootView and once as
      // selectMyFriendListRoot.
      return new SelectFriendMeHeaderBinding((ConstraintLayout) rootView, headImage, myFriendsText,
          nickName, selectMyFriendListRoot, selectedIcon, tvMe, userName);
    }
    // Reached only through a break, so id is always the id whose lookup returned null. The failure
    // is reported as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
