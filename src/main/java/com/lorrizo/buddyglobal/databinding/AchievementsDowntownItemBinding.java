/*
 * Binds a layout whose root ConstraintLayout is exposed twice, through getRoot and as itemRoot,
 * together with two required descendants. inflate produces the tree and bind checks it, stopping
 * at the first absent id with an exception that names it.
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

public final class AchievementsDowntownItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView redPoint;

  @NonNull
  public final CustomStrokeTextView tvName;

  private AchievementsDowntownItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull ImageView redPoint,
      @NonNull CustomStrokeTextView tvName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.redPoint = redPoint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsDowntownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsDowntownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.achievements_downtown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsDowntownItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // The root is cast directly rather than looked up, because findChildViewById searches only
      // the root's children and cannot return the root itself. A root of any other type throws
      // ClassCastException before any child lookup.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported: if both redPoint and tvName are absent, the
      // message names redPoint.
      id = R.id.redPoint;
      ImageView redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tvName;
      CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AchievementsDowntownItemBinding((ConstraintLayout) rootView, itemRoot, redPoint,
          tvName);
    }
    // getResourceName turns the int id into its package:type/name string. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
