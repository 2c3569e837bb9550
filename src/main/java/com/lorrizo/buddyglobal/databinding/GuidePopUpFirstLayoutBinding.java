/*
 * Wraps the guide_pop_up_first_layout layout so that callers reach its root ConstraintLayout and
 * its single text view through typed fields instead of repeated id lookups. Both inflate overloads
 * build the view tree and pass it to bind. bind resolves the child once and stores it, and getRoot
 * returns that same root.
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

import com.lorrizo.baseui.customview.CustomStrokeTextView;
import com.lorrizo.buddyglobal.R;

public final class GuidePopUpFirstLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomStrokeTextView guideSelectPic;

  private GuidePopUpFirstLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomStrokeTextView guideSelectPic) {
    this.rootView = rootView;
    this.guideSelectPic = guideSelectPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePopUpFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePopUpFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root the parent's layout params.
    // Attach is false, so inflate returns the layout root rather than the parent. When attaching
    // is asked for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.guide_pop_up_first_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePopUpFirstLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.guideSelectPic;
      CustomStrokeTextView guideSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (guideSelectPic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, so bind
      // only fits a root inflated from this layout.
      return new GuidePopUpFirstLayoutBinding((ConstraintLayout) rootView, guideSelectPic);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // names the absent view rather than a bare number.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
