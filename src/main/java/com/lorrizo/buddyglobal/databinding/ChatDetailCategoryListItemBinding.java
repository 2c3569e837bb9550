/*
 * Binds the chat_detail_category_list_item layout: a ConstraintLayout root, a category name text
 * view and an indicator image. Both inflate overloads end in bind. bind resolves the two children
 * in order and throws naming the first id it cannot find. cslRoot is the root itself, not a
 * separate child.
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
import com.lorrizo.buddyglobal.R;

public final class ChatDetailCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView categoryName;

  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView ivIndicator;

  private ChatDetailCategoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView categoryName, @NonNull ConstraintLayout cslRoot,
      @NonNull ImageView ivIndicator) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.cslRoot = cslRoot;
    this.ivIndicator = ivIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDetailCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDetailCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.chat_detail_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDetailCategoryListItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break jumps past the return straight to the throw, so no partly filled binding is ever
    // built.
    missingId: {
      id = R.id.categoryName;
      CustomStrokeTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // cslRoot is a cast of the root, not a search, so it can never be the missing id. It is the
      // same object that ends up in rootView.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      id = R.id.ivIndicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      return new ChatDetailCategoryListItemBinding((ConstraintLayout) rootView, categoryName,
          cslRoot, ivIndicator);
    }
    // Reports only the first failure. If both children were absent, the message would name
    // categoryName, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
