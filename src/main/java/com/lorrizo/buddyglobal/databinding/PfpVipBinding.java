/*
 * Binds the pfp_vip layout: the root ConstraintLayout, also exposed as cslRoot, plus three
 * ImageViews and two text views found by id. inflate builds the layout and hands its root to bind.
 * bind fills each field and builds the object only if none is missing; otherwise it throws a
 * NullPointerException that names the id.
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

public final class PfpVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cslRoot;

  @NonNull
  public final ImageView pfpVipArrow;

  @NonNull
  public final CustomStrokeTextView pfpVipDesc;

  @NonNull
  public final ImageView pfpVipIcon;

  @NonNull
  public final ImageView pfpVipNew;

  @NonNull
  public final CustomStrokeTextView pfpVipTitle;

  /**
   * Private; reached only from bind, which passes the root twice, once as rootView and once as
   * cslRoot.
   */
  private PfpVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslRoot,
      @NonNull ImageView pfpVipArrow, @NonNull CustomStrokeTextView pfpVipDesc,
      @NonNull ImageView pfpVipIcon, @NonNull ImageView pfpVipNew,
      @NonNull CustomStrokeTextView pfpVipTitle) {
    this.rootView = rootView;
    this.cslRoot = cslRoot;
    this.pfpVipArrow = pfpVipArrow;
    this.pfpVipDesc = pfpVipDesc;
    this.pfpVipIcon = pfpVipIcon;
    this.pfpVipNew = pfpVipNew;
    this.pfpVipTitle = pfpVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfpVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfpVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false so the inflated root is returned, and addView then attaches it when
    // asked. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.pfp_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfpVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so if the root is not a ConstraintLayout this throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout cslRoot = (ConstraintLayout) rootView;

      // From here, each failed lookup breaks to the throw with id naming the view. The lookups run
      // arrow, desc, icon, new, title, so the first missing one in that order is reported.
      id = R.id.pfpVipArrow;
      ImageView pfpVipArrow = ViewBindings.findChildViewById(rootView, id);
      if (pfpVipArrow == null) {
        break missingId;
      }

      id = R.id.pfpVipDesc;
      CustomStrokeTextView pfpVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (pfpVipDesc == null) {
        break missingId;
      }

      id = R.id.pfpVipIcon;
      ImageView pfpVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (pfpVipIcon == null) {
        break missingId;
      }

      id = R.id.pfpVipNew;
      ImageView pfpVipNew = ViewBindings.findChildViewById(rootView, id);
      if (pfpVipNew == null) {
        break missingId;
      }

      id = R.id.pfpVipTitle;
      CustomStrokeTextView pfpVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (pfpVipTitle == null) {
        break missingId;
      }

      return new PfpVipBinding((ConstraintLayout) rootView, cslRoot, pfpVipArrow, pfpVipDesc,
          pfpVipIcon, pfpVipNew, pfpVipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
