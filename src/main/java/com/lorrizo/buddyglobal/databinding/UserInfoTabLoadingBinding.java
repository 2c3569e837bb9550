/*
 * Gives typed access to the three views of the user_info_tab_loading layout: one text view and two
 * BudNewRefreshLayout instances. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by ID in a fixed order and builds the object only when all three
 * are found. A missing child stops the lookups and throws a NullPointerException naming that ID,
 * so a returned binding never has a null field.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.BudNewRefreshLayout;
import com.lorrizo.buddyglobal.R;

/**
 * ```mermaid
 * classDiagram
 *     class UserInfoTabLoadingBinding {
 *         +TextView budBottomText
 *         +BudNewRefreshLayout budNrlTopViewFail
 *         +BudNewRefreshLayout budNrlTopViewLoading
 *         +inflate(LayoutInflater) UserInfoTabLoadingBinding
 *         +inflate(LayoutInflater, ViewGroup, boolean) UserInfoTabLoadingBinding
 *         +bind(View) UserInfoTabLoadingBinding
 *     }
 *     class ViewBinding
 *     UserInfoTabLoadingBinding --|> ViewBinding
 * ```
 */
public final class UserInfoTabLoadingBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout's top element must be one or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView budBottomText;

  @NonNull
  public final BudNewRefreshLayout budNrlTopViewFail;

  @NonNull
  public final BudNewRefreshLayout budNrlTopViewLoading;

  private UserInfoTabLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView budBottomText, @NonNull BudNewRefreshLayout budNrlTopViewFail,
      @NonNull BudNewRefreshLayout budNrlTopViewLoading) {
    this.rootView = rootView;
    this.budBottomText = budBottomText;
    this.budNrlTopViewFail = budNrlTopViewFail;
    this.budNrlTopViewLoading = budNrlTopViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInfoTabLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInfoTabLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout attributes become layout params;
    // attaching is left to addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_info_tab_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInfoTabLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still holds the ID that failed; for
    // example, if bud_nrl_top_view_fail is absent, the message names it and
    // bud_nrl_top_view_loading is never looked up.
    missingId: {
      id = R.id.bud_bottom_text;
      TextView budBottomText = ViewBindings.findChildViewById(rootView, id);
      if (budBottomText == null) {
        break missingId;
      }

      id = R.id.bud_nrl_top_view_fail;
      BudNewRefreshLayout budNrlTopViewFail = ViewBindings.findChildViewById(rootView, id);
      if (budNrlTopViewFail == null) {
        break missingId;
      }

      id = R.id.bud_nrl_top_view_loading;
      BudNewRefreshLayout budNrlTopViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (budNrlTopViewLoading == null) {
        break missingId;
      }

      return new UserInfoTabLoadingBinding((ConstraintLayout) rootView, budBottomText,
          budNrlTopViewFail, budNrlTopViewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
