/*
 * Binds the select_status_photo_land_activity layout: a ConstraintLayout root holding a
 * BudRefreshList, a CustomActionBar and an empty-state text view. Callers get an instance from
 * inflate or bind, and bind either finds all three children or throws, so the public fields are
 * never null.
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
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;
import com.lorrizo.buddyglobal.basecommon.view.BudRefreshList;

public final class SelectStatusPhotoLandActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BudRefreshList refreshList;

  @NonNull
  public final CustomActionBar topView;

  @NonNull
  public final CustomStrokeTextView tvClockEmpty;

  private SelectStatusPhotoLandActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BudRefreshList refreshList, @NonNull CustomActionBar topView,
      @NonNull CustomStrokeTextView tvClockEmpty) {
    this.rootView = rootView;
    this.refreshList = refreshList;
    this.topView = topView;
    this.tvClockEmpty = tvClockEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectStatusPhotoLandActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectStatusPhotoLandActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, because an attaching inflate
    // returns parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.select_status_photo_land_activity, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectStatusPhotoLandActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run refreshList, topView, tvClockEmpty; if refreshList exists but topView does not,
    // id still equals R.id.topView at the break, and the message names topView.
    missingId: {
      id = R.id.refreshList;
      BudRefreshList refreshList = ViewBindings.findChildViewById(rootView, id);
      if (refreshList == null) {
        break missingId;
      }

      id = R.id.topView;
      CustomActionBar topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvClockEmpty;
      CustomStrokeTextView tvClockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvClockEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new SelectStatusPhotoLandActivityBinding((ConstraintLayout) rootView, refreshList,
          topView, tvClockEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
