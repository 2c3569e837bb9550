/*
 * Wraps the register_recommend_team_activity layout and exposes its continue button, cover view,
 * groupListLayout list and top description text. Both inflate paths end in bind, which searches
 * beneath the root for each of the four ids in turn. It either returns a fully populated binding
 * or throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.CustomBtnWithLoading;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class RegisterRecommendTeamActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading continueBtn;

  @NonNull
  public final View coverView;

  /**
   * A BudRefreshList stored under the groupListLayout id; if the view with that id is of another
   * type, bind fails with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final BudRefreshList groupListLayout;

  @NonNull
  public final CustomStrokeTextView topDescription;

  private RegisterRecommendTeamActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading continueBtn, @NonNull View coverView,
      @NonNull BudRefreshList groupListLayout, @NonNull CustomStrokeTextView topDescription) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.coverView = coverView;
    this.groupListLayout = groupListLayout;
    this.topDescription = topDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterRecommendTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterRecommendTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, leaving addView below as the only attach
    // step; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.register_recommend_team_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterRecommendTeamActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null result breaks to the throw below, so later ids are never searched: with
    // continueBtn missing, the message names continueBtn even if others are also absent.
    missingId: {
      id = R.id.continueBtn;
      CustomBtnWithLoading continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.coverView;
      View coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.groupListLayout;
      BudRefreshList groupListLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupListLayout == null) {
        break missingId;
      }

      id = R.id.topDescription;
      CustomStrokeTextView topDescription = ViewBindings.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      return new RegisterRecommendTeamActivityBinding((ConstraintLayout) rootView, continueBtn,
          coverView, groupListLayout, topDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
