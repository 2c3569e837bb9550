/*
 * Wraps the register_quickfollow_activity layout, exposing its continue button, cover view,
 * refresh list and top description text as typed fields. Either inflate overload builds the view
 * tree and passes it to bind, which must find all four children beneath the root. The first
 * missing child aborts with a NullPointerException naming its id. The binding holds the found
 * views directly and never looks them up again.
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

public final class RegisterQuickfollowActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBtnWithLoading continueBtn;

  /**
   * Typed as plain View, so bind accepts any view type that carries the coverView id.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final BudRefreshList refreshList;

  @NonNull
  public final CustomStrokeTextView topDescription;

  private RegisterQuickfollowActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBtnWithLoading continueBtn, @NonNull View coverView,
      @NonNull BudRefreshList refreshList, @NonNull CustomStrokeTextView topDescription) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.coverView = coverView;
    this.refreshList = refreshList;
    this.topDescription = topDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterQuickfollowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving the root no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterQuickfollowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.register_quickfollow_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterQuickfollowActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each null breaks out to the throw below: if refreshList and
    // topDescription are both absent, only refreshList is reported.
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

      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.topDescription;
      CustomStrokeTextView topDescription = ViewBindings.findChildViewById(rootView, id);
      if (topDescription == null) {
        break missingId;
      }

      // The root cast happens after all four lookups, so a root that is not a ConstraintLayout
      // surfaces as ClassCastException.
      return new RegisterQuickfollowActivityBinding((ConstraintLayout) rootView, continueBtn,
          coverView, refreshList, topDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
