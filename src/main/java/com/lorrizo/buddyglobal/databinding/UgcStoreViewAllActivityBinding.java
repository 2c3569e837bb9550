/*
 * Inflates or wraps R.layout.ugc_store_view_all_activity and keeps typed references to its
 * ConstraintLayout root, a CustomActionBar and a BudRefreshList. Both inflate overloads end in
 * bind, which is the only way to build an instance. bind looks up the two views by id and throws a
 * NullPointerException naming the first one that is absent.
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

import com.lorrizo.baseui.customview.CustomActionBar;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class UgcStoreViewAllActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomActionBar customActionBar;

  @NonNull
  public final BudRefreshList refreshList;

  private UgcStoreViewAllActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomActionBar customActionBar, @NonNull BudRefreshList refreshList) {
    this.rootView = rootView;
    this.customActionBar = customActionBar;
    this.refreshList = refreshList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcStoreViewAllActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes; whoever attaches
    // it must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcStoreViewAllActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes root the inflated view for bind. Attaching by hand needs
    // parent to be non-null, otherwise addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ugc_store_view_all_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcStoreViewAllActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so a break reports the failing view,
    // checked in the order action bar then list.
    missingId: {
      id = R.id.customActionBar;
      CustomActionBar customActionBar = ViewBindings.findChildViewById(rootView, id);
      if (customActionBar == null) {
        break missingId;
      }

      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new UgcStoreViewAllActivityBinding((ConstraintLayout) rootView, customActionBar,
          refreshList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
