/*
 * Inflates or wraps R.layout.ugc_share_bottom_dlg and keeps typed references to its RelativeLayout
 * root, two CustomStrokeTextView views, a Space and an AutoTabLayout. inflate always ends in bind,
 * which is the only creator of an instance. bind throws a NullPointerException naming the first of
 * the four looked-up ids that is absent. ugcShareBottomDialogOutside and rootView hold the same
 * object.
 */
package com.lorrizo.buddyglobal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrizo.baseui.customview.AutoTabLayout;
import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class UgcShareBottomDlgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView cancel;

  @NonNull
  public final CustomStrokeTextView shareTo;

  @NonNull
  public final Space spMargin;

  @NonNull
  public final AutoTabLayout tabLayout;

  @NonNull
  public final RelativeLayout ugcShareBottomDialogOutside;

  private UgcShareBottomDlgBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView cancel, @NonNull CustomStrokeTextView shareTo,
      @NonNull Space spMargin, @NonNull AutoTabLayout tabLayout,
      @NonNull RelativeLayout ugcShareBottomDialogOutside) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.shareTo = shareTo;
    this.spMargin = spMargin;
    this.tabLayout = tabLayout;
    this.ugcShareBottomDialogOutside = ugcShareBottomDialogOutside;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcShareBottomDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams built from its layout_ attributes; the
    // caller supplies them when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcShareBottomDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so root is the inflated view for bind. It is added
    // by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ugc_share_bottom_dlg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcShareBottomDlgBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception after the labelled block names the exact
    // view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      CustomStrokeTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.shareTo;
      CustomStrokeTextView shareTo = ViewBindings.findChildViewById(rootView, id);
      if (shareTo == null) {
        break missingId;
      }

      id = R.id.spMargin;
      Space spMargin = ViewBindings.findChildViewById(rootView, id);
      if (spMargin == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      AutoTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // findChildViewById never matches rootView itself, so this root-level field is filled by
      // casting; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout ugcShareBottomDialogOutside = (RelativeLayout) rootView;

      return new UgcShareBottomDlgBinding((RelativeLayout) rootView, cancel, shareTo, spMargin,
          tabLayout, ugcShareBottomDialogOutside);
    }
    // getResourceName maps the failed numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
