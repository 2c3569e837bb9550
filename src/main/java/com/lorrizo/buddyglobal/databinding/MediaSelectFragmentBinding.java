/*
 * Gives typed, null-checked access to the views of the media selection screen layout. inflate
 * builds the view tree and passes its root to bind. bind finds six required children by id and
 * hands them, with the root, to the private constructor, so each public field is set once and is
 * never null. If a child is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class MediaSelectFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading btnOpenSetting;

  @NonNull
  public final Button gameLimit;

  @NonNull
  public final ConstraintLayout gameLimitLayout;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final BudRefreshList refreshList;

  @NonNull
  public final CustomStrokeTextView tvNoAccess;

  private MediaSelectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading btnOpenSetting, @NonNull Button gameLimit,
      @NonNull ConstraintLayout gameLimitLayout, @NonNull ImageView loading,
      @NonNull BudRefreshList refreshList, @NonNull CustomStrokeTextView tvNoAccess) {
    this.rootView = rootView;
    this.btnOpenSetting = btnOpenSetting;
    this.gameLimit = gameLimit;
    this.gameLimitLayout = gameLimitLayout;
    this.loading = loading;
    this.refreshList = refreshList;
    this.tvNoAccess = tvNoAccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters. Attaching is done separately, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.media_select_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaSelectFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path below with id still holding the id just
    // tried. For example, if btnOpenSetting and gameLimit are found but gameLimitLayout is not,
    // the message names gameLimitLayout.
    missingId: {
      id = R.id.btnOpenSetting;
      CustomBtnWithLoading btnOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSetting == null) {
        break missingId;
      }

      id = R.id.gameLimit;
      Button gameLimit = ViewBindings.findChildViewById(rootView, id);
      if (gameLimit == null) {
        break missingId;
      }

      id = R.id.gameLimitLayout;
      ConstraintLayout gameLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLimitLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.tvNoAccess;
      CustomStrokeTextView tvNoAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccess == null) {
        break missingId;
      }

      // Throws ClassCastException, not the NullPointerException below, if the layout root is not a
      // ConstraintLayout.
      return new MediaSelectFragmentBinding((ConstraintLayout) rootView, btnOpenSetting, gameLimit,
          gameLimitLayout, loading, refreshList, tvNoAccess);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
