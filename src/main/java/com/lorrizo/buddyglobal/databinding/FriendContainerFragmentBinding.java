/*
 * Gives typed access to the views of the friend_container_fragment layout: a search field with
 * search, delete and loading icons, a view pager for results, and a plain view named block. Either
 * inflate overload builds the layout root and passes it to bind. bind resolves the six children in
 * a fixed order and throws on the first missing one. The holder's fields are final, so they are
 * fixed once bind returns.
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

import com.lorrizo.baseui.customview.CustomFontEditText;
import com.lorrizo.baseui.customview.NoHorizontalScrollViewPager;
import com.lorrizo.buddyglobal.R;

public final class FriendContainerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View block;

  @NonNull
  public final CustomFontEditText edtSearch;

  @NonNull
  public final ImageView ivSearchDelete;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final ImageView ivSearchLoading;

  @NonNull
  public final NoHorizontalScrollViewPager searchResultVp;

  private FriendContainerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View block,
      @NonNull CustomFontEditText edtSearch, @NonNull ImageView ivSearchDelete,
      @NonNull ImageView ivSearchIcon, @NonNull ImageView ivSearchLoading,
      @NonNull NoHorizontalScrollViewPager searchResultVp) {
    this.rootView = rootView;
    this.block = block;
    this.edtSearch = edtSearch;
    this.ivSearchDelete = ivSearchDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchLoading = ivSearchLoading;
    this.searchResultVp = searchResultVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the returned view is the layout root, which is what bind needs; the parent,
    // when given, only contributes LayoutParams.
    View root = inflater.inflate(R.layout.friend_container_fragment, parent, false);
    if (attachToParent) {
      // Callers passing true for attachToParent must also pass a parent, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendContainerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order block, edtSearch, ivSearchDelete, ivSearchIcon,
    // ivSearchLoading, searchResultVp. The first absent one ends the block with id naming it.
    missingId: {
      id = R.id.block;
      View block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      CustomFontEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchDelete;
      ImageView ivSearchDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchDelete == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ivSearchLoading;
      ImageView ivSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLoading == null) {
        break missingId;
      }

      id = R.id.searchResultVp;
      // The lookup's generic return is assigned straight to the variable's type, so a view with
      // this ID but another class would fail on assignment rather than return null.
      NoHorizontalScrollViewPager searchResultVp = ViewBindings.findChildViewById(rootView, id);
      if (searchResultVp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FriendContainerFragmentBinding((ConstraintLayout) rootView, block, edtSearch,
          ivSearchDelete, ivSearchIcon, ivSearchLoading, searchResultVp);
    }
    // Example: a layout missing ivSearchLoading makes the message end with a resource name ending
    // in id/ivSearchLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
